/*
 * Shows the signed-in user's collected classes as a vertical list under the user's nickname and
 * avatar, and lets each entry be uncollected or opened as a classroom. initView registers
 * observers on the view model before the first refreshData call. Each loaded result updates both
 * the adapter and the cached entities. Each collect-update result triggers a fresh load. The click
 * handlers look up entities by adapter position, so that cache must stay in step with the
 * adapter's list.
 */
package com.zs.zkyouxue.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mm.pp.vv.ui.utils.BaseFragment
import com.mm.pp.vv.ui.utils.FragmentStack
import com.zs.zkyouxue.R
import com.zs.zkyouxue.adapter.ZkyxClassCollectedAdapter
import com.zs.zkyouxue.common.user.UserManager
import com.zs.zkyouxue.data.YdtiClassRoomPushEntity
import com.zs.zkyouxue.databinding.ZkyxClassCollectedFragmentBinding
import com.zs.zkyouxue.network.sdroom.data.CollectedListEntity
import com.zs.zkyouxue.network.sdroom.vm.CollectedViewModel
import com.zs.zkyouxue.network.utils.FindClassName

/**
 * Registers this fragment under a route path, so other screens can open it by that path instead of
 * by class.
 */
@Route(path = "/module_flavors/collected")
class ZkyxClassCollectedFragment : BaseFragment() {

    private lateinit var binding: ZkyxClassCollectedFragmentBinding

    private val viewModel: CollectedViewModel by viewModels()
    /**
     * Holds the last loaded items; the uncollect and join handlers index into it by list position.
     */
    var entities: List<CollectedListEntity>? = null
    private val adapter by lazy { ZkyxClassCollectedAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ZkyxClassCollectedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // The content stays hidden until the first load result chooses between the content view
        // and the empty view.
        binding.contentView.visibility = View.INVISIBLE

        // Both nickname views and both avatar views get the same user data; each avatar is
        // circle-cropped by Glide.
        binding.nickName.text = UserManager.getUserInfo()?.nick_name
        binding.nickNameAlt.text = UserManager.getUserInfo()?.nick_name
        Glide.with(binding.avatar)
            .load(UserManager.getUserInfo()?.avatar)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.avatar)
        Glide.with(binding.avatarAlt)
            .load(UserManager.getUserInfo()?.avatar)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.avatarAlt)


        binding.reloadView.setOnClickListener { onReloadClick(it) }
        binding.retryView.setOnClickListener { onRetryClick(it) }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@ZkyxClassCollectedFragment.adapter
        }

        // The item's action buttons are bound to the tapped position
        adapter.setOnItemClickListener { _, view, position ->
            view.findViewById<TextView>(R.id.tv_uncollected)!!.setOnClickListener { onUncollectClick(position) }
            // The button listeners are attached inside the item-click callback, each capturing the
            // position of the clicked item.
            view.findViewById<TextView>(R.id.tv_join_class)!!.setOnClickListener { onJoinClassClick(position) }
        }

        viewModel.collectedInfo.observe(this) {
            entities = it.items
            adapter.setList(it.items)
            // For example, 3 items show the list and hide the empty view, while 0 items do the
            // reverse.
            val size = entities?.size!!
            if(size > 0){
                binding.contentView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.INVISIBLE

            }else{
                binding.contentView.visibility = View.INVISIBLE
                binding.emptyView.visibility = View.VISIBLE
            }
        }
        // Reloads the whole list after any collect update, so an uncollected class drops out once
        // the new list arrives.
        viewModel.collectResult.observe(this) {
            refreshData()
        }

        // Runs after both observers exist, so the first load result reaches them.
        refreshData()
    }

    fun refreshData() {
        viewModel.loadCollectedInfo()
    }


    private fun onRetryClick(view: View) {
        refreshData()
    }

    private fun onUncollectClick(position: Int) {
        val entity = entities?.get(position)

        // The level, floor and class id of the entry are all asserted non-null before the update
        // request is sent.
        viewModel.updateCollected(entity?.level!!, entity.floor!!, entity.classId!!)
    }


    private fun onReloadClick(view: View) {
        refreshData()
    }

    private fun onJoinClassClick(position: Int) {
        val entity = entities?.get(position)
        // Builds the classroom payload, using FindClassName to resolve the floor and class display
        // names from the stored ids.
        val classRoomPushEntity = YdtiClassRoomPushEntity()
        classRoomPushEntity.level = entity?.level
        classRoomPushEntity.floor = entity?.floor
        classRoomPushEntity.floorName = FindClassName.getFloorName(entity?.level!!, entity.floor!!)
        classRoomPushEntity.classid = entity.classId
        classRoomPushEntity.className = FindClassName.getClassName(entity.level!!, entity.floor!!, entity.classId!!)

        // Opens the classroom route and passes the payload under the key "classRoomPushData".
        FragmentStack.navigate(
            "/module_flavors/classroom", mapOf(
                "classRoomPushData" to classRoomPushEntity
            )
        )
    }

}
