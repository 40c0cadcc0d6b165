package app.ads;

import android.content.Context;
import android.os.Handler;

import c.d.b.a.a.a_2;
import c.d.b.a.a.c_2;
import c.d.b.a.a.d_2;

import com.google.android.gms.ads.AdView;

/**
 * Keeps the request object so a(int) can pass the same one to adView.a again.
 */
public class BannerAd extends a_2 {
  public AdView adView;
  public c_2 request;
  public Handler handler = new Handler();

  public BannerAd(Context context, String unitId, c_2 request) {
    this.request = request;

    this.adView = new AdView(context);
    this.adView.setAdSize(d_2.g);
    this.adView.setAdUnitId(unitId);
    this.adView.setAdListener(this);
    this.adView.a(request);
  }

  @Override
  public void a(int i) {
    handler.postDelayed(() -> {
      adView.a(request);
    }, i == 2 ? 5000L : 30000L);
  }
}
