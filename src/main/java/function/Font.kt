package function

interface Font {
    fun get(v: Double): Double
}
