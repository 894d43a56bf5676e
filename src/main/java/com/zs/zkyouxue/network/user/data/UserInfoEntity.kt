/*
 * Nullable user profile fields, Serializable, with nick_name the only mutable one.
 */
package com.zs.zkyouxue.network.user.data

import java.io.Serializable

data class UserInfoEntity(
    val id: Int? = null,
    val avatar: String? = null,
    var nick_name: String? = null,
    val token: String? = null,
    val phone: String? = null,
): Serializable
