package app.device

import android.content.Context

object ResourceUtils {
    /** A path to put after a base ending in "/": no leading slashes; null gives "". */
    fun formatPath(path: String?): String = path?.trimStart('/') ?: ""

    /** The base with one trailing "/"; null stays null. */
    fun withSuffix(base: String?): String? = base?.let { if (it.endsWith("/")) it else "$it/" }

    /** The app's drawable of that name, or 0 when there is none. */
    @JvmStatic
    fun getResourceId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)
}
