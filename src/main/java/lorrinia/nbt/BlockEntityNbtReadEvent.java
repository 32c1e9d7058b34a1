/*
 * Immutable event record carrying one class_2586 block entity.
 */
package lorrinia.nbt;

import net.minecraft.class_2586;

public record BlockEntityNbtReadEvent(class_2586 blockEntity) {}
