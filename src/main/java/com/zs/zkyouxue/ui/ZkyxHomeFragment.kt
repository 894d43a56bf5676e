/*
 * Home screen: it runs AppInitializer when created and routes its buttons through fragmentStack.
 * It shows the online user count from StudyViewModel, reloading it on "backHome" events. It also
 * loads the user's class info, at start when logged in or later on "userLoginSuccess", and mirrors
 * that info into FocusPlanManager by saving a plan and scheduling timers, or removing the plan.
 * Both view models are fragment-scoped, and their observers are registered inside initView.
 */
package com.zs.zkyouxue.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.BaseFragment
import com.zs.zkyouxue.core.helper.AppInitializer
import com.zs.zkyouxue.common.user.UserManager
import com.zs.zkyouxue.databinding.ZkyxHomeFragmentBinding
import com.zs.zkyouxue.network.sdroom.vm.StudyViewModel
import com.zs.zkyouxue.network.sdroom.vm.UserClassInfoViewModel
import com.zs.zkyouxue.ui.utils.FocusPlanManager

@Route(path = "/module_flavors/home")
class ZkyxHomeFragment : BaseFragment() {

    private lateinit var binding: ZkyxHomeFragmentBinding

    private val studyViewModel by viewModels<StudyViewModel>()
    private val userClassInfoViewModel by viewModels<UserClassInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInitializer.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZkyxHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Opens the login page when no user is logged in.
    fun checkLogin() {
        if (!UserManager.isLoggedIn()) {
            fragmentStack.navigate("/module_flavors/login")
        }
    }

    override fun initView() {
        super.initView()
        binding.btnCollected.setOnClickListener {
            // checkLogin never returns early from this handler: when logged out, the login route
            // is navigated to first and the target route right after it.
            checkLogin()
            fragmentStack.navigate(
                "/module_flavors/collected"
            )
        }

        binding.btnStatistics.setOnClickListener {
            checkLogin()
            fragmentStack.navigate(
                "/module_flavors/statistics"
            )
        }
        binding.btnUserCenter.setOnClickListener {
            checkLogin()
            fragmentStack.navigate(
                "/module_flavors/usercenter"
            )
        }
        binding.btnLevel1.setOnClickListener {
            checkLogin()
            // All five level buttons open the same class floor route and differ only in the
            // "level" value passed, 1 through 5.
            fragmentStack.navigate(
                "/module_flavors/classfloor",
                mapOf("level" to 1)
            )
        }
        binding.btnLevel2.setOnClickListener {
            checkLogin()
            fragmentStack.navigate(
                "/module_flavors/classfloor",
                mapOf("level" to 2)
            )
        }
        binding.btnLevel3.setOnClickListener {
            checkLogin()
            fragmentStack.navigate(
                "/module_flavors/classfloor",
                mapOf("level" to 3)
            )
        }
        binding.btnLevel4.setOnClickListener {
            checkLogin()
            fragmentStack.navigate(
                "/module_flavors/classfloor",
                mapOf("level" to 4)
            )
        }
        binding.btnLevel5.setOnClickListener {
            checkLogin()
            fragmentStack.navigate(
                "/module_flavors/classfloor",
                mapOf("level" to 5)
            )
        }
        // The count reaches this observer only after getLineNum, called in loadStudyData, produces
        // a result.
        studyViewModel.onLineNum.observe(this) {
            binding.tvOnlineNum.text = String.format("%d", it.online_users)
        }
        loadStudyData()
        // Refreshes the online count whenever a "backHome" event is posted, such as on returning
        // to this screen.
        LiveEventBus.get<Any>("backHome").observe(this) {
            loadStudyData()
        }
        // Covers a user who logs in after this fragment was set up; the check below covers one
        // already logged in at start.
        LiveEventBus.get<Any>("userLoginSuccess").observe(this) {
            userClassInfoViewModel.loadUserClassInfo()
        }
        if (UserManager.isLoggedIn()) {
            userClassInfoViewModel.loadUserClassInfo()
        }
        // A plan with level 0 (or no plan) means nothing is being studied.
        userClassInfoViewModel.userClassInfo.observe(this) {
            if (it == null || it.level == 0) {
                FocusPlanManager.removePlan()
            } else {
                // For an emission with a nonzero level, the plan is stored and timers are
                // scheduled in that order; a repeat emission repeats both steps.
                FocusPlanManager.savePlan(it)
                FocusPlanManager.scheduleTimers()
            }
        }
        // Unlike the other buttons, this one navigates without calling checkLogin.
        binding.btnStudyCompanion.setOnClickListener {
            fragmentStack.navigate(
                "/module_flavors/studycompanion"
            )
        }
    }

    fun loadStudyData() {
        // Only starts the request; the result arrives through the onLineNum observer in initView.
        studyViewModel.getLineNum()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
