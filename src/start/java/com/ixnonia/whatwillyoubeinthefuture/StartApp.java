package com.ixnonia.whatwillyoubeinthefuture;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.screen.Screens;
import app.ui.screens.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start (README): Robolectric starts it as Android would, the manifest's MyApplication
 * and then MainActivity. The main looper runs until the home screen is up; where the consent form
 * asks, it is answered as a user would. It prints the top screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100 && !(Screens.currentScreen() instanceof HomeScreen); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            AlertDialog consent = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            if (consent != null && consent.isShowing()) {
                System.out.println("Consent form asks; answering: personalised ads");
                consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Top screen: " + Screens.currentScreen().getClass().getSimpleName());

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window drawn to target/screen.png");
    }
}
