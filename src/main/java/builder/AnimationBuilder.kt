/*
 * Holds an optional class_2960 identifier, which stays null unless one is passed to the
 * constructor.
 */
package builder

import net.minecraft.class_2960

class AnimationBuilder(val identifier: class_2960? = null)
