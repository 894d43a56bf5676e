/*
 * Drives WeChat sign-in and account deletion through requestApi and publishes the results on
 * LiveData for the UI to observe. getWxToken chains two calls in one request block. The code is
 * first exchanged for a token. The token's openid and access_token then log the user in, and the
 * returned user is saved in UserManager before it is emitted. The error handlers only show a toast
 * with the error's message and set no LiveData.
 */
package com.zs.zkyouxue.network.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralratec.cfleda.network.ApiManager
import com.ralratec.cfleda.network.requestApi
import com.zs.zkyouxue.common.user.UserManager
import com.zs.zkyouxue.network.user.data.UserInfoEntity
import com.zs.zkyouxue.network.utils.ToastUtils

class UserViewModel : ViewModel() {
    val userInfoLiveData = MutableLiveData<UserInfoEntity>()
    val userDeleteResult = MutableLiveData<Any?>()

    /**
     * Exchanges the WeChat code for an access token, logs in with it, saves the user and emits it.
     */
    fun getWxToken(code: String) {
        val params = mapOf(
            "appid" to WX_APP_ID,
            "secret" to WX_APP_SECRET,
            "code" to code,
            "grant_type" to "authorization_code"
        )
        requestApi<UserInfoEntity> {
            setApiChecked {
                // Both calls run in sequence in this one block, so a throw from the token exchange
                // stops before wxLogin is ever called.
                val wxToken = ApiManager.instance.apiService.getWxToken(params)
                ApiManager.instance.apiService.wxLogin(
                    mapOf("openid" to wxToken.openid, "access_token" to wxToken.access_token)
                )
            }
            setOnSuccess {
                // A null user is dropped, so nothing is saved or emitted.
                it?.let { user ->
                    UserManager.saveUserInfo(user)
                    // The user is saved before it is emitted, so an observer that reads
                    // UserManager on this change already finds the new user.
                    userInfoLiveData.value = user
                }
            }
            setOnError { ToastUtils.show(it.msg) }
        }
    }

    fun accountDelete() {
        requestApi<Any> {
            setApiChecked { ApiManager.instance.apiService.accountDelete() }
            // The reply is emitted as it comes, even when null, so observers hear of each success
            // whatever it carries.
            setOnSuccess { userDeleteResult.value = it }
            setOnError { ToastUtils.show(it.msg) }
        }
    }

    companion object {
        /** The app id WXEntryActivity registers with; the secret belongs to it. */
        const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"
        const val WX_APP_SECRET = "WX_APP_SECRET_PLACEHOLDER"
    }
}
