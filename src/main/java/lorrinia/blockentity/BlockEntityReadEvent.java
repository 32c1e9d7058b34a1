/*
 * Immutable event record carrying one class_2586 block entity.
 */
package lorrinia.blockentity;

import net.minecraft.class_2586;

public record BlockEntityReadEvent(class_2586 blockEntity) {}
