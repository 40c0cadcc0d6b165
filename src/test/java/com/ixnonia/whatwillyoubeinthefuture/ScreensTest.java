/*
 * Tests the Screens stack: what each Mode keeps below the top screen, dismissal, pushes dropped
 * mid-transition, and release on activity recreation. Plain screens inflate nothing, so the mode
 * is the only thing that differs between them.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.screen.Screen;
import app.screen.ScreenInflater;
import app.screen.Screens;
import app.ui.screens.HomeScreen;

import com.ixnonia.engine.screen.Mode;

import org.junit.Test;

public class ScreensTest extends AppTestBase {

    public static class Plain extends Screen {
        public Plain(Mode mode) {
            this.mode = mode;
        }

        @Override
        public void inflate(ScreenInflater inflater) {
        }
    }

    /**
     * Asserts the push was accepted, then idles 500 ms so the transition ends; without that the
     * next push would be dropped, as the third test shows.
     */
    public Plain push(Mode mode) {
        Plain screen = new Plain(mode);
        assertTrue(Screens.push(screen));
        idle(500);
        return screen;
    }

    @Test
    public void eachModeDecidesWhatStaysBelowTheTopScreen() {
        startToHome();
        Screen home = Screens.currentScreen();
        Plain hidden = push(Mode.HIDDEN_FROM_BACK_STACK);
        Plain underPopUp = push(Mode.DISABLED_ON_BACK_STACK);
        Plain popUp = push(Mode.POP_UP);
        Plain removed = push(Mode.REMOVED_FROM_BACK_STACK);

        // The stack is home, hidden, underPopUp, popUp, removed, and then this screen on top. Home
        // ends GONE. The hidden screen stays attached. underPopUp stays attached because a pop-up
        // is above it. The removed screen is gone from the stack and its view is GONE.
        push(Mode.DISABLED_ON_BACK_STACK);

        assertEquals(View.GONE, home.view.getVisibility());
        assertTrue(hidden.attached);
        assertTrue("a pop-up keeps the screen below it shown", underPopUp.attached);
        assertTrue(popUp.attached);
        assertFalse(Screens.stack.contains(removed));
        assertEquals(View.GONE, removed.view.getVisibility());
    }

    @Test
    public void dismissingTheTopScreenShowsTheOneBelow() {
        startToHome();
        Screen home = Screens.currentScreen();
        Plain top = push(Mode.DISABLED_ON_BACK_STACK);

        // Dismissing the top screen must take it off the stack and attach home again as the
        // current screen.
        Screens.dismiss(top);

        assertFalse(Screens.stack.contains(top));
        assertSame(home, Screens.currentScreen());
        assertTrue(home.attached);
    }

    @Test
    public void aPushDuringATransitionIsDropped() {
        startToHome();
        assertTrue(Screens.push(new Plain(Mode.DISABLED_ON_BACK_STACK)));
        assertTrue(Screens.currentTransition.isRunning());

        // No idle follows the first push, so its transition is still running and the second push
        // returns false.
        assertFalse(Screens.push(new Plain(Mode.DISABLED_ON_BACK_STACK)));
    }

    @Test
    public void aRecreatedActivityReleasesTheOldScreens() {
        startToHome();
        HomeScreen oldHome = (HomeScreen) Screens.currentScreen();

        // Starting again recreates the activity. The old home must be detached, its pulse
        // animation stopped, and Screens.container moved to the new activity's container.
        start();

        assertFalse(oldHome.attached);
        assertFalse(oldHome.pulseAnimator.isRunning());
        assertSame(activity.views.screensContainer, Screens.container);
    }
}
