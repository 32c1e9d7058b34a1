/*
 * A HashSet of annotation instances, deduplicated by annotation equality, adding no behavior of
 * its own.
 */
package annotation;

import java.lang.annotation.Annotation;
import java.util.HashSet;

public class AnnotationSet extends HashSet<Annotation> {}
