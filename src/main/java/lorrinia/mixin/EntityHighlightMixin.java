/*
 * Gives each class_1297 instance a Highlight slot through HighlightAccess. After every
 * onDataTrackerUpdate completes, it hands the entity to HighlightTracker.onEntityUpdate, with the
 * new tracked values already applied.
 */
package lorrinia.mixin;

import lorrinia.highlight.HighlightAccess;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lorrinia.api.Highlight;

import lorrinia.feature.HighlightTracker;

@Mixin(class_1297.class)
public abstract class EntityHighlightMixin implements HighlightAccess {
    /**
     * Null until setHighlight is called; nothing else here writes it.
     */
    private Highlight highlight;

    @Inject(method = "onDataTrackerUpdate", at = @At("TAIL"))
    private void onDataTrackerUpdate(List<class_2945.class_7834<?>> trackedValues, CallbackInfo ci) {
        // Runs at TAIL, once per update batch, however many tracked values the list holds.
        HighlightTracker.onEntityUpdate((class_1297) (Object) this);
    }

    @Override
    public Highlight getHighlight() {
        return this.highlight;
    }

    @Override
    public void setHighlight(Highlight highlight) {
        this.highlight = highlight;
    }
}
