/*
 * An activity route that loads a page into its WebView from the launching intent's url extra.
 */
package com.zs.zkyouxue

import android.os.Bundle
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zs.zkyouxue.ui.BaseImmersiveActivity

/** Shows the agreement or privacy page at the route's `url` argument. */
@Route(path = "/module_mine/index/secrets_hw")
class ZkyxPolicyWebAct : BaseImmersiveActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zkyx_policy_web)
        // With no url extra, an empty string is passed. With no zkyxPolicyWeb view in the layout,
        // nothing loads.
        findViewById<WebView>(R.id.zkyxPolicyWeb)?.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
