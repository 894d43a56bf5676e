/*
 * Shows one self-study classroom session in either its focus phase or its rest phase, with a live
 * countdown. classRoomDetail arrives through ARouter injection and className through the
 * arguments. initView wires the buttons and LiveEventBus observers, then calls updateView, then
 * picks the background. updateView works out the phase from start_time and the two durations and
 * starts a countdown coroutine held in countdownJob; each later call cancels that job and replaces
 * it. The page closes by popping the fragment stack, either from a button or from a bus event.
 */
package com.zs.zkyouxue.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.BaseActivity
import com.mm.pp.vv.ui.utils.BaseFragment
import com.mm.pp.vv.ui.utils.FragmentStack
import com.zs.zkyouxue.R
import com.zs.zkyouxue.data.YdtiClassRoomPushEntity
import com.zs.zkyouxue.databinding.ZkyxClassroomDetailFragmentBinding
import com.zs.zkyouxue.network.sdroom.data.ClassRoomListEntity
import com.zs.zkyouxue.network.utils.TimeUtils
import com.zs.zkyouxue.common.user.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/module_flavors/classroomdetail")
class ZkyxClassRoomDetailFragment : BaseFragment() {
    private lateinit var binding: ZkyxClassroomDetailFragmentBinding
    private var className: String? = ""
    @Autowired(name = "classRoomDetailData")
    @JvmField
    var classRoomDetail: ClassRoomListEntity? = null
    /**
     * Holds the running countdown coroutine, if any, so that updateView can cancel it before
     * starting another.
     */
    private var countdownJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZkyxClassroomDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        super.initView()
        className = arguments?.getString("classRoomName")
        // A freshly created plan shows a confirmation toast, raised above the bottom edge.
        if (classRoomDetail?.isCreate!!) {
            val toast = Toast.makeText(
                BaseActivity.activity,
                "专注计划创建成功，开始专注~",
                Toast.LENGTH_SHORT
            )
            toast.setGravity(Gravity.BOTTOM, 0, 300)
            toast.show()
        }
        binding.backButton.setOnClickListener { v -> onBackClicked(v) }
        binding.exitButton.setOnClickListener { v -> onExitClicked(v) }
        binding.planButton.setOnClickListener { v -> onPlanClicked(v) }
        // The observers follow this fragment's lifecycle. updateView runs before the rest and
        // continue observers are added, so the phase is drawn first.
        LiveEventBus.get<Any>("exitSelfStudy").observe(this) { handleExitSelfStudy(it) }
        updateView()
        LiveEventBus.get<Any>("startRest").observe(this) { handleStartRest(it) }
        LiveEventBus.get<Any>("continueLearn").observe(this) { handleContinueLearn(it) }
        // focus_img picks one of four background pairs; any other value, null included, falls back
        // to the same look as 1.
        when (classRoomDetail?.focus_img) {
            1 -> {
                binding.backgroundView.setBackgroundColor(0xFF488675.toInt())
                binding.backgroundImage.setImageResource(R.drawable.zkyx_classroom_detail_bg1)
            }

            2 -> {
                binding.backgroundView.setBackgroundColor(0xFF5A6A70.toInt())
                binding.backgroundImage.setImageResource(R.drawable.zkyx_classroom_detail_bg2)
            }

            3 -> {
                binding.backgroundView.setBackgroundResource(R.drawable.gradient_shape_21170f)
                binding.backgroundImage.setImageResource(R.drawable.zkyx_classroom_detail_bg3)
            }

            4 -> {
                binding.backgroundView.setBackgroundColor(0xFFBE844E.toInt())
                binding.backgroundImage.setImageResource(R.drawable.zkyx_classroom_detail_bg4)
            }

            else -> {
                binding.backgroundView.setBackgroundColor(0xFF488675.toInt())
                binding.backgroundImage.setImageResource(R.drawable.zkyx_classroom_detail_bg1)
            }
        }

    }

    private fun handleExitSelfStudy(event: Any) {
        fragmentStack.pop()
    }

    private fun onBackClicked(v: View) {
        fragmentStack.pop()
        // Posted after the pop so that observers of "backClassRoom" hear of the return; the
        // payload is empty.
        LiveEventBus.get<String>("backClassRoom").post("")
    }

    private fun onExitClicked(v: View) {
        // Opens the exit route without popping, so this page stays on the stack until an
        // "exitSelfStudy" event pops it.
        FragmentStack.navigate("/module_flavors/exitselfstudy")
    }

    private fun onPlanClicked(v: View) {
        // Pops this page first, so the plan screen replaces it instead of stacking on top of it.
        fragmentStack.pop()
        // 去创建专注计划
        openPlan()
    }

    /**
     * Builds a continuation request that copies the goal, both durations and the background from
     * this session, then hands it to the plan route under "classRoomPushData".
     */
    fun openPlan() {
        val classRoomPushData = YdtiClassRoomPushEntity()
        // 数据带入
        classRoomPushData.is_continue = true
        classRoomPushData.goal = classRoomDetail?.goal
        classRoomPushData.focus_duration = classRoomDetail?.focus_duration
        classRoomPushData.rest_duration = classRoomDetail?.rest_duration
        classRoomPushData.focus_img = classRoomDetail?.focus_img
        val paramsMap = mapOf("classRoomPushData" to classRoomPushData)
        FragmentStack.navigate("/module_flavors/plan", paramsMap)
    }

    fun updateView() { // 怎么判断现在是专注中还是休息中？
        val curTime = TimeUtils.getCurrentTimestamp()
        // Only one countdown runs: a rest event's rerun replaces the running one.
        countdownJob?.cancel()
        // The durations are added straight onto this value and the countdown drops by one per
        // second, so every time here is treated as seconds.
        val startTime = TimeUtils.parseDateTime(classRoomDetail?.start_time!!)
        // The session owner sees "你的" in the texts; anyone else sees the owner's nick_name.
        val name: String? = if (classRoomDetail?.uid == UserManager.getUserInfo()?.id) "你的" else classRoomDetail?.nick_name
        // 页面显示相关
        binding.exitButton.setVisibility(if (classRoomDetail?.uid == UserManager.getUserInfo()?.id) View.VISIBLE else View.INVISIBLE)

        // Focus ends at start_time plus focus_duration. Example: start 1000, focus 1500, rest 300;
        // at 2600 the rest branch runs, and at 2000 the focus branch runs.
        if (curTime >= startTime +(classRoomDetail?.focus_duration!!)) {
            binding.planButton.setVisibility(View.INVISIBLE)
            // 休息中
            var countdownSeconds = (startTime +(classRoomDetail?.focus_duration!!) + (classRoomDetail?.rest_duration!!) - curTime)
            if (countdownSeconds > 0) {
                // The job runs in the view's lifecycle scope, so destroying the view cancels it.
                countdownJob = viewLifecycleOwner.lifecycleScope.launch {
                    // The loop shows the value, waits a second, then decrements. Starting from
                    // 200, it shows 200 down to 0 and exits one second after showing 0.
                    do {
                        if (!isActive) break // 检查协程是否仍处于活动状态
                        withContext(Dispatchers.Main) {
                            binding.restCountdownText.text = TimeUtils.formatHms(countdownSeconds)
                        }
                        delay(1000) // 挂起1秒钟
                        countdownSeconds--
                    } while (countdownSeconds >= 0)

                    withContext(Dispatchers.Main) {
                        // Once the rest countdown runs out, the owner gets the plan button to
                        // start a new focus round.
                        binding.planButton.setVisibility(if (classRoomDetail?.uid == UserManager.getUserInfo()?.id) View.VISIBLE else View.INVISIBLE)
                    }
                }
            } else {
                // If rest is already over, there is no countdown and the owner's plan button
                // appears at once.
                binding.restCountdownText.text = "00:00"
                binding.planButton.setVisibility(if (classRoomDetail?.uid == UserManager.getUserInfo()?.id) View.VISIBLE else View.INVISIBLE)
            }
            // 显示休息中
            binding.studyingLayout.setVisibility(View.INVISIBLE)
            binding.restingLayout.setVisibility(View.VISIBLE)
            binding.restEndText.text = String.format("距离%s休息结束还有", name)
            binding.restRoomText.text = String.format("%s教室休息中", className)
        } else {
            // At 2000 with the numbers above, 1000 + 1500 - 2000 leaves 500 seconds of focus.
            var countdownSeconds = startTime + (classRoomDetail?.focus_duration!!) - curTime // 传入当前剩余时间
            // 开启倒计时
            countdownJob = viewLifecycleOwner.lifecycleScope.launch {
                // This loop only counts down. Switching to the rest layout waits for a "startRest"
                // event, which reruns updateView.
                do {
                    if (!isActive) break // 检查协程是否仍处于活动状态
                    withContext(Dispatchers.Main) {
                        binding.studyCountdownText.text = TimeUtils.formatHms(countdownSeconds)
                    }
                    delay(1000) // 挂起1秒钟
                    countdownSeconds--
                } while (countdownSeconds >= 0)
            }
            // 显示专注中
            binding.studyingLayout.setVisibility(View.VISIBLE)
            binding.restingLayout.setVisibility(View.INVISIBLE)
            binding.studyRestText.text = String.format("距离%s自习课间休息还有", name)
            binding.goalText.text = classRoomDetail?.goal
            binding.studyingText.text = String.format("在%s学习中......", className)
            binding.focusDurationText.text = TimeUtils.formatDurationLong(classRoomDetail?.focus_duration!!)
            binding.restDurationText.text =
                TimeUtils.formatDurationLong(classRoomDetail?.rest_duration!!)
        }
    }

    private fun handleStartRest(event: Any) {
        // Recomputes the phase from the current time and restarts the matching countdown.
        updateView()
    }

    private fun handleContinueLearn(event: Any) {
        fragmentStack.pop()
    }

    override fun onDestroyView() {
        // Only delegates; the countdown needs no cleanup here because its scope ends with the
        // view.
        super.onDestroyView()
    }
}
