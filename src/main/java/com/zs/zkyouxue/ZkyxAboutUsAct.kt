/*
 * Shows the version name of the installed package, as the package manager reports it, formatted
 * into a string resource on the About screen.
 */
package com.zs.zkyouxue

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zs.zkyouxue.ui.BaseImmersiveActivity

/** The About page: the app's name and version. */
@Route(path = "/module_mine/index/about")
class ZkyxAboutUsAct : BaseImmersiveActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zkyx_about_us_activity)
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        // If the layout has no zkyxAboutVersion view, the ?. call leaves the text unset.
        findViewById<TextView>(R.id.zkyxAboutVersion)?.text = getString(R.string.zkyx_about_version, version)
    }
}
