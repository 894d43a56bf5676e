/*
 * Binds each collected focus record into a row showing its creation time, a class name resolved by
 * FindClassName from level, floor and class id, and its focus duration in short form.
 */
package com.zs.zkyouxue.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zs.zkyouxue.R
import com.zs.zkyouxue.network.sdroom.data.CollectedListEntity
import com.zs.zkyouxue.network.utils.FindClassName
import com.zs.zkyouxue.network.utils.TimeUtils

class ZkyxClassCollectedAdapter :
    BaseQuickAdapter<CollectedListEntity, BaseViewHolder>(R.layout.zkyx_class_collected_item) {
    override fun convert(holder: BaseViewHolder, item: CollectedListEntity) {
        holder.getView<TextView>(R.id.tv_created_time).text = item.created_at
        // Any null among level, floor or classId throws here, which fails the whole bind.
        holder.getView<TextView>(R.id.tv_class_name).text =
            FindClassName.find(item.level!!, item.floor!!, item.classId!!)
        holder.getView<TextView>(R.id.tv_time).text =
            TimeUtils.formatDurationShort(item.actual_focus_duration!!)
    }
}
