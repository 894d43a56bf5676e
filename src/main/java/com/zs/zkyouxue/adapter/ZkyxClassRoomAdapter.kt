/*
 * Draws a fixed grid of 48 classroom seats: getItemViewType picks the occupied or empty layout
 * from the seat's uid, onCreateViewHolder inflates the matching holder and onBindViewHolder fills
 * it. Both holder kinds report clicks through the shared onItemClickListener with the current
 * position and the seat entry, which may be null for an empty seat.
 */
package com.zs.zkyouxue.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zs.zkyouxue.R
import com.zs.zkyouxue.common.user.UserManager
import com.zs.zkyouxue.network.sdroom.data.ClassRoomListEntity

class ZkyxClassRoomAdapter(var data: List<ClassRoomListEntity?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until a caller sets it; while it is null, clicks on seats do nothing.
     */
    var onItemClickListener: ((Int, ClassRoomListEntity?) -> Unit)? = null

    override fun getItemCount(): Int {
        // The count ignores data.size, so data must hold at least 48 entries or data[position]
        // throws in getItemViewType.
        return 48
    }

    /**
     * Type 0 uses the empty layout and type 1 the occupied one. onCreateViewHolder sends any other
     * type to the empty layout. A null entry gets type 0.
     */
    override fun getItemViewType(position: Int): Int {
        // A seat whose uid is 0 is shown as empty
        return if ((data[position]?.uid ?: 0) == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DataViewHolder) {
            // Only type 1 creates a DataViewHolder, and type 1 needs a non-null entry with a
            // nonzero uid, so this !! holds for these holders.
            holder.bind(data[position]!!)
        }
        if (holder is EmptyViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.zkyx_classroom_item, parent, false)
                DataViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.zkyx_classroom_empty_item, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    inner class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nickname = itemView.findViewById<TextView>(R.id.tv_nickname)!!
        private val avatar = itemView.findViewById<AppCompatImageView>(R.id.iv_head)!!
        private val goal = itemView.findViewById<TextView>(R.id.tv_goal)!!
        private val local = itemView.findViewById<TextView>(R.id.tv_local)!!
        private val itemBg = itemView.findViewById<ViewGroup>(R.id.v_item_bg)!!

        init {
            // The listener is set once per holder, so the position is read when the click happens
            // rather than at bind time, and it stays correct after the holder is reused.
            itemView.setOnClickListener { dispatchItemClick(this, this@ZkyxClassRoomAdapter, it) }
        }

        private fun dispatchItemClick(
            holder: DataViewHolder, adapter: ZkyxClassRoomAdapter, itemView: View
        ) {
            val position = holder.adapterPosition
            // NO_POSITION appears while the holder is not tied to a laid-out item, and such clicks
            // are dropped.
            if (position != RecyclerView.NO_POSITION) {
                adapter.onItemClickListener?.invoke(position, adapter.data[position])
            }
        }

        fun bind(seat: ClassRoomListEntity) {
            nickname.text = seat.nick_name
            Glide.with(avatar).load(seat.avatar!!).apply(RequestOptions.circleCropTransform()).into(avatar)
            goal.text = seat.goal
            // The marker shows only on the current user's seat, and INVISIBLE keeps its space;
            // with no logged-in user the comparison is false and the marker stays hidden.
            local.visibility = if (seat.uid==UserManager.getUserInfo()?.id)View.VISIBLE else View.INVISIBLE

            //各种各样的背景
            when (seat.focus_img) {
                // focus_img values 2 to 4 pick their own backgrounds, and any other value, null
                // included, gets the first; every branch sets one, so a recycled view never keeps
                // an earlier seat's background.
                2 -> itemBg.setBackgroundResource(R.drawable.zkyx_classroom_item_bg2)
                3 -> itemBg.setBackgroundResource(R.drawable.zkyx_classroom_item_bg3)
                4 -> itemBg.setBackgroundResource(R.drawable.zkyx_classroom_item_bg4)
                else -> itemBg.setBackgroundResource(R.drawable.zkyx_classroom_item_bg1)
            }
        }
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener { dispatchItemClick(this, this@ZkyxClassRoomAdapter, it) }
        }

        private fun dispatchItemClick(
            holder: EmptyViewHolder, adapter: ZkyxClassRoomAdapter, itemView: View
        ) {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                adapter.onItemClickListener?.invoke(position, adapter.data[position])
            }
        }

        fun bind() {

        }
    }
}
