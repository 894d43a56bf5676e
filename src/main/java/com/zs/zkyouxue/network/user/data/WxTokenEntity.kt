/*
 * Pairs a nullable openid with an access_token, both null by default.
 */
package com.zs.zkyouxue.network.user.data

data class WxTokenEntity(
    val openid: String? = null,
    val access_token: String? = null,
)
