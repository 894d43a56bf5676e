package com.zs.zkyouxue.ui.utils

import android.content.res.Resources

object DimenUtils {
    /** Converts dp to whole pixels at the screen's density, rounding to the nearest pixel. */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
