package app.lifecycle;

import android.app.Activity;

import com.ixnonia.engine.managers_logic.ManagersList;

import java.util.List;

/**
 * counts ready managers and initializes the callback manager once the last one is ready
 */

public class ManagerCompletionCounter implements ManagerBase.ManagerReadyListener {
    public final List managers;
    public final ManagerBase callback;
    public final Activity activity;
    public int remaining;

    /**
     *
     * @param managers managers to wait for
     * @param callback this manager will be initialized after other @managers done
     */
    public ManagerCompletionCounter(ManagersList parent, List managers, ManagerBase callback, Activity activity) {
        this.managers = managers;
        this.callback = callback;
        this.activity = activity;
        // With an empty list remaining starts at 0 and any decrement goes negative, so callback is
        // not initialized here.
        remaining = managers.size();
    }

    @Override
    public void onReady(ManagerBase manager) {
        remaining--;

        // Only the exact transition to zero initializes callback; initializing it twice would
        // throw.
        if (remaining == 0) {
            callback.initialize(activity);
        }
    }
}
