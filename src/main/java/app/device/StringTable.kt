package app.device

/**
 * Entries of the SDK's text table; it holds no text.
 */
object StringTable {
    fun getEntry(index: Int): String = ""
}
