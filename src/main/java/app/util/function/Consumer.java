/*
 * Single-method callback that takes a value and returns nothing.
 */
package app.util.function;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T value);
}
