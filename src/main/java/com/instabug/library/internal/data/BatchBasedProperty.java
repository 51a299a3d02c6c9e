package com.instabug.library.internal.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a session field that a sessions batch carries: the batch builder sends the values that all of the
 * batch's sessions share once, and each session's other values with it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BatchBasedProperty {
}
