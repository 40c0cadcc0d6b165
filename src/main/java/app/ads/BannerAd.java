/*
 * Builds a smart-size banner view for one ad unit, starts loading at once and listens to itself,
 * so each failed load posts one delayed reload of the same request; a successful load schedules
 * nothing further.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Keeps the request object so onAdFailedToLoad can pass the same one to adView.loadAd again.
 */
public class BannerAd extends AdListener {
  public AdView adView;
  public AdRequest request;
  /**
   * Bound to the Looper of the thread that builds the object, which is where the delayed reloads
   * run.
   */
  public Handler handler = new Handler();

  public BannerAd(Context context, String unitId, AdRequest request) {
    this.request = request;

    this.adView = new AdView(context);
    this.adView.setAdSize(AdSize.SMART_BANNER);
    this.adView.setAdUnitId(unitId);
    this.adView.setAdListener(this);
    this.adView.loadAd(request);
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    // Error code 2 retries after 5000 ms, any other code after 30000 ms.
    handler.postDelayed(() -> {
      adView.loadAd(request);
    }, errorCode == 2 ? 5000L : 30000L);
  }
}
