package math

object NumberFormatter {
    /** [from] moved by [fraction] of the span from [start] to [end]. */
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, from: Float): Float = from + (end - start) * fraction
}
