// Stand-in for the ads SDK's ad listener base class.
package com.google.android.gms.ads;

/**
 * Every report is empty here; the project's ad classes override the ones they need.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
