/*
 * Shows a focus-duration message and a summary text box, in one of two modes. If reportData is
 * present, the screen is read-only and shows its saved summary and duration. Otherwise the user
 * types a summary and submitReport sends it through ReportViewModel with pushData's history_id.
 * The screen closes when the view model's result emits.
 */
package com.zs.zkyouxue.ui

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.zkyouxue.databinding.ZkyxReportActivityBinding
import com.zs.zkyouxue.network.sdroom.data.ExitSelfStudyEntity
import com.zs.zkyouxue.network.sdroom.data.StatisticsListEntity
import com.zs.zkyouxue.network.sdroom.vm.ReportViewModel
import com.zs.zkyouxue.network.utils.TimeUtils

@Route(path = "/module_flavors/report")
class ZkyxReportActivity : BaseImmersiveActivity() {

    @Autowired
    @JvmField
    var pushData: ExitSelfStudyEntity? = null

    @Autowired
    @JvmField
    var reportData: StatisticsListEntity? = null

    private lateinit var binding: ZkyxReportActivityBinding
    private val viewModel by viewModels<ReportViewModel>()

    private fun initViews() {
        binding.ivClose.setOnClickListener(::closeOnClick)
        binding.tvSubmit.setOnClickListener(::submitReport)
        // Any emission of result closes the screen, whatever its value, including after a submit.
        viewModel.result.observe(
            this, Observer {
                finish()
            }
        )
        // INVISIBLE rather than GONE hides the button in read-only mode but keeps its space in the
        // layout.
        binding.tvSubmit.visibility = if (reportData != null) View.INVISIBLE else View.VISIBLE
        if (reportData != null) {
            // With a null key listener, etReport takes no typing. ScrollingMovementMethod still
            // lets a long saved summary scroll.
            binding.etReport.setKeyListener(null)
            binding.etReport.movementMethod = ScrollingMovementMethod()
        }
        binding.etReport.hint = if (reportData != null) "" else "点击填写本次小节"
        // The duration comes from reportData if present, otherwise from pushData. If reportData is
        // null, pushData and its actual_focus_duration must both be non-null or the !! throws. A
        // null summary also throws.
        reportData?.let {
            binding.etReport.setText(it.summary!!)
            binding.ivTime.text =
                "你这次专注${TimeUtils.formatDurationShort(it.actual_focus_duration!!)}，继续加油！"
        } ?: run {
            binding.ivTime.text =
                "你这次专注${TimeUtils.formatDurationShort(pushData?.actual_focus_duration!!)}，继续加油！"
        }
    }

    private fun closeOnClick(view: View) {
        finish()
    }

    private fun submitReport(view: View) {
        // Empty input skips the request but still closes the screen. Non-empty input requires
        // pushData.history_id; the screen closes once the result arrives.
        if (binding.etReport.text.isNotEmpty()) {
            viewModel.submitReport(
                pushData?.history_id!!,
                binding.etReport.text.toString()
            )
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before initViews, because initViews reads pushData and reportData
        // to choose the mode.
        ARouter.getInstance().inject(this)
        binding = ZkyxReportActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
}
