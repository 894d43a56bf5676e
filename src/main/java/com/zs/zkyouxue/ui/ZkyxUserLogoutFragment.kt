/*
 * Lets the user delete their account. Tapping the logout text asks the view model to delete the
 * account. When userDeleteResult emits, the observer clears stored user info, posts to the
 * "userLogout" event channel and pops this screen. The back icon pops without sending any request.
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
import com.zs.zkyouxue.common.user.UserManager
import com.zs.zkyouxue.databinding.ZkyxUserLogoutFragmentBinding
import com.zs.zkyouxue.network.user.vm.UserViewModel

@Route(path = "/module_flavors/userlogout")
class ZkyxUserLogoutFragment : BaseFragment() {

    private lateinit var binding: ZkyxUserLogoutFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZkyxUserLogoutFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val viewModel: UserViewModel by viewModels()

    override fun initView() {
        super.initView()
        binding.ivBack.setOnClickListener {
            fragmentStack.pop()
        }
        binding.tvLogout.setOnClickListener {
            // This only starts the request; the local cleanup and navigation happen in the
            // observer below.
            viewModel.accountDelete()
        }
        // Runs on every emission without checking its value, so any published result clears the
        // user and leaves the screen.
        viewModel.userDeleteResult.observe(this) {
            // 清除用户管理器中的用户信息
            UserManager.clearUserInfo()
            // 向 "userLogout" 事件发送通知，告知用户已登出
            LiveEventBus.get<Any>("userLogout").post("")
            // 返回上一个界面
            fragmentStack.pop()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
