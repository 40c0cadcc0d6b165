/*
 * Checks start-up gating: the loading screen stays until both connectivity and consent report
 * ready. A stored consent answer skips the form, and a failed consent update keeps the stored
 * answer. Connectivity ticks drive both the network error view and the connected observable. The
 * tests use start() and answerConsent from AppTestBase and advance connectivity polling with tick.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import app.consent.ConsentManager;
import app.connectivity.ConnectivityMonitor;
import app.screen.Screens;
import app.ui.screens.HomeScreen;
import app.ui.screens.LoadingScreen;

import com.google.ads.consent.ConsentInfoUpdateListener;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void homeOpensOnceConsentAndConnectivityAreReady() {
        // After start() connectivity has already reported ready, while consent still waits on the
        // form, so the loading screen stays.
        start();

        assertTrue(Screens.currentScreen() instanceof LoadingScreen);
        assertTrue(ConnectivityMonitor.INSTANCE.readyReported);
        assertFalse(ConsentManager.INSTANCE.readyReported);
        assertNotNull("the consent form asks while no answer is stored", consentForm());

        answerConsent(true);

        assertTrue(ConsentManager.INSTANCE.readyReported);
        assertTrue(ConsentManager.isPersonalized(ConsentManager.INSTANCE));
        assertTrue(Screens.currentScreen() instanceof HomeScreen);
    }

    @Test
    public void aGivenAnswerMakesConsentReadyWithoutTheForm() {
        start();
        answerConsent(false);

        // The second start finds the stored "no" answer, so no form appears and home opens
        // straight away.
        start();

        assertNull(consentForm());
        assertTrue(Screens.currentScreen() instanceof HomeScreen);
        assertFalse(ConsentManager.personalizedPref.read(true));
    }

    @Test
    public void aFailedUpdateKeepsTheStoredAnswer() {
        // A stored answer is written first. The manager is then built directly on a bare Activity,
        // and the test collects each ready report it sends.
        ConsentManager.personalizedPref.write(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentManager manager = new ConsentManager();
        List<ConsentManager> ready = new ArrayList<>();
        manager.listeners.add(m -> ready.add((ConsentManager) m));
        manager.initialize(host);

        ((ConsentInfoUpdateListener) manager.updateListener).onFailedToUpdateConsentInfo("offline");
        idle(3000);

        assertEquals(1, ready.size());
        assertTrue(ConsentManager.personalizedPref.read(false));
        assertNull("an update after the failure asks nothing", consentForm());
    }

    @Test
    public void connectivityTicksHideTheNetworkErrorContainer() {
        start();
        View networkError = activity.views.networkErrorContainer;
        assertEquals(View.VISIBLE, networkError.getVisibility());

        // tick(0) runs the first connectivity check at once. Robolectric starts with a connected
        // network, so the error container hides.
        tick(0);

        assertEquals(View.INVISIBLE, networkError.getVisibility());
    }

    @Test
    public void eachTickDispatchesWhetherANetworkIsConnected() {
        start();
        List<Boolean> values = new ArrayList<>();
        ConnectivityMonitor.INSTANCE.connected.listeners.add(values::add);
        tick(0);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clears the active network so the next tick reports false. That gives one value per tick,
        // two in all.
        shadowOf(manager).setActiveNetworkInfo(null);

        tick(500);

        assertEquals(2, values.size());
        assertTrue(values.get(0));
        assertFalse("no active network counts as not connected", values.get(1));
    }
}
