/*
 * Wraps the rewarded video instance for one ad unit and reloads it after it closes or fails to
 * load. Every load in this class goes through loadAd, which skips the request when destroyed is
 * set or an ad is already loaded. The listener callbacks forward loaded, opened, closed and
 * rewarded events to static signal lists, so subscribers hear events from every instance. Setting
 * destroyed silences all callbacks and stops further reloads.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import app.util.event.RunnableList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardedAd implements RewardedVideoAdListener {
  /**
   * Once true, every callback returns at once, and a retry already posted ends at loadAd's check.
   */
  public boolean destroyed;
  public Handler handler = new Handler();
  public RewardedVideoAd rewardedAd;
  public AdRequest request;
  public String adUnitId;

  /**
   * Static, so a runnable added here fires for events of any RewardedAd instance.
   */
  public static final RunnableList openedSignal = new RunnableList();
  public static final RunnableList loadedSignal = new RunnableList();
  public static final RunnableList closedSignal = new RunnableList();
  public static final RunnableList rewardSignal = new RunnableList();

  public RewardedAd(Context context, String unitId, AdRequest request) {
    adUnitId = unitId;
    this.request = request;

    this.rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
    this.rewardedAd.setRewardedVideoAdListener(this);
    loadAd();
  }

  public final void loadAd() {
    if (destroyed) {
      return;
    }
    // loadAd is called only when isLoaded() returns false.
    if (!this.rewardedAd.isLoaded()) {
      this.rewardedAd.loadAd(adUnitId, request);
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
    // Starts the next load only after the closed listeners have run.
    loadAd();
  }

  @Override
  public void onRewardedVideoAdFailedToLoad(int errorCode) {
    if (destroyed) {
      return;
    }
    // Code 3 waits 20000 ms, any other code 5000 ms.
    handler.postDelayed(this::loadAd, errorCode == 3 ? 20000L : 5000L);
  }

  @Override
  public void onRewarded(RewardItem reward) {
    if (destroyed) {
      return;
    }
    rewardSignal.runAll();
  }
}
