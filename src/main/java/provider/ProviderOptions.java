/*
 * Declares an annotation with source retention, so the compiler drops it and it is absent from
 * class files. It can mark fields, parameters, locals, methods and other annotation types, and
 * every element defaults to an empty array or void.class.
 */
package provider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.Marker;

@Retention(RetentionPolicy.SOURCE)
@Target({
    ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE,
    ElementType.ANNOTATION_TYPE, ElementType.METHOD })
public @interface ProviderOptions
{
    @Marker
    long[] keyIds() default {};
    
    @Marker
    Class keyType() default void.class;
    
    @Marker
    Class providerType() default void.class;
    
    @Marker
    String[] labels() default {};
    
    @Marker
    long[] keySizes() default {};
}
