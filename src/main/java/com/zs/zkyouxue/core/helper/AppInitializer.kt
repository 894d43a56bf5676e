package com.zs.zkyouxue.core.helper

import com.mm.pp.vv.ui.utils.BaseApplication
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zs.zkyouxue.network.user.vm.UserViewModel.Companion.WX_APP_ID
import stubs.wechat.WeChatAppStandIn

/**
 * WeChat login: registers the app with WeChat and sends the login request. WeChat answers
 * through WXEntryActivity, which posts the auth code on WxLoginEvent.
 */
object AppInitializer {

    // A handle on the running application. The WeChat app can't be had here: the request reaches
    // its stand-in (stubs/sdk).
    private fun api(): IWXAPI = WeChatAppStandIn(BaseApplication.app, WX_APP_ID)

    fun initialize() {
        api().registerApp(WX_APP_ID)
    }

    fun launchWxLogin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "zkyx_login"
        api().sendReq(req)
    }
}
