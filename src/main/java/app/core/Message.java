/*
 * Marks types for runtime reflection; it is itself tagged with @Metadata and has no elements.
 */
package app.core;

import app.meta.Metadata;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Metadata
public @interface Message {
}
