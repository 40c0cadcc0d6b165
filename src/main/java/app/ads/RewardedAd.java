package app.ads;

import android.content.Context;
import android.os.Handler;

import app.util.event.RunnableList;
import c.d.b.a.a.g.b_2;
import c.d.b.a.a.g.c_2;
import c.d.b.a.d.a.ge;
import c.d.b.a.d.a.j;
import c.d.b.a.d.a.ke;

public class RewardedAd implements c_2 {
  public boolean destroyed;
  public Handler handler = new Handler();
  public b_2 rewardedAd;
  public c.d.b.a.a.c_2 listener;
  public String adUnitId;

  /**
   * These signals are static, so a handler runs for callbacks from every RewardedAd instance and
   * stays registered after any one instance is gone.
   */
  public static final RunnableList openedSignal = new RunnableList();
  public static final RunnableList loadedSignal = new RunnableList();
  public static final RunnableList closedSignal = new RunnableList();
  public static final RunnableList rewardSignal = new RunnableList();

  public RewardedAd(Context context, String unitId, c.d.b.a.a.c_2 listener) {
    adUnitId = unitId;
    this.listener = listener;

    this.rewardedAd = j.a().a(context);
    ((ke) this.rewardedAd).a(this);
    loadAd();
  }

  public final void loadAd() {
    // Once destroyed is true, no further call is made and no signal runs.
    if (destroyed) {
      return;
    }
    // The two-argument a is called only when a() returns false.
    if (!((ke) this.rewardedAd).a()) {
      ((ke) this.rewardedAd).a(adUnitId, listener);
    }
  }

  @Override
  public void onRewardedVideoAdLoaded() {
    if (destroyed) {
      return;
    }
    loadedSignal.runAll();
  }

  @Override
  public void onRewardedVideoAdLeftApplication() { }

  @Override
  public void onRewardedVideoStarted() { }

  @Override
  public void onRewardedVideoAdOpened() {
    if (destroyed) {
      return;
    }
    openedSignal.runAll();
  }

  @Override
  public void onRewardedVideoCompleted() { }

  @Override
  public void onRewardedVideoAdClosed() {
    if (destroyed) {
      return;
    }
    closedSignal.runAll();
    // Closed handlers run before the next loadAd call.
    loadAd();
  }

  @Override
  public void onRewardedVideoAdFailedToLoad(int i) {
    if (destroyed) {
      return;
    }
    // Each failure schedules one loadAd call, after 20 s for code 3 and after 5 s otherwise.
    handler.postDelayed(this::loadAd, i == 3 ? 20000L : 5000L);
  }

  @Override
  public void a(ge reward) {
    if (destroyed) {
      return;
    }
    rewardSignal.runAll();
  }
}
