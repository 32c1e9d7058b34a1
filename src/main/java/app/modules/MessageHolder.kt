/*
 * Holds one mutable text, set by withMessage and extended by append.
 */
package app.modules

import app.animation.join
import app.text.TextFactory
import net.minecraft.class_2561
import unnamed.Marker

class MessageHolder : MessageSource {

    /**
     * Must be set through withMessage before append or any read, or lateinit throws.
     */
    override lateinit var text: class_2561

    @Marker
    fun withMessage(text: class_2561): MessageHolder {
        this.text = text
        return this
    }

    @Marker
    fun append(text: class_2561) {
        // Passes the current text, then the new one, with a separator text to join, and stores the
        // result.
        this.text = join(arrayOf(this.text, text), class_2561.method_30163(decode("", 0xa2875ecd.toInt() xor 0x4e671160)))
    }

    @Marker
    fun append(text: String) = append(TextFactory.literal(text))

    // XORs each character with the key plus its index
    @Marker
    private fun decode(s: String, key: Int): String {
        val cs = s.toCharArray()
        for (i in cs.indices) {
            cs[i] = (cs[i].code xor (key + i)).toChar()
        }
        return String(cs)
    }

}
