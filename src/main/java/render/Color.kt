package render

import utils.MathUtils
import unnamed.Marker

/**
 * An RGBA color whose channels are stored as floats in the range 0..1.
 */
data class Color @Marker constructor(var red: Float, val green: Float, val blue: Float, val alpha: Float = 1f) {
    init { require(red <= 1f && green <= 1f && blue <= 1f && alpha <= 1f) { "${decodeString("", -1777564938 - 777740996)}$this" } }

    /**
     * Packs the color into a single ARGB int.
     */
    @Marker
fun toArgb(): Int = (alphaInt shl 24) or (redInt shl 16) or (greenInt shl 8) or blueInt

    /**
     * Returns a copy of this color with a different alpha channel.
     */
    @Marker
fun withAlpha(alpha: Float) = Color(red, green, blue, alpha)

    /**
     * Blends each channel between this color and [other] by [progress],
     * clamping the results to 0..1.
     */
    @Marker
fun blend(other: Color, progress: Double) = Color(
        red = MathUtils.blend(red, other.red, progress).coerceIn(0f, 1f),
        green = MathUtils.blend(green, other.green, progress).coerceIn(0f, 1f),
        blue = MathUtils.blend(blue, other.blue, progress).coerceIn(0f, 1f),
        alpha = MathUtils.blend(alpha, other.alpha, progress).coerceIn(0f, 1f)
    )

    /**
     * Produces a brighter version of the color by scaling the RGB channels
     * by 1 + [factor]. Pure black becomes a gray with the factor's intensity.
     */
    @Marker
fun brighter(factor: Float = 0.2f) = run {
        val brighterFactor = factor.coerceIn(0f, 1f)
        val t = 1.0f + brighterFactor

        if (red == 0f && green == 0f && blue == 0f) {
            return@run Color(brighterFactor, brighterFactor, brighterFactor, alpha)
        }

        return@run Color(
            red = (red * t).coerceIn(0f, 1f),
            green = (green * t).coerceIn(0f, 1f),
            blue = (blue * t).coerceIn(0f, 1f),
            alpha = alpha
        )
    }

    /**
     * Produces a darker variant of the color by scaling the RGB channels
     * by 1 - [factor].
     */
    @Marker
fun darker(factor: Float = 0.2f) = Color(
        red = (red * (1f - factor)).coerceIn(0f, 1f),
        green = (green * (1f - factor)).coerceIn(0f, 1f),
        blue = (blue * (1f - factor)).coerceIn(0f, 1f),
        alpha = alpha
    )

    @Marker
    constructor(hex: String, alpha: Boolean = hex.length > 6) : this(hex.toLong(16).toInt(), alpha)

    @Marker
    constructor(value: Int, alpha: Boolean = false): this(
        red = (value shr 16) and 0xFF,
        green = (value shr 8) and 0xFF,
        blue = value and 0xFF,
        alpha = if (alpha) (value shr 24) and 0xFF else 255,
    )

    @Marker
    constructor(red: Int, green: Int, blue: Int, alpha: Int = 255): this(
        red = (red / 255f).coerceIn(0f, 1f),
        green = (green / 255f).coerceIn(0f, 1f),
        blue = (blue / 255f).coerceIn(0f, 1f),
        alpha = (alpha / 255f).coerceIn(0f, 1f)
    )

    @Marker
    val redInt
        get() = (red * 255).toInt().coerceIn(0, 255)

    @Marker
    val greenInt
        get() = (green * 255).toInt().coerceIn(0, 255)

    @Marker
    val blueInt
        get() = (blue * 255).toInt().coerceIn(0, 255)

    @Marker
    val alphaInt
        get() = (alpha * 255).toInt().coerceIn(0, 255)

    @Marker
override fun toString(): String =
        decodeString("", 0xdef05129.toInt() xor 0xb941711b.toInt()) + red +
            decodeString("", -1460710583 - 1094595351) + green +
            decodeString("", 1024233792 - -715427570) + blue +
            decodeString("", 0x614e9578 xor 0x6ffb54a) + alpha + ')'
}

// Each char is XORed with the key plus its index.
@Marker
private fun decodeString(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
