package runtime.core.core.strings

/**
 * Hands back the text it is given: nothing is decoded, the second argument is unused.
 */
object StringResolver {
    @JvmStatic
    fun decode(text: String, key: String): String = text

    @JvmStatic
    fun resolve(text: String, key: String): String = text
}
