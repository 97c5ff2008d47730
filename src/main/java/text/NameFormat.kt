package text

/** Builds the indexed names of upload parts: a prefix followed by the index. */
object NameFormat {
    @JvmStatic
    fun indexed(prefix: String, index: Int): String = prefix + index
}
