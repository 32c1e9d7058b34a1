/*
 * Gives shortcuts to the client's subsystems and a command-completion helper, all on one object
 * with no stored state. Every getter except minecraft reads from the object returned by
 * class_310.method_1551() through a safe call, so it returns null when that object is null. The
 * getters have no backing fields, so each access reads the current value. suggestCommands gets the
 * connection handler and its dispatcher, parses the input, then maps the suggestions to plain
 * strings through suggestionTexts.
 */
package app.modules

import com.mojang.authlib.GameProfile
import com.mojang.brigadier.suggestion.Suggestions
import java.util.concurrent.CompletableFuture
import net.minecraft.class_1041
import net.minecraft.class_1144
import net.minecraft.class_309
import net.minecraft.class_310
import net.minecraft.class_312
import net.minecraft.class_327
import net.minecraft.class_437
import net.minecraft.class_636
import net.minecraft.class_638
import net.minecraft.class_746
import unnamed.Marker

object ClientAccess {
    @Marker
    val minecraft
        get() = class_310.method_1551()

    @Marker
    val window: class_1041?
        get() = minecraft?.method_22683()

    @Marker
    val soundManager: class_1144?
        get() = minecraft?.method_1483()

    @Marker
    val player: class_746?
        get() = minecraft?.field_1724

    @Marker
    val world: class_638?
        get() = minecraft?.field_1687

    @Marker
    val interactionManager: class_636?
        get() = minecraft?.field_1761

    @Marker
    val mouse: class_312?
        get() = minecraft?.field_1729

    @Marker
    val keyboard: class_309?
        get() = minecraft?.field_1774

    @Marker
    val gameProfile: GameProfile?
        get() = minecraft?.method_53462()

    @Marker
    val currentScreen: class_437?
        get() = minecraft?.field_1755

    @Marker
    val textRenderer: class_327?
        get() = minecraft?.field_1772

    /**
     * True when method_1562() returns a handler; suggestCommands gets its dispatcher and source
     * from that same handler.
     */
    @Marker
    fun hasConnection(): Boolean = minecraft?.method_1562() != null

    @Marker
    fun suggestCommands(input: String): CompletableFuture<List<String>> {
        // A missing handler or dispatcher gives an already-completed empty list instead of an
        // exception, so callers can always chain on the result.
        val handler = minecraft.method_1562() ?: return CompletableFuture.completedFuture(emptyList())
        val dispatcher = handler.method_2886() ?: return CompletableFuture.completedFuture(emptyList())
        // A fixed prefix goes before the input, and the parse uses the source from method_2875().
        val parsed = dispatcher.parse(decode("", 880485815 - -1692365533) + input, handler.method_2875())
        // Any failure while computing suggestions becomes an empty list.
        return dispatcher.getCompletionSuggestions(parsed).thenApply(ClientAccess::suggestionTexts).exceptionally { emptyList() }
    }

    @Marker
    private fun suggestionTexts(suggestions: Suggestions): List<String> {
        val list = suggestions.list
        // Sized to the suggestion count and filled in order, so texts keep the dispatcher's order.
        val out = ArrayList<String>(list.size)
        for (s in list) out.add(s.text)
        return out
    }

    // XORs each character with the key plus its index
    @Marker
    private fun decode(s: String, key: Int): String {
        val cs = s.toCharArray()
        for (i in cs.indices) {
            // toChar keeps the low 16 bits, so applying this twice with the same key restores the
            // input; for example, code 0x41 at index 0 with key 1 gives 0x40.
            cs[i] = (cs[i].code xor (key + i)).toChar()
        }
        return String(cs)
    }

}
