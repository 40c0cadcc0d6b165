/*
 * Runtime-retained annotation for types that carries an array of classes, so reflection can read
 * them at run time.
 */
package app.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lists classes for the annotated type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TypeList {
    Class[] value();
}
