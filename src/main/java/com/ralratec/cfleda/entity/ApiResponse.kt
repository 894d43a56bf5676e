package com.ralratec.cfleda.entity

/**
 * The backend's envelope: code 200 means success and data holds the result; any other code is an
 * error described by msg.
 */
data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T? = null,
) {
    fun isSuccess(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
