package com.mm.pp.vv.ui.utils

import android.content.Intent

/**
 * One onActivityResult call, as BaseActivity hands it to ActivityResultBus.
 */
data class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?)
