/*
 * Keeps consumers and calls each one with the same argument, in insertion order.
 */
package app.util.event;

import app.util.function.Consumer;

import java.util.ArrayList;

public class ListenerList<T> extends ListenerBase<Consumer<T>> {

    public ArrayList<Consumer<T>> listeners;

    public ListenerList() {
        listeners = new ArrayList<>();
    }

    public void dispatch(T args) {

        // Iterating over a copy lets listeners add or remove listeners during dispatch; such
        // changes take effect from the next dispatch.
        ArrayList<Consumer<T>> snapshot = new ArrayList<>(listeners);

        for(int i = 0; i < snapshot.size(); i++) {
            snapshot.get(i).accept(args);
        }
    }
}
