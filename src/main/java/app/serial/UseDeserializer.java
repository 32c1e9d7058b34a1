package app.serial;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.types.Unspecified;

import unnamed.Marker;

/**
 * Names a class for the annotated type; {@link Unspecified} means none.
 */

@app.annotate.SerialAnnotation
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface UseDeserializer {
    @Marker
    Class value() default Unspecified.class;
}
