package app.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.util.event.RunnableList;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Each instance owns its signals, so handlers added to one never run for another instance.
 */
public class InterstitialAd extends AdListener {
  public com.google.android.gms.ads.InterstitialAd interstitial;
  public AdRequest request;
  public Handler handler = new Handler();
  public boolean pending;
  public long lastShownTime;

  public final RunnableList openedSignal = new RunnableList();
  public final RunnableList loadedSignal = new RunnableList();
  public final RunnableList closedSignal = new RunnableList();
  public final RunnableList rewardSignal = new RunnableList();

  public InterstitialAd(Context context, String unitId, AdRequest request) {
    this.request = request;

    this.interstitial = new com.google.android.gms.ads.InterstitialAd(context);
    this.interstitial.setAdUnitId(unitId);
    this.interstitial.setAdListener(this);
    this.interstitial.loadAd(request);
  }

  @Override
  public void onAdLoaded() {
    // dt counts from the last time the branch below ran, not from when pending was set.
    long dt = System.currentTimeMillis() - lastShownTime;

    // Only show while a show request is pending and no more than 3 s old
    if (pending && dt <= 3000) {
      lastShownTime = System.currentTimeMillis();
      if (this.interstitial.isLoaded()) {
        interstitial.show();
        pending = false;
        // rewardSignal runs only when interstitial.isLoaded() returned true.
        rewardSignal.runAll();
      } else {
        pending = true;
        Log.d("TAG", "The interstitial wasn't loaded yet.");
      }
    }

    // closedSignal and loadedSignal run on every call, whether or not the branch above ran.
    closedSignal.runAll();
    loadedSignal.runAll();
  }

  @Override
  public void onAdClosed() {
    this.interstitial.loadAd(request);
  }

  @Override
  public void onAdOpened() {
    openedSignal.runAll();
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    // Calls interstitial.loadAd(request) after 5 s for code 2, otherwise after 30 s.
    handler.postDelayed(() -> {
      this.interstitial.loadAd(request);
    }, errorCode == 2 ? 5000L : 30000L);
  }
}
