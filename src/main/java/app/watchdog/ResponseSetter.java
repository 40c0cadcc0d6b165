/*
 * Task that AnrWatchdog posts to the main thread; running it marks the latest ping answered.
 */
package app.watchdog;

public class ResponseSetter implements Runnable {
    public final AnrWatchdog anrWatchdog;

    public ResponseSetter(AnrWatchdog anrWatchdog) {
        this.anrWatchdog = anrWatchdog;
    }

    @Override
    public void run() {
        AnrWatchdog.getResponded(anrWatchdog).set(true);
    }
}
