/*
 * Counts finished managers and runs onAllReady once the count reaches the number of managers
 * added.
 */
package app.lifecycle;

import android.app.Activity;

import com.ixnonia.engine.managers_logic.ManagersList;

public class ManagerInitTracker {
    public Runnable onAllReady;

    public int finishedCount;

    public ManagersList managers = new ManagersList();
    public Activity activity;

    public ManagerInitTracker(Activity activity) {
        this.activity = activity;
    }

    public void addManager(ManagerBase manager) {
        managers.add(manager);
    }

    public final void onManagerDone(ManagerBase manager) {
        finishedCount++;
        // With three managers added, the first two calls return and the third runs onAllReady;
        // calls are counted, not matched to managers.
        if ( finishedCount < managers.size()) {
            return;
        }

        if (onAllReady != null) {
            onAllReady.run();
        }
    }

}
