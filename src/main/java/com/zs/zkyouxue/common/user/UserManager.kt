/*
 * Stores the user as Gson JSON under one key of the "user" preferences file. Each read parses the
 * stored JSON again, so callers get a fresh object reflecting the last save.
 */
package com.zs.zkyouxue.common.user

import android.content.Context
import com.google.gson.Gson
import com.mm.pp.vv.ui.utils.BaseApplication
import com.zs.zkyouxue.network.user.data.UserInfoEntity

/**
 * The signed-in user, kept in SharedPreferences so that it is back after a restart.
 */
object UserManager {
    private const val KEY_USER = "userInfo"

    private fun prefs() = BaseApplication.app.getSharedPreferences("user", Context.MODE_PRIVATE)

    fun getUserInfo(): UserInfoEntity? =
        prefs().getString(KEY_USER, null)?.let { Gson().fromJson(it, UserInfoEntity::class.java) }

    /**
     * A saved user whose token is null counts as signed out.
     */
    fun isLoggedIn(): Boolean = getUserInfo()?.token != null

    fun saveUserInfo(user: UserInfoEntity) {
        // Unlike apply, commit writes to disk before returning.
        prefs().edit().putString(KEY_USER, Gson().toJson(user)).commit()
    }

    fun clearUserInfo() {
        prefs().edit().remove(KEY_USER).commit()
    }

    fun logout() {
        // Signing out only removes the stored user; nothing else is cleared here.
        clearUserInfo()
    }
}
