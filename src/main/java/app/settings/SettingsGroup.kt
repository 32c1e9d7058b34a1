/*
 * Builds a tree of settings groups, each holding bindings, their properties and child groups, and
 * turns it into a Snapshot through toSnapshot. Every add method records a Binding under a key and
 * stores any Property members alongside it. Delegated properties also register this group with
 * their owning container.
 */
package app.settings

import app.config.DelegatedProperty
import app.event.ActionEvent
import app.events.Snapshot
import app.factory.ActionFactory
import action.ActionHandle
import binding.Action
import binding.Binding
import app.property.Property
import app.reflect.Container
import app.reflect.PropertyReflection
import app.registry.ActionRegistry
import app.timer.ActionProvider
import kotlin.reflect.KProperty0
import unnamed.Marker

class SettingsGroup(
    val name: String,
    val title: String,
    val description: String? = null
) {
    val bindings = mutableSetOf<Binding>()
    val properties = mutableSetOf<Property<*>>()
    val children = mutableSetOf<SettingsGroup>()

    @Marker
    fun addGroup(key: String, title: String, container: Container) {
        // The child receives this group's name as its description argument.
        val group = SettingsGroup(key, title, name)
        container.addGroup(group)
        children.add(group)
    }

    @Marker
    fun action(
        key: String,
        title: String = "",
        description: String,
        function: () -> Unit
    ) {
        // The callback runs each time the handle's dispatcher delivers an ActionEvent; the cast
        // fails if the factory passes anything other than an ActionHandle.
        addAction(key, title, ActionProvider.provide {
            ActionFactory.create(description) {
                it as ActionHandle
                val dispatcher = ActionRegistry.dispatcherFor(it)
                dispatcher.on<ActionEvent> { scope, event -> function() }
            }
        })
    }

    @Marker
    fun addAction(
        key: String,
        title: String = "",
        vararg actions: Action
    ) {
        val raw = actions.filterIsInstance<Property<*>>()
        // A binding is tracked when at least one Property in it is tracked, so two properties with
        // one tracked give true, and no properties gives false.
        val tracked = raw.any { it.isTracked() }
        bindings.add(Binding(key, title, tracked, actions.toSet()))
        properties.addAll(raw)
    }

    @Marker
    fun addProperties(
        key: String,
        title: String = "",
        vararg properties: KProperty0<*>,
    ) {
        // delegated properties are not accepted here
        if (properties.any { PropertyReflection.propertyOf(it) is DelegatedProperty }) {
            throw RuntimeException()
        }
        // The delegated check runs over every property first, so nothing is added when any one
        // fails; properties without a reflected Property are dropped here.
        val raw = properties.mapNotNull { PropertyReflection.propertyOf(it) }
        this.addAction(key, title, *raw.toTypedArray())
    }

    @Marker
    fun addProperty(property: Property<*>) {
        properties.add(property)
    }

    @Marker
    fun addDelegate(property: DelegatedProperty) {
        bindings.add(Binding(property.key(), "", property.isTracked(), setOf(property)))

        properties.add(property)

        // Registration happens only when the container is a Container.
        if (property.container() is Container) (property.container() as Container).addGroup(this)
    }

    @Marker
    fun addDelegate(property: KProperty0<*>) {
        // Throws if reflection finds no property or one that is not delegated.
        addDelegate(PropertyReflection.propertyOf(property)!! as DelegatedProperty)
    }

    @Marker
    fun toSnapshot(): Snapshot {
        // Child groups are snapshotted recursively, and the copied sets keep later additions out
        // of this snapshot.
        return Snapshot(name, title, description, bindings.toSet(), properties.toSet(), children.map { it.toSnapshot() }.toSet())
    }

}
