/*
 * Binds each focus statistic into a row with its start time, goal and actual focus duration
 * formatted by TimeUtils.formatDurationShort.
 */
package com.zs.zkyouxue.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zs.zkyouxue.R
import com.zs.zkyouxue.network.sdroom.data.StatisticsListEntity
import com.zs.zkyouxue.network.utils.TimeUtils

class ZkyxClassStatisticsAdapter :
    BaseQuickAdapter<StatisticsListEntity, BaseViewHolder>(R.layout.zkyx_statistics_item) {
    override fun convert(holder: BaseViewHolder, item: StatisticsListEntity) {
        holder.getView<TextView>(R.id.tv_created_time).text = item.start_time
        holder.getView<TextView>(R.id.tv_goal).text = item.goal
        // A null actual_focus_duration throws here, so every listed record must carry one.
        holder.getView<TextView>(R.id.tv_focused_time).text =
            TimeUtils.formatDurationShort(item.actual_focus_duration!!)
    }
}
