/*
 * Detects a stalled main thread: a background thread posts a small task to the main looper, sleeps
 * one second, then checks whether the task has run. The task is a ResponseSetter, and running it
 * sets the shared responded flag. While the flag stays unset, the watchdog stops posting and
 * counts unanswered polls, notifying the listener on the fourth unless a debugger is attached.
 * Nothing runs until start() is called, and the thread ends when interrupted.
 */
package app.watchdog;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

//watchdog for ANR.

public class AnrWatchdog {
    public static final long pollIntervalMs = TimeUnit.SECONDS.toMillis(1);

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Thread thread = new WatchdogThread();
    public final AnrListener listener;

    /**
     * The main thread writes this flag and the watchdog thread reads it, hence atomic.
     */
    public final AtomicBoolean responded = new AtomicBoolean();
    public final Runnable resetTask = new ResponseSetter(this);

    public AnrWatchdog(AnrListener listener) {
        this.listener = listener;
    }

    public static AtomicBoolean getResponded(AnrWatchdog watchdog) {
        return watchdog.responded;
    }

    public static Runnable getResetTask(AnrWatchdog watchdog) {
        return watchdog.resetTask;
    }

    public static Handler getMainHandler(AnrWatchdog watchdog) {
        return watchdog.mainHandler;
    }

    public void start() {
        try {
            // A SecurityException from renaming is ignored, so the thread still starts.
            thread.setName("CR-WatchDog");
        } catch (SecurityException ignored) {
        }
        thread.start();
    }

    private class WatchdogThread extends Thread {
        @Override
        public void run() {
            boolean awaitingResponse = false;
            int countWarnings = 0;
            while (!isInterrupted()) {
                // post a new ping only once the previous one was answered
                if (!awaitingResponse) {
                    getResponded(AnrWatchdog.this).set(false);
                    getMainHandler(AnrWatchdog.this).post(getResetTask(AnrWatchdog.this));
                    countWarnings = 0;
                }

                try {
                    sleep(pollIntervalMs);
                } catch (InterruptedException e) {
                    return;
                }

                if (!getResponded(AnrWatchdog.this).get()) {
                    // Four unanswered polls, at 1, 2, 3 and 4 seconds, fire the listener once. The
                    // count keeps rising past 4 until the ping is answered, so one stall notifies
                    // only once.
                    if (++countWarnings == 4 && !Debug.isDebuggerConnected()) {
                        listener.onAnr();
                    }
                    awaitingResponse = true;
                    continue;
                }
                awaitingResponse = false;
            }
        }
    }

    public interface AnrListener {
        void onAnr();
    }
}
