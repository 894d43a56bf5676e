/*
 * Checks the alpha-in animation on a two-item BaseQuickAdapter whose rows are inflated with
 * getItemView. Laid out in a real RecyclerView, each row is attached with RecyclerView layout
 * params and starts transparent. A standalone fade built with a start alpha of 0.5 begins at that
 * value, lasts 300 ms and ends fully opaque.
 */
package com.chad.library.adapter.base.animation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An adapter's items, inflated with getItemView, fade in with the alpha-in animation. */
@RunWith(RobolectricTestRunner::class)
class AlphaInAnimationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Rows come from onCreateDefViewHolder, which inflates the platform's one-line list item, not
     * from the layout id 0.
     */
    private class Adapter : BaseQuickAdapter<String, BaseViewHolder>(0, mutableListOf("a", "b")) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
            createBaseViewHolder(parent.getItemView(android.R.layout.simple_list_item_1))

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }

    @Test
    fun itemsFadeInFromTransparent() {
        val adapter = Adapter().apply { adapterAnimation = AlphaInAnimation() }
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Measuring and laying out at exactly 400 by 800 px makes the list create and bind both
        // rows without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)

        // Each item is attached by the list, not by getItemView, and starts its fade at alpha 0.
        assertEquals(2, list.childCount)
        assertTrue(list.getChildAt(0).layoutParams is RecyclerView.LayoutParams)
        // Read right after layout, while the fade is still at its start value.
        assertEquals(0f, list.getChildAt(1).alpha)

        val view = FrameLayout(context).getItemView(android.R.layout.simple_list_item_1)
        // getItemView inflates without attaching, so the view has no parent even though a
        // FrameLayout is the receiver.
        assertNull(view.parent)
        val fade = AlphaInAnimation(0.5f).animators(view).single()
        fade.start()
        // start() applies the first value at once, which is the start alpha passed in, 0.5.
        assertEquals(0.5f, view.alpha)
        assertEquals(300L, fade.duration)
        // end() jumps to the final value, so alpha reaches 1 without waiting the 300 ms.
        fade.end()
        assertEquals(1f, view.alpha)
    }
}
