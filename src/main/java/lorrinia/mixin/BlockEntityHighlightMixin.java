/*
 * Gives each class_2586 instance a Highlight slot through HighlightAccess and announces loads:
 * when the target's read method finishes it posts a BlockEntityReadEvent, and when readNbt
 * finishes it posts a BlockEntityNbtReadEvent, each wrapping the instance itself. Both hooks run
 * at TAIL, so listeners see the instance after its data has been read in.
 */
package lorrinia.mixin;

import lorrinia.highlight.HighlightAccess;

import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_7225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lorrinia.blockentity.BlockEntityReadEvent;

import lorrinia.nbt.BlockEntityNbtReadEvent;

import lorrinia.api.Highlight;

import lorrinia.core.EventHub;

@Mixin(class_2586.class)
public abstract class BlockEntityHighlightMixin implements HighlightAccess {
    /**
     * Starts null and stays null until setHighlight is called; getHighlight hands back exactly
     * what was last set.
     */
    private Highlight highlight;

    @Inject(method = "read", at = @At("TAIL"))
    private void read(class_2487 nbt, class_7225.class_7874 registryLookup, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not a class_2586 subtype at
        // compile time; at runtime this is the target instance.
        EventHub.post(new BlockEntityReadEvent((class_2586) (Object) this));
    }

    @Override
    public Highlight getHighlight() {
        return this.highlight;
    }

    @Override
    public void setHighlight(Highlight highlight) {
        this.highlight = highlight;
    }

    @Inject(method = "readNbt", at = @At("TAIL"))
    private void readNBT(class_2487 nbt, class_7225.class_7874 registryLookup, CallbackInfo ci) {
        EventHub.post(new BlockEntityNbtReadEvent((class_2586) (Object) this));
    }
}
