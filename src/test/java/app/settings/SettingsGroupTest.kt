/*
 * Builds a SettingsGroup with an action, a tracked property, a delegated property and a subgroup.
 * It then compares the snapshot field by field and scores search matches on a binding.
 */
package app.settings

import action.ActionHandle
import app.config.DelegatedProperty
import app.event.ActionEvent
import app.events.Snapshot
import app.property.Property
import app.reflect.Container
import app.registry.ActionRegistry
import binding.Binding
import kotlin.reflect.KProperty
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class SettingsGroupTest {
    open class P : Property<Any?> {
        override fun isTracked() = true
        override fun searchWidth(query: String) = 0
    }

    /**
     * Declared inner so container() can return the test's box. getValue lets dl delegate to it, so
     * ::dl is a delegated KProperty keyed "dk".
     */
    inner class D : P(), DelegatedProperty {
        override fun key() = "dk"
        override fun container() = box
        override fun isTracked() = false
        operator fun getValue(o: Any, p: KProperty<*>) = 0
    }

    val got = mutableListOf<SettingsGroup>()
    val box = object : Container {
        override fun addGroup(group: SettingsGroup) { got += group }
    }
    val pt = P()
    val d = D()
    val dl by d

    @Test
    fun settingsGroupsAndSearch() {
        var ran = 0
        val g = SettingsGroup("n", "T", "d")
        g.action("r", "R", "run") { ran++ }
        g.addProperties("p", "P", ::pt)
        g.addDelegate(::dl)
        g.addGroup("s", "S", box)
        got.last().addProperty(pt)
        // addProperties refuses a delegated property; such properties go through addDelegate.
        assertThrows(RuntimeException::class.java) { g.addProperties("x", "", ::dl) }
        val s = g.toSnapshot()
        val h = s.bindings.first().actions.single() as ActionHandle
        // Posting an ActionEvent to the handle's dispatcher runs the action lambda once.
        ActionRegistry.dispatcherFor(h).post(ActionEvent())
        assertEquals(1, ran)
        val e = emptySet<Nothing>()
        // The third Binding argument is true only for the tracked pt. The subgroup snapshot holds
        // "n", the parent's name, in the slot where the root holds its description "d".
        assertEquals(Snapshot("n", "T", "d", setOf(Binding("r", "R", false, setOf(h)), Binding("p", "P", true, setOf(pt)),
            Binding("dk", "", false, setOf(d))), setOf(pt, d), setOf(Snapshot("s", "S", "n", e, setOf(pt), e))), s)
        // box received g and then the subgroup s, in that order.
        assertEquals(listOf("n", "s"), got.map { it.name })
        val b = Binding("Speed", "Fast mode", false, setOf(ActionHandle("speed up"), ActionHandle("slow")))
        // "SPEED" matches the name ignoring case and scores 2. "mode" matches only the second text
        // and scores 1, and "zz" scores 0.
        assertEquals(listOf(2, 1, 0), listOf("SPEED", "mode", "zz").map(b::searchWidth))
    }
}
