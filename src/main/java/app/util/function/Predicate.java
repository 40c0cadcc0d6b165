/*
 * Single-method boolean test on one value.
 */
package app.util.function;

@FunctionalInterface
public interface Predicate<T> {
    boolean test(T value);
}
