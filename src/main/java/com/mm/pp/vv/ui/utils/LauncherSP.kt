package com.mm.pp.vv.ui.utils

import android.content.Context
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Keeps Serializable values in the app's SharedPreferences, so they outlive the process. Each get
 * reads the stored copy again; a key never put reads null.
 */
class LauncherSP private constructor() {

    private val prefs
        get() = BaseApplication.app.getSharedPreferences("launcher_sp", Context.MODE_PRIVATE)

    fun put(key: String, value: Serializable) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        prefs.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply()
    }

    fun get(key: String): Any? {
        val stored = prefs.getString(key, null) ?: return null
        return ObjectInputStream(ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP))).use { it.readObject() }
    }

    companion object {
        private val instance = LauncherSP()

        @JvmStatic
        fun getInstance(): LauncherSP = instance
    }
}
