/*
 * Empty abstract base that only fixes the listener type for event lists.
 */
package app.util.event;

public abstract class ListenerBase<T> {
}
