/*
 * Receives callbacks from the WeChat Open SDK and forwards the authorization code from a
 * successful login through WxLoginEvent. onCreate builds the API with the app id and has it parse
 * the launching intent. onNewIntent does the same for later intents, and it depends on onCreate
 * having set api first. The SDK then calls onResp, which closes the activity after any non-null
 * response.
 */
package com.zs.zkyouxue.wxapi

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zs.zkyouxue.data.WxLoginEvent
import com.zs.zkyouxue.network.user.vm.UserViewModel.Companion.WX_APP_ID
import com.zs.zkyouxue.ui.BaseImmersiveActivity

class WXEntryActivity : BaseImmersiveActivity(), IWXAPIEventHandler {
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false)
        try {
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Updating the stored intent means later getIntent calls see the new delivery, not the one
        // that first launched the activity.
        setIntent(intent)
        api.handleIntent(intent, this)
    }


    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        if (resp == null) return
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Only a successful result is cast to SendAuth.Resp. This assumes every OK response
            // reaching this activity comes from an auth request.
            WxLoginEvent.postValue((resp as SendAuth.Resp).code)
        }
        // Failed or cancelled responses also reach this line, so the activity closes without
        // posting anything.
        finish()
    }

}
