/*
 * Binds each floor entity into a selectable label showing its floor name.
 */
package com.zs.zkyouxue.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zs.zkyouxue.R
import com.zs.zkyouxue.data.YdtiFloorEntity

class ZkyxClassFloorSelectionAdapter :
    BaseQuickAdapter<YdtiFloorEntity, BaseViewHolder>(R.layout.zkyx_class_floor_selection_item) {
    override fun convert(holder: BaseViewHolder, item: YdtiFloorEntity) {
        holder.getView<TextView>(R.id.tv_floor_name).apply {
            text = item.floorName
            // Selection comes only from the entity flag, so after changing isSelected the item
            // must be bound again for the label to update.
            isSelected = item.isSelected
        }
    }
}
