/*
 * Binds each music entry into a row with its name and an image that Glide loads from img.
 */
package com.zs.zkyouxue.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zs.zkyouxue.R
import com.zs.zkyouxue.data.MusicEntity

class ZkyxMusicAdapter :
    BaseQuickAdapter<MusicEntity, BaseViewHolder>(R.layout.zkyx_studycompanion_music_item) {
    override fun convert(holder: BaseViewHolder, item: MusicEntity) {
        holder.getView<TextView>(R.id.tv_title).text = item.name
        holder.getView<ImageView>(R.id.iv_image).let {
            // Glide.with(view) ties the load to that view's lifecycle, and into() replaces any
            // earlier request on the reused view.
            Glide.with(it).load(item.img).into(it)
        }
    }
}
