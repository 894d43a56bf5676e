/*
 * A prompt screen that creates a ringtone player on start and shows a single action button whose
 * image and outcome depend on the routed startRest flag. Pressing the button stops the ringtone if
 * the player callbacks report it as playing, dispatches the matching events, then finishes. With
 * startRest true it schedules FocusPlanManager timers and posts "startRest"; otherwise it posts
 * "continueLearn" and navigates to the plan page with data copied from the current plan. The
 * player is released in onDestroy.
 */
package com.zs.zkyouxue.ui

import android.media.MediaPlayer
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.FragmentStack
import com.zs.zkyouxue.R
import com.zs.zkyouxue.data.YdtiClassRoomPushEntity
import com.zs.zkyouxue.databinding.ZkyxContinueResetActivityBinding
import com.zs.zkyouxue.ui.utils.FocusPlanManager

@Route(path = "/module_flavors/continuereset")
class ZkyxContinueResetActivity : BaseImmersiveActivity() {

    private lateinit var binding: ZkyxContinueResetActivityBinding

    /**
     * Filled by ARouter's inject from the route parameters; the default false selects the
     * continue-learning path.
     */
    @Autowired
    @JvmField
    var startRest: Boolean = false

    private var mediaPlayer: MediaPlayer? = null
    /**
     * True only between the prepared callback and a completion or error callback.
     */
    private var isPlaying = false

    private fun proceed() {
        if (mediaPlayer != null && isPlaying) {
            mediaPlayer!!.stop()
        }
        // Events go out before finish so listeners and navigation run while this screen still
        // exists.
        dispatchEvents()
        finish()
    }

    private fun dispatchEvents() {
        if (startRest) {
            FocusPlanManager.scheduleTimers()
            LiveEventBus.get<String>("startRest").post("")
        } else {
            LiveEventBus.get<String>("continueLearn").post("")
            openPlan()
        }
    }

    private fun setupButton() {
        binding.ivAction.setImageResource(if (startRest) R.drawable.zkyx_start_rest else R.drawable.zkyx_continue_selfstudy_btn)
        binding.ivAction.setOnClickListener {
            proceed()
        }
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
    }

    private fun createPlayer() {

        mediaPlayer = MediaPlayer.create(this, R.raw.zkyx_ringtone)

        mediaPlayer?.setOnPreparedListener {
            isPlaying = true
            it.start()
        }

        mediaPlayer?.setOnCompletionListener {
            isPlaying = false
        }

        mediaPlayer?.setOnErrorListener { _, _, _ ->
            isPlaying = false
            // Returning false from the error listener makes MediaPlayer also call the completion
            // listener.
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede setupButton, which reads startRest to pick the image.
        ARouter.getInstance().inject(this)
        binding = ZkyxContinueResetActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupButton()
        createPlayer()
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    fun openPlan() {
        // is_continue marks this as a resumed session; if getCurrentPlan returns null, every
        // copied field is null.
        val classRoomPushData = YdtiClassRoomPushEntity().apply {
            is_continue = true
            goal = FocusPlanManager.getCurrentPlan()?.goal
            focus_duration = FocusPlanManager.getCurrentPlan()?.focus_duration
            rest_duration = FocusPlanManager.getCurrentPlan()?.rest_duration
            focus_img = FocusPlanManager.getCurrentPlan()?.focus_img
        }

        FragmentStack.navigate("/module_flavors/plan", mapOf(
            "classRoomPushData" to classRoomPushData
        ))
    }

}
