/*
 * Spreads a fixed horizontal gap across the columns of a GridLayoutManager and adds a bottom gap
 * under each item.
 */
package com.zs.zkyouxue.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
    private val verticalSpacing: Int = 0,
    private val horizontalSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    // Span count of a GridLayoutManager, -1 for any other layout manager
    private fun getSpanCount(parent: RecyclerView): Int {
        var spanCount = -1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spanCount = getSpanCount(parent)
        val childCount = parent.adapter!!.itemCount

        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val itemPosition = layoutParams.viewLayoutPosition
        // This is the item's column, counted from 0.
        val column = itemPosition % spanCount

        //spanCount格子数
        //column=position%格子数=position在某一列,由0开始
        outRect[column * horizontalSpacing / spanCount, 0, horizontalSpacing - (column + 1) * horizontalSpacing / spanCount] =
            verticalSpacing
    }
}
