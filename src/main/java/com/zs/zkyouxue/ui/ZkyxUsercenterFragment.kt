/*
 * User-center screen that shows the avatar and nickname, or a login prompt, depending on the
 * UserManager login state, and routes taps to login, policy pages, about, account-deletion
 * confirmation or back. initView wires the click listeners, subscribes to login and logout bus
 * events, and then calls refreshUserInfo once to draw the current state. The binding is assigned
 * in onCreateView and every later step reads it.
 */
package com.zs.zkyouxue.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.BaseFragment
import com.zs.zkyouxue.R
import com.zs.zkyouxue.databinding.ZkyxUsercenterFragmentBinding
import com.zs.zkyouxue.ui.utils.FocusPlanManager
import com.zs.zkyouxue.common.user.UserManager
import app.common.config.web.agreement.links.AppUrls

@Route(path = "/module_flavors/usercenter")
class ZkyxUsercenterFragment : BaseFragment() {

    private lateinit var binding: ZkyxUsercenterFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZkyxUsercenterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        super.initView()

        // Clears the user session and the focus plan, then leaves this screen.
        binding.logoutButton.setOnClickListener {
            // 退出登录
            UserManager.logout()
            FocusPlanManager.removePlan()
            fragmentStack.pop()
        }

        binding.loginText.setOnClickListener {
            // When already logged in, tapping the nickname does nothing.
            if(!UserManager.isLoggedIn()){
                // 跳转登录
                fragmentStack.navigate("/module_flavors/login")
            }
        }

        binding.copyEmailButton.setOnClickListener {
            // 复制联系邮箱
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "qq_number" is only the clip's label; the copied text is the support email address.
            val clip = ClipData.newPlainText("qq_number", "support@mail.example")
            clipboard.setPrimaryClip(clip)
            showToast("邮箱复制成功")
        }

        // 跳转隐私协议
        binding.secretsButton.setOnClickListener {
            // Both policy entries open the same route and differ only in the url parameter passed.
            fragmentStack.navigate("/module_mine/index/secrets", mapOf("url" to AppUrls.privacyPolicyUrl()))
        }
        binding.secretsLinkView.setOnClickListener {
            fragmentStack.navigate("/module_mine/index/secrets", mapOf("url" to AppUrls.userAgreementUrl()))
        }

        // 跳转关于页面
        binding.aboutButton.setOnClickListener {
            fragmentStack.navigate("/module_mine/index/about")
        }

        // 跳转至注销确认
        binding.logoutIcon.setOnClickListener {
            // Only reachable when logged in, because refreshUserInfo hides this icon otherwise.
            fragmentStack.navigate("/module_flavors/userlogout")
        }

        binding.backButton.setOnClickListener {
            fragmentStack.pop()
        }

        // 监听用户登录成功事件
        LiveEventBus.get<Any>("userLoginSuccess").observe(this) {
            refreshUserInfo() // 刷新用户信息
        }
        // 监听用户退出登录事件
        LiveEventBus.get<Any>("userLogout").observe(this) {
            // A logout event from elsewhere also clears the focus plan, so it is removed even
            // without using this screen's button.
            FocusPlanManager.removePlan()
            refreshUserInfo() // 刷新用户信息
        }
        refreshUserInfo()
    }

    private fun refreshUserInfo() {
        // INVISIBLE rather than GONE keeps the icon's layout space when logged out.
        binding.logoutIcon.visibility = if (UserManager.isLoggedIn()) {
            View.VISIBLE // 已登录
        } else {
            View.INVISIBLE // 未登录
        }
        if (UserManager.isLoggedIn()) {
            // 已登录状态
            Glide.with(binding.avatarImage)
                .load(UserManager.getUserInfo()?.avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.avatarImage)
            // If getUserInfo returns null, the nickname text is set to null.
            binding.loginText.text = UserManager.getUserInfo()?.nick_name
        } else {
            // 未登录状态
            binding.avatarImage.setImageResource(R.drawable.zkyx_usercenter_normal_head)
            binding.loginText.text = "立即登录"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
