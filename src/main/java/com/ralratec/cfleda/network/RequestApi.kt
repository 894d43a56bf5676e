package com.ralratec.cfleda.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralratec.cfleda.entity.ApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * One request: the call, and what to do with its data or its error.
 */
class ApiRequest<T> {
    internal var call: (suspend () -> ApiResponse<T>)? = null
    internal var success: (T?) -> Unit = {}
    internal var error: (ApiResponse<T>) -> Unit = {}

    fun setApiChecked(block: suspend () -> ApiResponse<T>) {
        call = block
    }

    fun setOnSuccess(block: (T?) -> Unit) {
        success = block
    }

    fun setOnError(block: (ApiResponse<T>) -> Unit) {
        error = block
    }
}

/**
 * Runs the call in the ViewModel's scope. A success envelope hands its data to onSuccess; an error
 * envelope, and a failed call (unreachable server, bad answer), hand onError an error with msg.
 */
fun <T> ViewModel.requestApi(block: ApiRequest<T>.() -> Unit) {
    val request = ApiRequest<T>().apply(block)
    viewModelScope.launch {
        val response = try {
            request.call!!()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResponse(-1, e.message ?: e.toString())
        }
        if (response.isSuccess()) request.success(response.data) else request.error(response)
    }
}
