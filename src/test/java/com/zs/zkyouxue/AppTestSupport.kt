package com.zs.zkyouxue

import android.app.Activity
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import app.core.base.config.AppEnvironment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mm.pp.vv.ui.utils.BaseFragment
import com.mm.pp.vv.ui.utils.FragmentStack
import com.ralratec.cfleda.network.ApiManager
import com.zs.zkyouxue.common.user.UserManager
import com.zs.zkyouxue.network.user.data.UserInfoEntity
import com.zs.zkyouxue.network.user.vm.UserViewModel
import com.zs.zkyouxue.ui.ZkyxHomeFragment
import kotlinx.coroutines.runBlocking
import stubs.backend.StandInBackend
import java.net.URL
import java.net.URLEncoder

/** The stand-in backend for app tests, and a real sign-in through it. */
object AppTestSupport {
    private var backend: StandInBackend? = null

    /** Starts the backend on a free port once, and points the settings' URLs at it. */
    @Synchronized
    fun start(): StandInBackend = backend ?: StandInBackend().also {
        it.start()
        backend = it
        val root = "http://127.0.0.1:${it.port}"
        AppEnvironment.getConfig().set("base_url", "$root/")
        AppEnvironment.getConfig().set("wx_token_url", "$root/sns/oauth2/access_token")
        AppEnvironment.getConfig().set("user_url", "$root/agreement/user.html")
        AppEnvironment.getConfig().set("privacy_url", "$root/agreement/privacy.html")
    }

    /** WeChat authorize code -> access_token -> /common/login/wx; the user is saved by UserManager. */
    fun signIn(nickname: String = "tester"): UserInfoEntity {
        start()
        val authorize = URL(URL(AppEnvironment.getConfig().getWxTokenUrl()),
            "/sns/oauth2/authorize?appid=${UserViewModel.WX_APP_ID}&nickname=${URLEncoder.encode(nickname, "UTF-8")}")
        val code = Gson().fromJson(authorize.readText(), JsonObject::class.java).get("code").asString
        val api = ApiManager.instance.apiService
        val user = runBlocking {
            val wx = api.getWxToken(mapOf("appid" to UserViewModel.WX_APP_ID, "secret" to UserViewModel.WX_APP_SECRET,
                "code" to code, "grant_type" to "authorization_code"))
            api.wxLogin(mapOf("openid" to wx.openid, "access_token" to wx.access_token)).data!!
        }
        UserManager.saveUserInfo(user)
        return user
    }
}

/** The launcher started and showing home, then the fragment route at path opened in it when one is given. */
fun launchAt(path: String? = null, params: Map<String, Any?> = emptyMap()): ActivityScenario<ZkyxIndexAct> =
    ActivityScenario.launch(ZkyxIndexAct::class.java).also { scenario ->
        waitFor("home") { top(scenario) is ZkyxHomeFragment }
        if (path != null) scenario.onActivity { FragmentStack.navigate(path, params) }
    }

/** The fragment on top of FragmentStack. */
fun top(scenario: ActivityScenario<ZkyxIndexAct>): BaseFragment? {
    var fragment: BaseFragment? = null
    scenario.onActivity { fragment = FragmentStack.currentFragment() }
    return fragment
}

/** The view with this id in the fragment on top of FragmentStack. */
fun topView(scenario: ActivityScenario<ZkyxIndexAct>, id: Int): View = top(scenario)!!.requireView().findViewById<View>(id)!!

/** Runs the block on the main thread and waits for it. */
fun onMain(block: () -> Unit) = InstrumentationRegistry.getInstrumentation().runOnMainSync(block)

/** The view with this id in the scenario's activity. */
fun <A : Activity> view(scenario: ActivityScenario<A>, id: Int): View {
    var view: View? = null
    scenario.onActivity { view = it.findViewById(id) }
    return view!!
}

/** Whether the scenario's activity has finished: Robolectric leaves one finished after its start undestroyed. */
fun <A : Activity> finishing(scenario: ActivityScenario<A>): Boolean {
    var finishing = false
    scenario.onActivity { finishing = it.isFinishing }
    return finishing
}
