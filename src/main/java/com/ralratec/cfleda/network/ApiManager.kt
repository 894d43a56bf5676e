package com.ralratec.cfleda.network

import app.core.base.config.AppEnvironment
import com.zs.zkyouxue.common.user.UserManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client against the base URL of the settings; a changed setting builds a new
 * one. Requests carry the signed-in user's token, and the WeChat token call goes to the
 * wx_token_url setting instead of WeChat's host.
 */
class ApiManager private constructor(private val baseUrl: String) {

    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder()
            if (request.url.host == WX_HOST) {
                val wxUrl = AppEnvironment.getConfig().getWxTokenUrl().toHttpUrl()
                builder.url(wxUrl.newBuilder().encodedQuery(request.url.encodedQuery).build())
            }
            UserManager.getUserInfo()?.token?.let { builder.header("token", it) }
            chain.proceed(builder.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    companion object {
        private const val WX_HOST = "api.weixin.qq.com"
        private var current: ApiManager? = null

        val instance: ApiManager
            @Synchronized get() {
                val url = AppEnvironment.getConfig().getBaseUrl()
                return current?.takeIf { it.baseUrl == url } ?: ApiManager(url).also { current = it }
            }
    }
}
