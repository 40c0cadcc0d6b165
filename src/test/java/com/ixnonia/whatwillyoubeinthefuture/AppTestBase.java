package com.ixnonia.whatwillyoubeinthefuture;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageView;

import app.billing.client.BillingManager;

import com.bumptech.glide.Glide;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as its launcher does (MyApplication, then MainActivity) with RxJava's
 * computation scheduler under the test's control: it drives the connectivity ticks and the scan
 * timer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public final TestScheduler clock = new TestScheduler();
    public MainActivity activity;

    @Before
    public void controlComputationScheduler() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void finishPendingWork() {
        idle(1000);
        RxJavaPlugins.reset();
        BillingManager.purchases.clear();
        Glide.tearDown();
    }

    public MainActivity start() {
        ShadowAlertDialog.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return activity;
    }

    /** Starts, answers the consent form and lets the first connectivity tick arrive. */
    public MainActivity startToHome() {
        start();
        answerConsent(true);
        tick(0);
        return activity;
    }

    public AlertDialog consentForm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public void answerConsent(boolean personalised) {
        consentForm().getButton(personalised ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(500);
    }

    /** Advances RxJava's computation clock, then runs what it posted to the main thread. */
    public void tick(long millis) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        idle(0);
    }

    /** Glide decodes on its own threads: runs the main looper until the image is set. */
    public void awaitImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle(0);
        }
    }

    public void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
