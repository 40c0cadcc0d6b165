/*
 * Base for managers that are initialized once and report ready once. initialize throws on a second
 * call and sets initialized before calling onInit. notifyReady does nothing before initialization
 * or after the first report.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Each manager is initialized once and reports ready once.
 */
public abstract class ManagerBase {
    public boolean initialized;
    public boolean readyReported;

    public Handler handler = new Handler();

    public abstract void onInit(Activity activity);
    public abstract void release();

    public final void initialize(Activity activity) {
        if (initialized) {
            throw new RuntimeException(
                    "manager already initialized: " + getClass().getSimpleName());
        }
        initialized = true;

        onInit(activity);
    }

    //region READY LISTENER

    public interface ManagerReadyListener {
        void onReady(ManagerBase manager);
    }

    public List<ManagerReadyListener> listeners = new ArrayList<>();

    public void notifyReady() {
        if (!initialized) return;
        if (readyReported) return;

        readyReported = true;

        // Iterating a copy lets a listener change the list during dispatch; clearing afterwards
        // drops listeners that can never fire again.
        for (ManagerReadyListener l : new ArrayList<>(listeners)) {
            l.onReady(this);
        }
        listeners.clear();
    }

    //endregion
}
