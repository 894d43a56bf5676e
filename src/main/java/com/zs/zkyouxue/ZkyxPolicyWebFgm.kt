/*
 * A fragment route, added by FragmentStack.navigate to the host's back stack, that inflates the
 * policy layout and loads its WebView from the url argument built from the route params.
 */
package com.zs.zkyouxue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.BaseFragment

/** Shows the agreement or privacy page at the `url` argument, inside the hosting activity. */
@Route(path = "/module_mine/index/secrets")
class ZkyxPolicyWebFgm : BaseFragment() {

    /**
     * Inflated without attaching, because the fragment manager adds the view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.zkyx_policy_web, container, false)

    override fun initView() {
        super.initView()
        // BaseFragment calls initView from onViewCreated, so view is already set here. A missing
        // url argument gives an empty string.
        view?.findViewById<WebView>(R.id.zkyxPolicyWeb)?.loadUrl(arguments?.getString("url") ?: "")
    }
}
