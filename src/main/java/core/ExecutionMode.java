/*
 * Annotation kept at runtime on methods, constructors and other annotation types, carrying a Mode
 * that is Mode.DEFAULT when omitted.
 */
package core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.Category;

import reflect.Mode;

import unnamed.Marker;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Category
public @interface ExecutionMode {

    @Marker
    Mode mode() default Mode.DEFAULT;

}
