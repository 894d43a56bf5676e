/*
 * Lets the user build a focus plan on a single screen: a goal text, a focus length and a rest
 * length, each chosen in 5-minute steps on its own seek bar, plus one of four images picked by
 * tag. When the injected push data marks a continuation, the goal, durations and image are
 * prefilled from it before the seek bars are set up. Tapping start turns the choices into a submit
 * entity measured in seconds and sends it through the view model's submit or continue call. Either
 * result is saved, its timers are scheduled, a "startPlan" event is posted, and the screen closes
 * while navigating to the classroom detail. Separately, a five-minute timer started at setup
 * closes the screen on its own.
 */
package com.zs.zkyouxue.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.BaseActivity
import com.mm.pp.vv.ui.utils.FragmentStack
import com.zs.zkyouxue.common.user.UserManager
import com.zs.zkyouxue.data.YdtiClassRoomPushEntity
import com.zs.zkyouxue.databinding.ZkyxPlanActivityBinding
import com.zs.zkyouxue.network.sdroom.data.ClassRoomListEntity
import com.zs.zkyouxue.network.sdroom.data.FocusedPlanEntity
import com.zs.zkyouxue.network.sdroom.data.FocusedPlanSubmitEntity
import com.zs.zkyouxue.network.sdroom.vm.FocusedPlanViewModel
import com.zs.zkyouxue.network.utils.FindClassName
import com.zs.zkyouxue.ui.utils.FocusPlanManager

/**
 * ARouter opens this screen by this path, and the same router fills classRoomPushData when inject
 * is called in onCreate.
 */
@Route(path = "/module_flavors/plan")
class ZkyxPlanActivity : BaseImmersiveActivity() {
    /**
     * 300000 ms is 5 minutes, counted from the end of initData whether or not the user interacts.
     */
    private val autoCloseMillis = 300000L // 5分钟（ms）
    private lateinit var countDownTimer: CountDownTimer

    /**
     * This stays null until ARouter.inject runs, so it can only be read after that call in
     * onCreate.
     */
    @Autowired
    @JvmField
    var classRoomPushData: YdtiClassRoomPushEntity? = null

    /**
     * The String tag of this view becomes focus_img when the plan is submitted.
     */
    private var selectedImage: ImageView? = null
    private val maxFocusMinutes = 180
    private val minFocusMinutes = 15
    /**
     * The default of 60 minutes maps to seek bar progress 12 out of a maximum of 36.
     */
    private var focusMinutes = 60
    private val maxRestMinutes = 30
    /**
     * The default of 10 minutes maps to rest progress 2 out of a maximum of 6.
     */
    private var restMinutes = 10
    private val viewModel by viewModels<FocusedPlanViewModel>()
    private val minRestMinutes = 5
    /**
     * Seek bar progress counts steps, not minutes, so minutes = progress * 5 and progress =
     * minutes / 5 with integer division.
     */
    private val stepMinutes = 5
    private lateinit var progressText: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var restSeekBar: SeekBar
    private lateinit var restProgressText: TextView
    /**
     * This is compared against each image's tag in initData to decide which image starts selected.
     */
    private var focusImage = "1"
    private val imageViews = mutableListOf<ImageView>()
    private lateinit var binding: ZkyxPlanActivityBinding
    private fun startAutoCloseTimer() {
        // onTick does nothing each second, and onFinish closes the screen only if it is not
        // already finishing.
        countDownTimer = object : CountDownTimer(autoCloseMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 可选：每秒回调（如需倒计时显示可在此更新UI）
            }

            override fun onFinish() {
                if (!isFinishing) {
                    finish()
                }
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initData because initData reads classRoomPushData.
        ARouter.getInstance().inject(this)
        binding = ZkyxPlanActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps the timer from calling finish after the activity is destroyed.
        countDownTimer.cancel()
    }
    private fun initData() {

        // The pushed durations are in seconds and are divided by 60. For example, a focus_duration
        // of 3600 gives 60 minutes, which becomes progress 12.
        if(classRoomPushData?.is_continue!!) {
            binding.etGoal.setText(classRoomPushData?.goal)
            focusMinutes = classRoomPushData?.focus_duration!!/60
            restMinutes = classRoomPushData?.rest_duration!!/60
            // The value is turned into a String so it can be matched against the String tags of
            // the image views.
            focusImage = classRoomPushData?.focus_img.toString()
        }
        // 获取所有ImageView列表
        imageViews.add(binding.ivImage1)
        imageViews.add(binding.ivImage2)
        imageViews.add(binding.ivImage3)
        imageViews.add(binding.ivImage4)
        // Every image swaps the selection on click, and the one whose tag equals focusImage starts
        // selected.
        for (image in imageViews) {
            image.setOnClickListener {
                selectImage(image)
            }
            if (image.tag == focusImage) {
                image.isSelected = true
                selectedImage = image

            }
        }
        binding.tvStartLearn.setOnClickListener {
            submitPlan()
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
        // Both the new-plan result and the continue result go to the same handler.
        viewModel.submitResult.observe(this){
            startPlanAndNavigate(it)
        }
        viewModel.continueResult.observe(this){
            startPlanAndNavigate(it)
        }
        startAutoCloseTimer()
        initFocusSeekBar()
        initRestSeekBar()
    }



    fun initRestSeekBar() {
        restSeekBar = binding.restSeekBar
        restProgressText = binding.restProgressText

        // Rest has a maximum of 30 / 5 = 6 steps. The default of 10 minutes gives progress 2.
        restSeekBar.max = maxRestMinutes / stepMinutes
        restSeekBar.progress = restMinutes / stepMinutes

        // Posting delays this work until layout is done, so the widths of the seek bar and the
        // label are measured.
        restSeekBar.post {
            val seekBarX = restSeekBar.x
            val progressRatio = restSeekBar.progress.toFloat() / restSeekBar.max
            val thumbX = seekBarX + progressRatio * restSeekBar.width
            val initialMinutes = restSeekBar.progress * stepMinutes
            restProgressText.text = formatRestTime(initialMinutes)
            // The label's right edge is placed at the thumb: seekBar.x + ratio * width - label
            // width.
            restProgressText.x = thumbX - restProgressText.width

            restSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // The minimum step is 5 / 5 = 1. Setting progress back to 1 calls this
                    // listener again with 1, which then updates the label.
                    if (progress < minRestMinutes / stepMinutes) {
                        seekBar.progress = minRestMinutes / stepMinutes
                        return
                    }

                    val minutes = progress * stepMinutes
                    restProgressText.text = formatRestTime(minutes)

                    val paddingLeft = seekBar.paddingLeft
                    val paddingRight = seekBar.paddingRight
                    val trackWidth = seekBar.width - paddingLeft - paddingRight
                    val thumbWidth = seekBar.thumb?.bounds?.width() ?: 0
                    // Traced example: progress 3 of 6 with no padding and a width of 600 gives a
                    // track position of 300.
                    val trackPosition = paddingLeft + (progress.toFloat() / seekBar.max) * trackWidth
                    val thumbX = trackPosition - restProgressText.width + thumbWidth * (progress.toFloat() / seekBar.max)
                    restProgressText.x = seekBar.x + thumbX
                    // 确保文本不会超出SeekBar边界
                    restProgressText.x = if (restProgressText.x < 0) 0f else if (restProgressText.x > seekBar.width - restProgressText.width) (seekBar.width - restProgressText.width).toFloat() else restProgressText.x
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
    }

    fun initFocusSeekBar() {
// 初始化SeekBar
        seekBar = binding.seekBar
        progressText = binding.progressText

        // 设置最大值(每5分钟1个刻度)
        seekBar.max = maxFocusMinutes / stepMinutes
        // The focus maximum is 180 / 5 = 36 steps. A continued plan of 60 minutes gives 12.
        seekBar.progress = focusMinutes / stepMinutes

        // 更新初始位置和显示
        seekBar.post {
            val seekBarX = seekBar.x
            val progressRatio = seekBar.progress.toFloat() / seekBar.max
            val thumbX = seekBarX + progressRatio * seekBar.width
            val initialMinutes = seekBar.progress * stepMinutes
            progressText.text = formatDuration(initialMinutes)
            progressText.x = thumbX - progressText.width

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // The focus minimum is 15 / 5 = 3 steps, so any drag below 45 on the seek
                    // bar's scale snaps back to step 3.
                    if (progress < minFocusMinutes / stepMinutes) {
                        seekBar.progress = minFocusMinutes / stepMinutes
                        return
                    }

                    val minutes = progress * stepMinutes
                    progressText.text = formatDuration(minutes)

                    val paddingLeft = seekBar.paddingLeft
                    val paddingRight = seekBar.paddingRight
                    val trackWidth = seekBar.width - paddingLeft - paddingRight
                    val thumbWidth = seekBar.thumb?.bounds?.width() ?: 0
                    val trackPosition = paddingLeft + (progress.toFloat() / seekBar.max) * trackWidth
                    // The thumb width is scaled by the same ratio, so the label shifts further
                    // right as the thumb nears the end.
                    val thumbX = trackPosition - progressText.width + thumbWidth * (progress.toFloat() / seekBar.max)
                    progressText.x = seekBar.x + thumbX

                    // 确保文本不会超出SeekBar边界
                    progressText.x = if (progressText.x < 0) 0f else if (progressText.x > seekBar.width - progressText.width) (seekBar.width - progressText.width).toFloat() else progressText.x
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
    }
    private fun formatRestTime(minutes: Int): String {

        // Rest time is always shown in minutes only, so 30 gives "30m".
        return  "${minutes}m"
    }
    /**
     * Durations under an hour show minutes; otherwise hours are shown and leftover minutes are
     * added if any. Examples: 45 gives "45m", 120 gives "2h", 90 gives "1h30m".
     */
    private fun formatDuration(minutes: Int): String {
        if (minutes < 60) {
            return "${minutes}m"
        }

        val hours = minutes / 60
        val mins = minutes % 60

        return if (mins == 0) {
            "${hours}h"
        } else {
            "${hours}h${mins}m"
        }
    }

    fun submitPlan(){
        // An empty goal sends nothing and shows a toast at the bottom, raised 300 px.
        if(binding.etGoal.text.length>0){
            val entity = FocusedPlanSubmitEntity()
            entity.goal = binding.etGoal.text.toString()
            // Durations are sent in seconds. For example, progress 12 gives 12 * 5 * 60 = 3600.
            entity.focus_duration = seekBar.progress*stepMinutes*60
            entity.rest_duration = restSeekBar.progress*stepMinutes*60
            // The tag is parsed to an Int, and "1" is used when no image is selected or its tag is
            // not a String.
            entity.focus_img = Integer.parseInt(selectedImage?.tag as? String ?: "1")

            // A continuation sends only the plan fields. A new plan also copies level, floor,
            // classid and seat from the pushed data.
            if(classRoomPushData?.is_continue!!){
                viewModel.continueFocusedPlan(entity)
            }else{
                entity.level = classRoomPushData?.level
                entity.floor = classRoomPushData?.floor
                entity.classId = classRoomPushData?.classid
                entity.seat = classRoomPushData?.seat
                viewModel.submitFocusedPlan(entity)
            }
        }else{
            val toast = Toast.makeText(BaseActivity.getAppContext(), "请输入专注目标", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.BOTTOM, 0, 300)
            toast.show()
        }
    }
    private fun startPlanAndNavigate(entity: FocusedPlanEntity) {
        // 存储专注计划到本地
        // The plan is stored before the timers are scheduled from it.
        FocusPlanManager.savePlan(entity)
        FocusPlanManager.scheduleTimers()
        // Subscribers keyed on "startPlan" receive an empty-string payload.
        LiveEventBus.get<String>("startPlan").post("")
        // The screen is finished before navigation, so the classroom detail opens through
        // FragmentStack rather than on top of this activity.
        finish()

        // The detail entry merges the current user's id, nick name and avatar with the returned
        // plan, and the class name comes from the plan's level, floor and classId.
        FragmentStack.navigate("/module_flavors/classroomdetail",
            mapOf(
                "classRoomDetailData" to ClassRoomListEntity(
                    UserManager.getUserInfo()?.id,
                    entity.seat,
                    entity.start_time,
                    entity.goal,
                    entity.focus_duration,
                    entity.rest_duration,
                    UserManager.getUserInfo()?.nick_name,
                    UserManager.getUserInfo()?.avatar,
                    entity.focus_img,
                    false,
                    true
                ),
                "classRoomName" to FindClassName.getClassName(
                    entity.level!!,
                    entity.floor!!,
                    entity.classId!!
                )
            ))

    }

    /**
     * Only one image is marked selected at a time: the previous one is cleared, then the tapped
     * one is marked and stored.
     */
    private fun selectImage(imageView: ImageView) {
        // 取消之前选中的状态
        selectedImage!!.isSelected = false

        // 设置当前点击的为选中状态
        imageView.isSelected = true
        selectedImage = imageView
    }
}
