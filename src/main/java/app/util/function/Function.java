/*
 * Single-method mapping; note the return type comes first, then the parameter type.
 */
package app.util.function;

@FunctionalInterface
public interface Function<Return, Parameter> {
    Return invoke(Parameter value);
}
