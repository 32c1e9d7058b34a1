/*
 * At construction each binding adds itself to KEY_TO_SET_BINDINGS under its bound key, and each
 * updateKeysByCode rebuilds that whole map from field_1657. The static onKeyPressed and
 * setKeyPressed hooks run after the target's own code. For every binding in the key's set except
 * the one field_1658 maps that key to, they repeat the press or the pressed state.
 */
package lorrinia.mixin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Tracks every binding per key so that bindings sharing a key with the
 * primary binding also receive presses and pressed-state updates.
 */
@Mixin(class_304.class)
public class KeyBindingMixin {
    /**
     * Holds one binding per key; that binding is the one the hooks below skip.
     */
    @Shadow @Final private static Map<class_3675.class_306, class_304> field_1658;
    @Shadow private boolean field_1653;

    /**
     * Maps each key to every binding on it, unlike field_1658, which keeps only one; two bindings
     * on the same key give a set of size two.
     */
    private static final Map<class_3675.class_306, Set<class_304>> KEY_TO_SET_BINDINGS = new HashMap<>();

    @Shadow private class_3675.class_306 field_1655;

    @Shadow @Final private static Map<String, class_304> field_1657;

    @Inject(method = "onKeyPressed",
            at = @At("TAIL"))
    private static void onKeyPressedExtra(class_3675.class_306 key, CallbackInfo ci) {
        class_304 vanillaBinding = field_1658.get(key);
        for (class_304 binding : KEY_TO_SET_BINDINGS.getOrDefault(key, Set.of())) {
            // Identity check, not equals, so only the exact primary instance is skipped.
            if (binding != vanillaBinding) {
                // Each press raises field_1661 by one on every other binding on the key; with
                // three bindings on a key, the two non-primary ones each go up by one.
                binding.field_1661++;
            }
        }
    }

    @Inject(method = "<init>(Ljava/lang/String;Lnet/minecraft/client/util/InputUtil$Type;ILjava/lang/String;)V",
            at = @At("TAIL"))
    private void onInit(
            String translationKey,
            class_3675.class_307 boundKey,
            int defaultCode,
            String category,
            CallbackInfo ci
    ) {
        // At TAIL the constructor has already set field_1655, so the binding is filed under its
        // initial key; a later rebuild refiles it.
        KEY_TO_SET_BINDINGS
                .computeIfAbsent(this.field_1655, __ -> new HashSet<>())
                .add((class_304) (Object) this);
    }

    @Inject(method = "setKeyPressed",
            at = @At("TAIL"))
    private static void setKeyPressedExtra(class_3675.class_306 key, boolean pressed, CallbackInfo ci) {
        // If field_1658 has no binding for the key, primaryBinding is null and every binding in
        // the set receives the state.
        class_304 primaryBinding = field_1658.get(key);
        for (class_304 binding : KEY_TO_SET_BINDINGS.getOrDefault(key, Set.of())) {
            if (binding != primaryBinding) {
                // Passes method_23481 the same pressed value the target received.
                binding.method_23481(pressed);
            }
        }
    }

    @Inject(method = "updateKeysByCode",
            at = @At("TAIL"))
    private static void rebuildSetBindings(CallbackInfo ci) {
        // Clearing before refilling drops stale entries: a binding moved from key A to key B ends
        // up only in B's set, and only bindings present in field_1657 survive.
        KEY_TO_SET_BINDINGS.clear();
        for (class_304 binding : field_1657.values()) {
            KEY_TO_SET_BINDINGS
                    .computeIfAbsent(binding.field_1655, __ -> new HashSet<>())
                    .add(binding);
        }
    }
}
