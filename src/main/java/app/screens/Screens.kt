/*
 * Holds one shared Settings screen, a class_437 titled through class_2561.method_30163; open hands
 * it to method_1507.
 */
package app.screens

import app.modules.ClientAccess
import net.minecraft.class_2561
import net.minecraft.class_437

object Screens {
    val settings = Settings()

    class Settings : class_437(class_2561.method_30163("Settings")) {
        fun open() = ClientAccess.minecraft.method_1507(this)
    }
}
