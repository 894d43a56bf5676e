/*
 * Shows one classroom as a 48-seat grid and runs the signed-in user's focus and rest countdown.
 * refreshData asks the classroom view model for the room named by the routed pushEntity. The
 * classRoomInfo observer then rebuilds the seats, sorts each online user into studying or resting,
 * updates the counts and buttons, and starts the matching timer for the current user. When a timer
 * finishes it calls refreshData again, so each phase change is read from fresh server data.
 * Clicking an empty seat first queries the user's existing class, and that observer either opens
 * the plan screen or shows a toast.
 */
package com.zs.zkyouxue.ui

import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.BaseActivity
import com.mm.pp.vv.ui.utils.BaseFragment
import com.zs.zkyouxue.R
import com.zs.zkyouxue.adapter.ZkyxClassRoomAdapter
import com.zs.zkyouxue.common.user.UserManager
import com.zs.zkyouxue.data.YdtiClassRoomPushEntity
import com.zs.zkyouxue.databinding.ZkyxClassroomFragmentBinding
import com.zs.zkyouxue.network.sdroom.data.ClassRoomListEntity
import com.zs.zkyouxue.network.sdroom.vm.ClassRoomViewModel
import com.zs.zkyouxue.network.sdroom.vm.CollectedViewModel
import com.zs.zkyouxue.network.sdroom.vm.UserClassInfoViewModel
import com.zs.zkyouxue.network.utils.FindClassName
import com.zs.zkyouxue.network.utils.TimeUtils
import com.zs.zkyouxue.ui.utils.DimenUtils
import com.zs.zkyouxue.ui.utils.FocusPlanManager
import com.zs.zkyouxue.ui.utils.GridItemDecoration

@Route(path = "/module_flavors/classroom")
class ZkyxClassRoomFragment : BaseFragment() {
    private lateinit var binding: ZkyxClassroomFragmentBinding
    private val classRoomViewModel: ClassRoomViewModel by viewModels()
    private val collectedViewModel: CollectedViewModel by viewModels()
    private val userClassInfoViewModel: UserClassInfoViewModel by viewModels()

    /**
     * Injected by ARouter under the key classRoomPushData. Its level, floor and classid are
     * force-unwrapped in refreshData and in the collect click, so they must be non-null by the
     * time initView runs.
     */
    @JvmField
    @Autowired(name = "classRoomPushData")
    var pushEntity: YdtiClassRoomPushEntity? = null
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Holds the zero-based adapter position of the last empty seat clicked. navigateToPlan adds
     * one when it builds the seat number.
     */
    var selectedSeat: Int = 1
        private set

    // 完整的座位列表（包括空位标记）
    val seatList: List<ClassRoomListEntity> =
        List(48) { ClassRoomListEntity(0, null, null, null, null, null,null,null,null, false, false) }

    /**
     * Built lazily over the 48 placeholder seats, so the grid shows only empty seats until the
     * first classRoomInfo result replaces the adapter data.
     */
    private val seatAdapter by lazy { ZkyxClassRoomAdapter(seatList) }

    private var restTimer: CountDownTimer? = null
    private var focusTimer: CountDownTimer? = null

    /**
     * Mirrors the server's is_collect value, where 1 means collected. Each classroom load sets it,
     * and each collect result flips it locally.
     */
    var collectState = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZkyxClassroomFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Start rest phase countdown timer
     */
    fun startRestCountdown(seconds: Long) {
        // Cancelling both timers keeps at most one countdown running. A non-positive duration
        // returns with no timer left running.
        cancelTimers()
        if (seconds <= 0) return
        restTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,999 ms left is shown as 59 seconds.
                val totalSeconds = millisUntilFinished / 1000
                binding.countdownText.text = String.format(
                    "(距离休息结束还剩%s)",
                    TimeUtils.formatHms(totalSeconds)
                )
            }

            override fun onFinish() {
                // Reloading the room lets the classRoomInfo observer decide whether the user is
                // now resting or studying and start the next timer.
                refreshData()
            }
        }.apply { start() }
    }

    /**
     * Reload classroom data
     */
    fun refreshData() {
        // Any of the three ids being null throws here, because each one is force-unwrapped.
        classRoomViewModel.loadClassRoomInfo(
            pushEntity?.level!!,
            pushEntity?.floor!!,
            pushEntity?.classid!!
        )
    }

    /**
     * Cancel any active timers
     */
    fun cancelTimers() {
        restTimer?.cancel()
        focusTimer?.cancel()
    }

    /**
     * Start focus phase countdown timer
     */
    fun startFocusCountdown(seconds: Long) {
        cancelTimers()
        if (seconds <= 0) return
        focusTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = millisUntilFinished / 1000
                binding.countdownText.text = String.format(
                    "(距离休息还剩%s)",
                    TimeUtils.formatHms(totalSeconds)
                )
            }

            override fun onFinish() {
                refreshData()
            }
        }.apply { start() }
    }

    /**
     * Update collect button icon and text
     */
    fun updateCollectView(state: Int) {
        binding.collectIcon.setImageResource(
            if (state == 1) R.drawable.zkyx_classroom_collected_ic
            else R.drawable.zkyx_classroom_uncollected_ic
        )
        binding.collectText.text = if (state == 1) "取消收藏" else "收藏"
    }

    /**
     * Scroll so that the seat at the given position is visible
     */
    private fun scrollToSeat(position: Int) {
        val lm = binding.recyclerSeats.layoutManager as GridLayoutManager
        // findViewByPosition returns null for a position that is not laid out yet, for example
        // before the first layout pass.
        val view = lm.findViewByPosition(position)
        if (view != null) {
            val rect = Rect()
            view.getDrawingRect(rect)
            // Converts the seat's rect into the recycler's coordinates. The horizontal and
            // vertical scroll containers then each scroll along their own axis to reach it.
            binding.recyclerSeats.offsetDescendantRectToMyCoords(view, rect)
            binding.horizontalScroll.smoothScrollTo(rect.left, 0)
            binding.verticalScroll.smoothScrollTo(0, rect.top)
        } else {
            // Retries after the recycler's pending work runs, until the seat view exists.
            binding.recyclerSeats.post { scrollToSeat(position) }
        }
    }

    /**
     * Navigate to the focus plan screen for the given seat
     */
    private fun navigateToPlan(seatNum: Int) {
        // Copies the room identity into a new entity for the plan screen. The seat is one-based,
        // so adapter position 8 becomes seat 9.
        val pushData = YdtiClassRoomPushEntity().apply {
            level = pushEntity?.level
            floor = pushEntity?.floor
            classid = pushEntity?.classid
            seat = seatNum + 1
        }
        fragmentStack.navigate(
            "/module_flavors/plan",
            mapOf("classRoomPushData" to pushData),
        )
    }

    private fun updateSelectedSeat(pos: Int) {
        selectedSeat = pos
        // The userClassInfo observer at the end of initView picks up the result and decides
        // whether to open the plan screen for selectedSeat.
        userClassInfoViewModel.loadUserClassInfo()
    }

    override fun initView() {
        super.initView()
        binding.classNameText.text = pushEntity?.className
        binding.backButton.setOnClickListener {
            fragmentStack.pop()
            // Posts backClassFloor so other screens can react after this fragment leaves the
            // stack.
            LiveEventBus.get<Any>("backClassFloor").post("")
        }

        // Setup RecyclerView with grid layout and decoration
        gridLayoutManager = GridLayoutManager(context, 8)
        binding.recyclerSeats.apply {
            // A cache size of 64 exceeds the 48 seats, so every seat view can stay cached while
            // the two containers scroll.
            setItemViewCacheSize(64)
            setHasFixedSize(true)
            layoutManager = gridLayoutManager
            addItemDecoration(
                GridItemDecoration(
                    DimenUtils.dpToPx(10),
                    DimenUtils.dpToPx(10)
                )
            )
            adapter = seatAdapter
        }

        // Observe seat data updates
        classRoomViewModel.classRoomInfo.observe(this) { info ->
            updateCollectView(info.is_collect)
            collectState = info.is_collect
            val now = TimeUtils.getCurrentTimestamp()
            // A fresh 48-entry list on every load means seats vacated since the previous load go
            // back to empty.
            val updatedSeats = MutableList(48) {
                ClassRoomListEntity(0, null, null, null, null, null,null,null,null, false, false)
            }
            var studyCount = 0
            var restCount = 0
            var inList = false
            info.online_users.forEach { user ->
                val startTime = TimeUtils.parseDateTime(user.start_time!!)
                val focusDur = user.focus_duration!!
                // A user studies until start plus focus duration. For example, with start 1000 and
                // focus 1500 the boundary is 2500, so at now 2000 the user is studying and at now
                // 2600 they are resting.
                if (startTime + focusDur > now) {
                    user.isRest = false
                    studyCount++
                } else {
                    user.isRest = true
                    restCount++
                }
                // Seat numbers are one-based. Seat 9 lands at index 8, which is the first column
                // of the second row in the 8-column grid.
                updatedSeats[user.seat!! - 1] = user
                if (user.uid == UserManager.getUserInfo()?.id) {
                    binding.statusText.text = if (user.isRest) "休息中" else "专注中"
                    binding.countdownText.visibility = View.VISIBLE
                    if (user.isRest) {
                        val restDur = user.rest_duration!!
                        // Continuing the example with a rest duration of 600, the rest ends at
                        // 3100, so at now 2600 the remaining 500 is shown and passed as the
                        // timer's seconds.
                        if (startTime + focusDur + restDur > now) {
                            val remaining = startTime + focusDur + restDur - now
                            binding.countdownText.text = String.format(
                                "(距离休息结束还剩%s)",
                                TimeUtils.formatHms(remaining)
                            )
                            startRestCountdown(remaining)
                        } else {
                            // Once the rest period has already passed, the countdown shows zero
                            // and no timer is started.
                            binding.countdownText.text = String.format(
                                "(距离休息结束还剩%s)",
                                TimeUtils.formatHms(0)
                            )
                        }
                    } else {
                        // startFocusCountdown gets the time left until the focus period ends. In
                        // the example, at now 2000 that is 500.
                        startFocusCountdown(startTime + focusDur - now)
                        binding.countdownText.text =
                            "(距离休息还剩${TimeUtils.formatHms(startTime + focusDur - now)})"
                    }
                    inList = true
                }
            }
            // Show or hide continue/exit buttons based on presence in list
            if (inList) {
                binding.continueButton.visibility = View.VISIBLE
            } else {
                binding.continueButton.visibility = View.INVISIBLE
            }
            // The listener is reassigned on every load. It reads the seat from FocusPlanManager,
            // not from this seat list, and subtracts one to get the adapter position.
            binding.continueButton.setOnClickListener {
                // Scroll back to the seat held in FocusPlanManager
                scrollToSeat(FocusPlanManager.getCurrentPlan()?.seat!! - 1)
            }
            if (inList) binding.exitButton.visibility = View.VISIBLE
            else binding.exitButton.visibility = View.INVISIBLE
            if (!inList) {
                binding.statusText.text = "闲逛中"
                binding.countdownText.visibility = View.INVISIBLE
            }
            binding.summaryText.text = String.format(
                "(%d人学习，%d人休息)",
                studyCount,
                restCount
            )
            // The whole list is swapped and redrawn, because any seat may have changed.
            seatAdapter.data = updatedSeats
            seatAdapter.notifyDataSetChanged()
        }

        // Handle seat item clicks
        seatAdapter.onItemClickListener = { pos, item ->
            if ((item?.uid ?: 0) == 0) {
                // A null item or a uid of 0 marks an empty seat. That seat's position is recorded
                // and the user's current class is checked before a plan can start. An occupied
                // seat opens its detail screen with the room name.
                updateSelectedSeat(pos)
            } else {
                fragmentStack.navigate(
                    "/module_flavors/classroomdetail",
                    mapOf(
                        "classRoomDetailData" to item!!,
                        "classRoomName" to pushEntity?.className!!
                    )
                )
            }
        }

        binding.exitButton.setOnClickListener {
            fragmentStack.navigate(
                "/module_flavors/exitselfstudy"
            )
        }

        // Listen for plan and classroom events
        LiveEventBus.get<Any>("startPlan").observe(this) { refreshData() }
        // The event payload is passed unchanged to the report screen as pushData.
        LiveEventBus.get<Any>("exitSelfStudy").observe(this) {
            refreshData()
            fragmentStack.navigate(
                "/module_flavors/report",
                mapOf("pushData" to it)
            )
        }
        LiveEventBus.get<Any>("backClassRoom").observe(this) { refreshData() }
        LiveEventBus.get<Any>("continueLearn").observe(this) { refreshData() }

        // The first load runs after the classRoomInfo observer is attached in this method.
        refreshData()

        // Handle manual collect button

        binding.collectButton.setOnClickListener {
            collectedViewModel.updateCollected(
                pushEntity?.level!!,
                pushEntity?.floor!!,
                pushEntity?.classid!!
            )
        }

        // Observe collect/uncollect result
        collectedViewModel.collectResult.observe(this) {
            // Flips the local state rather than reading the result's value, so it relies on
            // collectState matching the server before the click.
            collectState = if (collectState == 0) 1 else 0
            updateCollectView(collectState)
        }

        // Handle query of current user's existing class info
        userClassInfoViewModel.userClassInfo.observe(this) { data ->
            if (data == null || data.level == 0) {
                // The user has no class elsewhere, so any stored plan is dropped and the plan
                // screen opens for the chosen seat.
                FocusPlanManager.removePlan()
                navigateToPlan(selectedSeat)
            } else {
                // User already studies in another classroom; prompt to end it first
                val name = FindClassName.find(
                    data.level!!,
                    data.floor!!,
                    data.classId!!
                )
                val toast = Toast.makeText(
                    BaseActivity.activity,
                    "请先从${name}结束自习哦~",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.BOTTOM, 0, 300)
                toast.show()
                // The server's existing plan is stored and its timers are scheduled only when no
                // plan is held locally.
                if (FocusPlanManager.getCurrentPlan() == null) {
                    FocusPlanManager.savePlan(data)
                    FocusPlanManager.scheduleTimers()
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops any running timer from writing to binding after the view is
        // destroyed.
        cancelTimers()
    }
}
