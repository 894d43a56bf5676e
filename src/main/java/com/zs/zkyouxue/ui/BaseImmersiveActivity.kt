package com.zs.zkyouxue.ui

import com.mm.pp.vv.ui.utils.BaseActivity

/**
 * Base of the app's activities: full screen, with the status and navigation bars BaseActivity
 * sets up.
 */
open class BaseImmersiveActivity : BaseActivity()
