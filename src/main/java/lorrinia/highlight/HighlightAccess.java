/*
 * Get and set contract for attaching a Highlight to an object; HighlightTracker writes to it
 * through setHighlight.
 */
package lorrinia.highlight;

import lorrinia.api.Highlight;

public interface HighlightAccess {
    Highlight getHighlight();

    void setHighlight(Highlight highlight);
}
