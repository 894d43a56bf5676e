package storage.prefs

import android.content.Context

object PrefsReader {
    /** The ware id kept in the app's preferences, "" when none is kept. */
    fun readWareId(context: Context): String =
        context.getSharedPreferences("ware_sp", Context.MODE_PRIVATE).getString("ware_id", "") ?: ""
}
