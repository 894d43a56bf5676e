/*
 * Binds each classroom entity into a floor list row with its class name and online count.
 */
package com.zs.zkyouxue.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zs.zkyouxue.R
import com.zs.zkyouxue.data.YdtiClassroomEntity

class ZkyxClassFloorAdapter :
    BaseQuickAdapter<YdtiClassroomEntity, BaseViewHolder>(R.layout.zkyx_class_floor_item) {
    override fun convert(holder: BaseViewHolder, item: YdtiClassroomEntity) {
        holder.getView<TextView>(R.id.tv_classroom).text = item.className
        // String.format uses the device's default locale, so the digits follow its locale
        // settings.
        holder.getView<TextView>(R.id.tv_online_num).text =
            String.format("%d", item.count)
    }
}
