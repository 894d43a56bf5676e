/*
 * Shows a screen asking whether to leave self-study. Cancel just closes it. Confirm asks the view
 * model to exit, and the screen waits for the result on exitSelfStudyLiveData. When the result
 * arrives, it is posted on the "exitSelfStudy" bus channel, the stored focus plan is removed and
 * the screen closes.
 */
package com.zs.zkyouxue.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zs.zkyouxue.databinding.ZkyxExitSelfstudyActivityBinding
import com.zs.zkyouxue.network.sdroom.data.ExitSelfStudyEntity
import com.zs.zkyouxue.network.sdroom.vm.ExitSeflStudyViewModel
import com.zs.zkyouxue.ui.utils.FocusPlanManager

@Route(path = "/module_flavors/exitselfstudy")
class ZkyxExitSelfStudyActivity : BaseImmersiveActivity() {

    private lateinit var binding: ZkyxExitSelfstudyActivityBinding
    private val viewModel by viewModels<ExitSeflStudyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = ZkyxExitSelfstudyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after binding is assigned above, because the listeners read the lateinit
        // binding.
        bindListeners()
    }

    private fun bindListeners() {
        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.btnConfirm.setOnClickListener {
            // Confirm does not close the screen; it stays open until the view model's live data
            // emits.
            viewModel.exitSelfStudy()
        }
        // Once the exit succeeds: broadcast the result, drop the saved focus plan and close.
        viewModel.exitSelfStudyLiveData.observe(this) {
            // Posted before finish so other observers of the channel receive the entity.
            LiveEventBus.get<ExitSelfStudyEntity>("exitSelfStudy").post(it)
            FocusPlanManager.removePlan()
            finish()
        }
    }
}
