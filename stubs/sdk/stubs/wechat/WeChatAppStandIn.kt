// Stand-in for the WeChat app, which can't be had here. The WeChat open SDK hands a login
// request to that app; the app asks WeChat's server for an auth code and sends a SendAuth.Resp
// back to the requesting app's .wxapi.WXEntryActivity. This IWXAPI is the real SDK's for
// everything but sendReq, where it plays the app: it gets a code from the WeChat-server
// stand-in (GET /sns/oauth2/authorize?appid=... at the host of the wx_token_url setting) and
// delivers the answer through the SDK's own message channel, so IWXAPI.handleIntent accepts it.
package stubs.wechat

import android.content.Context
import android.os.Bundle
import app.core.base.config.AppEnvironment
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject
import java.net.URL
import kotlin.concurrent.thread

class WeChatAppStandIn(private val context: Context, private val appId: String) :
    IWXAPI by WXAPIFactory.createWXAPI(context, appId, false) {

    /** Answers a login request on its own thread, as the app in its own process would. */
    override fun sendReq(req: BaseReq): Boolean {
        val auth = req as SendAuth.Req
        thread { deliver(answer(auth)) }
        return true
    }

    private fun answer(req: SendAuth.Req) = SendAuth.Resp().apply {
        transaction = req.transaction
        state = req.state
        try {
            val url = URL(URL(AppEnvironment.getConfig().getWxTokenUrl()), "/sns/oauth2/authorize?appid=$appId")
            code = JSONObject(url.readText()).getString("code")
        } catch (e: Exception) {
            errCode = BaseResp.ErrCode.ERR_COMM
            errStr = e.message
        }
    }

    private fun deliver(resp: SendAuth.Resp) {
        val bundle = Bundle()
        resp.toBundle(bundle)
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        val args = MMessageActV2.Args()
        args.targetPkgName = context.packageName
        args.content = "weixin://sendresp?appid=$appId"
        args.bundle = bundle
        MMessageActV2.send(context, args)
    }
}
