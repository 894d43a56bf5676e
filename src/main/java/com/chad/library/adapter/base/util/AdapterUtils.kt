/*
 * Inflates a layout into a view that gets this group's layout params.
 */
package com.chad.library.adapter.base.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View {
    // Passing false leaves the view unattached.
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
