/*
 * Starts the app to its home screen through the shared base and checks the ads: a personalised
 * request without extras, the banner inside its container, an interstitial that shows once per
 * load, and a failed load that is retried after a delay.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ads.InterstitialAd;
import app.core.AdManager;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;

public class AdsTest extends AppTestBase {

    @Test
    public void theBannerSitsInItsContainerAndALoadedInterstitialShows() {
        startToHome();
        assertTrue(AdManager.adsEnabled);
        assertNull("a personalised request carries no extras",
                AdManager.adRequest.getNetworkExtrasBundle(AdMobAdapter.class));
        assertSame(AdManager.bannerAd.adView, activity.views.bannerContainer.getChildAt(0));

        // A one-element array acts as a counter the lambda can change.
        int[] opened = {0};
        AdManager.interstitialAd.openedSignal.queue.add(() -> opened[0]++);
        assertTrue(AdManager.showInterstitial());
        assertEquals(1, opened[0]);
        assertFalse("a shown interstitial is gone until the next load", AdManager.showInterstitial());
    }

    @Test
    public void aFailedInterstitialLoadIsRetried() {
        startToHome();
        InterstitialAd ad = AdManager.interstitialAd;
        int[] loadedReports = {0};
        ad.loadedSignal.queue.add(() -> loadedReports[0]++);

        // After the failure, nothing reports loaded at 4.9 s, but by 5.1 s in total the retry has
        // reported once, which places the retry delay between those two times.
        ad.onAdFailedToLoad(2);
        idle(4900);
        assertEquals("a failed load reports nothing loaded", 0, loadedReports[0]);
        idle(200);
        assertEquals(1, loadedReports[0]);
    }
}
