package app.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.util.event.RunnableList;
import c.d.b.a.a.a_2;
import c.d.b.a.a.c_2;
import c.d.b.a.a.f_2;

/**
 * Each instance owns its signals, so handlers added to one never run for another instance.
 */
public class InterstitialAd extends a_2 {
  public f_2 interstitial;
  public c_2 listener;
  public Handler handler = new Handler();
  public boolean pending;
  public long lastShownTime;

  public final RunnableList openedSignal = new RunnableList();
  public final RunnableList loadedSignal = new RunnableList();
  public final RunnableList closedSignal = new RunnableList();
  public final RunnableList rewardSignal = new RunnableList();

  public InterstitialAd(Context context, String unitId, c_2 listener) {
    this.listener = listener;

    this.interstitial = new f_2(context);
    this.interstitial.a(unitId);
    this.interstitial.a(this);
    this.interstitial.a_5.a(listener.a);
  }

  @Override
  public void d() {
    // dt counts from the last time the branch below ran, not from when pending was set.
    long dt = System.currentTimeMillis() - lastShownTime;

    // Only show while a show request is pending and no more than 3 s old
    if (pending && dt <= 3000) {
      lastShownTime = System.currentTimeMillis();
      if (this.interstitial.a()) {
        interstitial.a_5.c();
        pending = false;
        // rewardSignal runs only when interstitial.a() returned true.
        rewardSignal.runAll();
      } else {
        pending = true;
        Log.d("TAG", "The interstitial wasn't loaded yet.");
      }
    }

    // closedSignal and loadedSignal run on every d() call, whether or not the branch above ran.
    closedSignal.runAll();
    loadedSignal.runAll();
  }

  @Override
  public void a() {
    this.interstitial.a(listener);
  }

  @Override
  public void e() {
    openedSignal.runAll();
  }

  @Override
  public void a(int i) {
    // Calls interstitial.a(listener) after 5 s for code 2, otherwise after 30 s.
    handler.postDelayed(() -> {
      this.interstitial.a(listener);
    }, i == 2 ? 5000L : 30000L);
  }
}
