/*
 * Shows a short toast from the application context, so callers need no activity.
 */
package com.zs.zkyouxue.network.utils

import android.widget.Toast
import com.mm.pp.vv.ui.utils.BaseApplication

object ToastUtils {
    fun show(msg: String) {
        Toast.makeText(BaseApplication.app, msg, Toast.LENGTH_SHORT).show()
    }
}
