/*
 * Global boolean flag behind static accessors; it starts false, and volatile makes a write on one
 * thread visible to later reads on others.
 */
package lorrinia.feature;

public final class ParticleSettings {
    private static volatile boolean blockBreakParticlesDisabled;

    public static boolean isBlockBreakParticlesDisabled() {
        return blockBreakParticlesDisabled;
    }

    public static void setBlockBreakParticlesDisabled(boolean disabled) {
        blockBreakParticlesDisabled = disabled;
    }
}
