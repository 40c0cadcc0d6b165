// Stand-in for the ads SDK's interstitial ad. No network; nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Sets the listener; null detaches it. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad; the loaded report is posted on the main looper. */
    public void loadAd(AdRequest request) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad: reports opened, then closed. Does nothing if none is loaded. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdListener current = listener;
        if (current != null) {
            current.onAdOpened();
            current.onAdClosed();
        }
    }
}
