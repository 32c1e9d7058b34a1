/*
 * On each entity update, stores the Highlight produced by the replaceable rule function into
 * entities that implement HighlightAccess. The default rule yields null, so null is stored until a
 * rule is set.
 */
package lorrinia.feature;

import java.util.function.Function;
import lorrinia.api.Highlight;
import lorrinia.highlight.HighlightAccess;
import net.minecraft.class_1297;

public final class HighlightTracker {
    /**
     * Being volatile makes a rule swapped on one thread visible to updates running on another.
     */
    public static volatile Function<class_1297, Highlight> rule = entity -> null;

    public static void onEntityUpdate(class_1297 entity) {
        if (entity instanceof HighlightAccess access) access.setHighlight(rule.apply(entity));
    }
}
