/*
 * Shows the signed-in user's study statistics and switches between a data panel and an empty
 * panel. initView wires the back buttons, fills both panels with the nickname and avatar, and sets
 * up the list. It then asks the view model for statistics and observes the result. Each result is
 * stored in entities and passed to the adapter, and its item count decides which panel is visible.
 * The row "look" button reads entities by position to open the report route.
 */
package com.zs.zkyouxue.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mm.pp.vv.ui.utils.BaseFragment
import com.zs.zkyouxue.R
import com.zs.zkyouxue.adapter.ZkyxClassStatisticsAdapter
import com.zs.zkyouxue.common.user.UserManager
import com.zs.zkyouxue.databinding.ZkyxStatisticsFragmentBinding
import com.zs.zkyouxue.network.sdroom.data.StatisticsListEntity
import com.zs.zkyouxue.network.sdroom.vm.StatisticsViewModel
import com.zs.zkyouxue.network.utils.TimeUtils

@Route(path = "/module_flavors/statistics")
class ZkyxStatisticsFragment : BaseFragment() {

    /**
     * Holds the latest items from the observer; the look click indexes it by adapter position, so
     * it must stay the same list that is given to the adapter.
     */
    private var entities: List<StatisticsListEntity>? = null

    private lateinit var binding: ZkyxStatisticsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZkyxStatisticsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setEntities(entities: List<StatisticsListEntity>?) {
        this.entities = entities
    }

    private val viewModel: StatisticsViewModel by viewModels()

    private val statisticsAdapter: ZkyxClassStatisticsAdapter by lazy {
        ZkyxClassStatisticsAdapter()
    }

    override fun initView() {
        super.initView()
        // The data panel stays hidden until the first statistics result decides which panel to
        // show.
        binding.vData.visibility = View.INVISIBLE
        binding.ivBack.setOnClickListener {
            fragmentStack.pop()
        }
        binding.ivEmptyBack.setOnClickListener {
            fragmentStack.pop()
        }
        // Both panels get the nickname and avatar, so user info is already in place whichever
        // panel the result reveals.
        binding.tvNickname.text = UserManager.getUserInfo()?.nick_name
        binding.tvEmptyNickname.text = UserManager.getUserInfo()?.nick_name
        Glide.with(binding.ivEmptyHead).load(UserManager.getUserInfo()?.avatar).apply(
            RequestOptions.circleCropTransform()
        ).into(binding.ivEmptyHead)
        Glide.with(binding.ivHead).load(UserManager.getUserInfo()?.avatar).apply(
            RequestOptions.circleCropTransform()
        ).into(binding.ivHead)
        binding.rvStatistics.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = statisticsAdapter
            // The look button's listener is set inside the row click handler, so it exists only
            // for rows that have been clicked at least once.
            statisticsAdapter.setOnItemClickListener { _, view, position ->
                // Opens the report of the row through its "look" button
                view.findViewById<TextView>(R.id.tv_look)!!.setOnClickListener {
                    val reportEntity = entities?.get(position)!!
                    fragmentStack.navigate("/module_flavors/report", mapOf("reportData" to reportEntity))
                }
            }
        }

        viewModel.getStatisticsInfo()
        viewModel.statistics.observe(this) { statistics ->
            setEntities(statistics.items)
            statisticsAdapter.setList(statistics.items)
            // A non-empty list shows the data panel with study days, focus count and a short
            // formatted focus duration. Zero items hides vData and reveals vEmpty instead.
            if (statistics.items?.size!! > 0) {
                binding.vData.visibility = View.VISIBLE
                binding.vEmpty.visibility = View.INVISIBLE
                binding.tvStudyDay.text = statistics.study_days.toString()
                binding.tvFocusedDay.text = statistics.focus_count.toString()
                binding.tvFocusedTime.text =
                    TimeUtils.formatDurationShort(statistics.focus_duration!!)
            } else {
                binding.vData.visibility = View.INVISIBLE
                binding.vEmpty.visibility = View.VISIBLE
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
