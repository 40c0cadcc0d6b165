/*
 * Checks the social buttons on the home screen. The link buttons must start view or share intents.
 * The privacy button must ask for consent, and the answer must reach AdManager's next ad request.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.consent.ConsentManager;
import app.core.AdManager;
import app.screen.Screens;
import app.ui.binding.SocialButtonsBaseBinding;
import app.ui.screens.HomeScreen;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;

public class SocialButtonsTest extends AppTestBase {

    public static final String APP_LINK =
            "https://play.google.com/store/apps/details?id=com.ixnonia.whatwillyoubeinthefuture";

    public SocialButtonsBaseBinding homeButtons() {
        startToHome();
        return ((HomeScreen) Screens.currentScreen()).binding.socialButtons;
    }

    /**
     * Robolectric hands out each started intent once, so every call reads the one after the
     * previous click.
     */
    public Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachLinkButtonStartsItsIntent() {
        SocialButtonsBaseBinding buttons = homeButtons();

        buttons.rate.performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(APP_LINK, store.getDataString());

        buttons.moreApps.performClick();
        Intent developer = nextStarted();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals("https://example.com/developer", developer.getDataString());

        buttons.share.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share button wraps an ACTION_SEND intent in a chooser, and the shared text must end
        // with the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(APP_LINK));
    }

    @Test
    public void thePrivacyButtonAsksConsentAndTheNextAdRequestFollowsTheAnswer() {
        homeButtons().policy.performClick();
        idle(500);

        answerConsent(false);

        // The default passed is true, so reading false proves the "no" answer was written.
        assertFalse(ConsentManager.personalizedPref.read(true));
        // AdManager is initialised again so it reads the stored answer; AdMob's npa extra "1" asks
        // for non-personalised ads.
        AdManager.initialize(activity);
        assertFalse(AdManager.personalizedAds);
        assertEquals("1",
                AdManager.adRequest.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }
}
