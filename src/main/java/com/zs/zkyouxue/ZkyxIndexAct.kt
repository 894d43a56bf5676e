package com.zs.zkyouxue

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.FragmentStack
import com.zs.zkyouxue.ui.BaseImmersiveActivity

/**
 * The launcher. It hosts the fragment routes and opens on the home page.
 */
@Route(path = "/main/mainActivity")
class ZkyxIndexAct : BaseImmersiveActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its pages back from the saved state.
        if (savedInstanceState == null) {
            FragmentStack.navigate("/module_flavors/home")
        }
    }
}
