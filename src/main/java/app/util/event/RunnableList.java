/*
 * Runs a queue of runnables, then one optional pending runnable that is held separately and
 * replaced by setPending.
 */
package app.util.event;

import java.util.ArrayList;

public class RunnableList extends ListenerBase<Runnable> {

    public ArrayList<Runnable> queue;
    public Runnable pending;

    public RunnableList() {
        queue = new ArrayList<>();
    }

    public void clear() {
        queue.clear();
        pending = null;
    }

    public void setPending(Runnable pending) { this.pending = pending; }

    public void runAll() {

        // Copying lets a runnable change the queue without disturbing this pass.
        ArrayList<Runnable> dispatch = new ArrayList<>(queue);

        for(int i = 0; i < dispatch.size(); i++) {

            Runnable listener = dispatch.get(i);

            // Null entries are skipped rather than failing.
            if(listener == null) {
                continue;
            }

            listener.run();
        }

        // runAll does not clear pending, so it runs again on every call until clear or setPending
        // replaces it.
        if(pending != null) {
            pending.run();
        }
    }
}
