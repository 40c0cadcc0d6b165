/*
 * Drives the app's real UI through its navigation: home, then the scanner list, then a scanner,
 * then a prediction, and back again. The activity, start-up and the clock come from AppTestBase.
 * The helpers click views, dispatch touch events and advance time with idle and tick, then read
 * the global Screens stack. Each helper casts the current screen to the type it expects, so
 * landing on the wrong screen fails with a ClassCastException.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import app.core.AdManager;
import app.screen.Screen;
import app.screen.Screens;
import app.ui.binding.FingerprintScannerBinding;
import app.ui.screens.HomeScreen;
import app.ui.screens.ListScreen;
import app.ui.screens.PredictionScreen;
import app.ui.screens.ScannerScreen;

import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Prediction;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Scanner;
import com.ixnonia.whatwillyoubeinthefuture.view.buttons.Button1;
import com.ixnonia.whatwillyoubeinthefuture.view.buttons.VButtonsList;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

public class NavigationTest extends AppTestBase {

    /**
     * Clicks the home image, then idles 500 ms so the push transition finishes before the current
     * screen is read.
     */
    public ListScreen openList() {
        startToHome();
        ((HomeScreen) Screens.currentScreen()).binding.image.performClick();
        idle(500);
        return (ListScreen) Screens.currentScreen();
    }

    /**
     * The index picks a button in list order. The buttons follow the asset folders, so 0 is the
     * profession scanner and 1 the animal one.
     */
    public ScannerScreen openScanner(int index) {
        openList().binding.buttonsList.getChildAt(index).performClick();
        idle(500);
        return (ScannerScreen) Screens.currentScreen();
    }

    /**
     * Builds an event at (10, 10) with zero times and meta state and dispatches it straight to the
     * view, because the fingerprint reacts to down and up events, not to clicks.
     */
    public void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    /**
     * Holds the fingerprint down for 3000 ms of ticks and never lifts it, then idles for the
     * transition to the prediction screen.
     */
    public PredictionScreen scan(ScannerScreen scanner) {
        touch(scanner.binding.fingerprint, MotionEvent.ACTION_DOWN);
        tick(3000);
        idle(500);
        return (PredictionScreen) Screens.currentScreen();
    }

    @Test
    @Config(qualifiers = "ru")
    public void theStartButtonOpensOneButtonPerScannerFolder() throws Exception {
        VButtonsList list = openList().binding.buttonsList;

        // Reads the asset folders directly and expects exactly these two, in this order, with one
        // button per folder.
        String[] folders = activity.getAssets().list("content");
        assertEquals(Arrays.asList("01_profession", "02_animal"), Arrays.asList(folders));
        assertEquals(folders.length, list.getChildCount());
        Button1 first = (Button1) list.getChildAt(0);
        assertEquals("Профессия", first.getBinding().title.getText().toString());
        // Images load asynchronously, so the test waits for the load before checking the drawable.
        awaitImage(first.getBinding().image);
        assertNotNull(first.getBinding().image.getDrawable());
    }

    @Test
    public void aScannerButtonOpensThatScannerWithItsImages() throws Exception {
        ScannerScreen screen = openScanner(1);

        // Scanners are indexed in folder order, and the screen must hold the same Scanner instance
        // as the content, not an equal copy.
        Scanner animal = AdManager.content.scanners.get(1);
        assertSame(animal, screen.scanner);
        assertTrue(animal.getAllUniqueImagesUri().contains(Uri.parse("file:///android_asset/content/02_animal/cat.png")));
        awaitImage(screen.binding.imageStateList);
        assertNotNull(screen.binding.imageStateList.getDrawable());
        FingerprintScannerBinding fingerprint = screen.binding.fingerprint.binding;
        assertEquals(R.id.background, fingerprint.background.getId());
        assertEquals(R.id.fingerprint, fingerprint.fingerprint.getId());
    }

    @Test
    public void holdingTheFingerprintForTheScanTimeOpensThePrediction() {
        ScannerScreen scanner = openScanner(0);
        touch(scanner.binding.fingerprint, MotionEvent.ACTION_DOWN);
        // Trace: down, 2900 ms, up, then 5000 ms more. The total time passes 3000 ms, but the hold
        // was shorter, so lifting must cancel the scan rather than just pause it.
        tick(2900);
        touch(scanner.binding.fingerprint, MotionEvent.ACTION_UP);
        tick(5000);
        assertSame("lifting earlier opens nothing", scanner, Screens.currentScreen());

        // A full hold on the same scanner afterwards still opens the prediction, so the earlier
        // cancel leaves the scanner usable.
        assertTrue(scan(scanner) instanceof PredictionScreen);
    }

    @Test
    @Config(qualifiers = "ru")
    public void thePredictionShowsOneOfTheScannersPredictions() throws Exception {
        PredictionScreen screen = scan(openScanner(0));

        String text = screen.binding.text.getText().toString();
        Prediction shown = null;
        // Looks up which prediction's Russian string equals the shown text; mStrings is keyed by
        // language code.
        for (Prediction prediction : screen.scanner.predictions) {
            if (prediction.text.mStrings.get("ru").equals(text)) shown = prediction;
        }
        assertNotNull("the text is one of the scanner's, in the device language: " + text, shown);
        awaitImage(screen.binding.image);
        assertNotNull(screen.binding.image.getDrawable());
        // The prediction screen's more-apps button must start the same developer intent as the
        // home screen's.
        screen.binding.socialButtons.moreApps.performClick();
        assertEquals("its social buttons are wired too", "https://example.com/developer",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backPopsTheTopScreenWithTheSlideTransition() {
        ScannerScreen scanner = openScanner(0);
        View backButton = activity.views.backButton;
        assertEquals(View.VISIBLE, backButton.getVisibility());

        backButton.performClick();
        // Right after the click the transition is running and the popped view is still in the
        // container; only after idling is it detached.
        assertTrue(Screens.currentTransition.isRunning());
        assertEquals("the popped screen slides out before it goes", scanner.view.getParent(), Screens.container);
        idle(500);
        assertTrue(Screens.currentScreen() instanceof ListScreen);
        assertEquals(null, scanner.view.getParent());

        // The system back press takes the same path as the back button.
        activity.onBackPressed();
        idle(500);
        assertTrue(Screens.currentScreen() instanceof HomeScreen);
        assertEquals("nothing below home can be shown", View.INVISIBLE, backButton.getVisibility());
    }

    @Test
    public void backWithOneScreenLeftMovesTheTaskBack() {
        // start() alone leaves only the loading screen. A back press there must neither pop it nor
        // finish the activity.
        start();
        Screen loading = Screens.currentScreen();

        activity.onBackPressed();

        assertSame(loading, Screens.currentScreen());
        assertFalse(activity.isFinishing());
    }
}
