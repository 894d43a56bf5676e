/*
 * Holds a client's settings as one data class: credentials and identifiers, endpoint, region,
 * timing, flags, headers, and nested policy and request option objects. Its custom text form puts
 * a label from StringResolver before each of the fifteen properties, in declaration order, and
 * ends with a closing parenthesis.
 */
package com.star.sdk

import runtime.core.core.strings.StringResolver

/**
 * Every parameter has a default, so ClientConfig() gives blank strings, false flags, a zero
 * timeout, an empty HashMap and a locale taken from StringResolver. Eleven fields are var;
 * headers, sessionKey, policy and options cannot be reassigned. Equality, hashCode and copy still
 * come from the data class, and only toString is replaced.
 */
data class ClientConfig(
    var accessToken: String = "",

    var userId: String = "",

    var deviceId: String = "",

    val headers: Map<String, String> = HashMap(),

    var endpoint: String = "",

    var debugMode: Boolean = false,

    var region: String = "",

    var retryEnabled: Boolean = false,

    val sessionKey: String = "",

    val policy: PolicyStrings = PolicyStrings(),

    var timeoutMillis: Long = 0,

    var clientVersion: String = "",

    var channel: String = "",

    val options: RequestOptions = RequestOptions(),

    var locale: String = StringResolver.decode("", "")
) {
    // Field labels are decoded at runtime instead of using the generated form.
    override fun toString(): String =
        StringResolver.decode("", "") + accessToken +
            StringResolver.decode("", "") + userId +
            StringResolver.decode("", "") + deviceId +
            StringResolver.decode("", "") + headers +
            StringResolver.decode("", "") + endpoint +
            StringResolver.decode("", "") + debugMode +
            StringResolver.decode("", "") + region +
            StringResolver.decode("", "") + retryEnabled +
            StringResolver.decode("", "") + sessionKey +
            StringResolver.decode("", "") + policy +
            StringResolver.decode("", "") + timeoutMillis +
            StringResolver.decode("", "") + clientVersion +
            StringResolver.decode("", "") + channel +
            StringResolver.decode("", "") + options +
            StringResolver.decode("", "") + locale + ")"
}
