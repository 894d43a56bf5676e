/*
 * Holds a single nullable token string, null unless supplied.
 */
package com.zs.zkyouxue.network.user.data

data class RefreshTokenEntity(
    val token: String? = null,
)
