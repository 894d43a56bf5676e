/*
 * Spaces cells of the seat grid by treating every eight positions as one row: within a row the
 * right offset alternates 5 and 10 dp, the eighth cell gets none, and rows 0 to 4 get a 5 dp
 * bottom gap, so with 48 seats the sixth row has none.
 */
package com.zs.zkyouxue.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ZkyxClassRoomItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * The result is truncated, so 5 dp at density 2.75 gives 13 px.
     */
    private fun Int.dpToPx(): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        when (position % 8) {
            0 -> outRect.right = 5.dpToPx()
            1 -> outRect.right = 10.dpToPx()
            2 -> outRect.right = 5.dpToPx()
            3 -> outRect.right = 10.dpToPx()
            4 -> outRect.right = 5.dpToPx()
            5 -> outRect.right = 10.dpToPx()
            6 -> outRect.right = 5.dpToPx()
            else -> {}
        }

        if (position / 8 < 5) {
            outRect.bottom = 5.dpToPx()
        }
    }
}
