/*
 * A class_437 titled through class_2561.method_30163(name) that holds snapshot groups; open passes
 * itself to method_1507.
 */
package app.index

import app.events.Snapshot
import app.modules.ClientAccess
import net.minecraft.class_2561
import net.minecraft.class_437

class ModuleIndex(val name: String, val groups: List<Snapshot>) : class_437(class_2561.method_30163(name)) {
    fun open() = ClientAccess.minecraft.method_1507(this)
}
