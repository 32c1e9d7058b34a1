/*
 * Lets a caller test a source against a target and describe that test in text.
 */
package app.item;

import app.core.Source;

import app.common.Target;

import unnamed.Marker;

public interface Condition {
    @Marker
    boolean matches(Source source, Target target);
    @Marker
    String describe();
}
