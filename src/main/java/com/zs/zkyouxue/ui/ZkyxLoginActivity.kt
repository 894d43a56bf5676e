/*
 * Drives a WeChat login screen. The login button starts WeChat login only after the agreement
 * checkbox is ticked. The auth code later arrives through WxLoginEvent and is passed to
 * UserViewModel.getWxToken. When userInfoLiveData emits, the activity broadcasts a login-success
 * event and closes. The agreement sentence carries two clickable spans that open the user
 * agreement or privacy policy URL through FragmentStack.
 */
package com.zs.zkyouxue.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.FragmentStack
import com.zs.zkyouxue.data.WxLoginEvent
import com.zs.zkyouxue.databinding.ZkyxLoginActivityBinding
import com.zs.zkyouxue.network.user.data.UserInfoEntity
import com.zs.zkyouxue.network.user.vm.UserViewModel
import com.zs.zkyouxue.network.utils.ToastUtils
import com.zs.zkyouxue.core.helper.AppInitializer
import app.common.config.web.agreement.links.AppUrls

@Route(path = "/module_flavors/login")
class ZkyxLoginActivity : BaseImmersiveActivity() {

    private val userViewModel: UserViewModel by viewModels()

    private lateinit var binding: ZkyxLoginActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = ZkyxLoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Listener and observer setup comes after inflation because each step reads the lateinit
        // binding, which would throw if accessed earlier.
        setupListeners()
        observeUserInfo()
        setupViews()
    }

    /**
     * 绑定登录按钮点击并观察微信登录事件
     */
    private fun setupListeners() {
        // 登录按钮点击事件
        binding.zkyxLoginButton.setOnClickListener { onLoginClick(it) }
        // 微信登录事件观察
        WxLoginEvent.observe(this) { code ->
            onWxLoginCode(code)
        }
    }

    /**
     * 观察 ViewModel 中的用户信息，并处理登录成功后的逻辑
     */
    private fun observeUserInfo() {
        // Any emitted value is handled as a successful login; this observer has no failure branch,
        // so failures must be handled in the ViewModel.
        userViewModel.userInfoLiveData.observe(this) { userInfo ->
            handleLoginSuccess(userInfo)
        }
    }

    /**
     * 设置界面初始状态并绑定事件
     */
    private fun setupViews() {
        // 设置协议文本
        initAgreementText()
        // 点击关闭按钮
        binding.ivClose.setOnClickListener { closePage(it) }
    }

    /**
     * 初始化协议文本，设置超链接样式
     */
    private fun initAgreementText() {
        val text = "请先勾选用户协议和隐私政策"
        val spannable = SpannableString(text)
        // 协议和隐私政策颜色
        val linkColor = "#FF7235"
        // 协议点击样式
        val agreementSpan = AgreementSpan(linkColor)
        // 隐私协议点击样式
        val privacySpan = PrivacySpan(linkColor)

        // 设置协议和隐私点击效果
        val agreementStart = text.indexOf("用户协议")
        // For this text, agreementStart is 4 and privacyStart is 9. If either keyword were removed
        // from the text, indexOf would return -1 and setSpan would throw.
        val privacyStart = text.indexOf("隐私政策")

        // The 4 is the character length of each keyword, so the spans cover 4–8 and 9–13 of the
        // 13-character string.
        spannable.setSpan(agreementSpan, agreementStart, agreementStart + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(privacySpan, privacyStart, privacyStart + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.zkyxAgreementText.text = spannable
        // Without LinkMovementMethod the TextView does not forward taps to ClickableSpan.onClick.
        binding.zkyxAgreementText.movementMethod = LinkMovementMethod.getInstance()
        // Hides the highlight that would otherwise flash behind a tapped span.
        binding.zkyxAgreementText.highlightColor = Color.TRANSPARENT
    }

    /**
     * 关闭登录页面
     */
    private fun closePage(view: View) {
        finish()
    }

    /**
     * 登录按钮点击事件，检查是否勾选协议
     */
    private fun onLoginClick(view: View) {
        if (!binding.zkyxCheckboxAgree.isChecked) {
            ToastUtils.show("请勾选用户协议")
        } else {
            // The result does not come back here; it arrives asynchronously through the
            // WxLoginEvent observer set up in setupListeners.
            AppInitializer.launchWxLogin()
        }
    }

    /**
     * 微信登录回调，将结果交给 ViewModel 处理
     */
    private fun onWxLoginCode(code: String) {
        userViewModel.getWxToken(code)
    }

    /**
     * 处理登录成功后的操作，通知登录成功、关闭页面并显示成功提示
     */
    private fun handleLoginSuccess(userInfo: UserInfoEntity) {
        // Screens subscribed to the "userLoginSuccess" key are notified before this page finishes.
        LiveEventBus.get<Any>("userLoginSuccess").post("")
        finish()
        ToastUtils.show("登录成功")
    }

    /**
     * 用户协议点击事件处理
     */
    private class AgreementSpan(private val color: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Both spans open the same route and differ only in the url argument.
            FragmentStack.navigate(
                "/module_mine/index/secrets_hw",
                mapOf("url" to AppUrls.userAgreementUrl())
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The color comes from the fixed literal passed in initAgreementText; setting
            // underline to false overrides ClickableSpan's default link underline.
            ds.color = Color.parseColor(color)
            ds.isUnderlineText = false
        }
    }

    /**
     * 隐私政策点击事件处理
     */
    private class PrivacySpan(private val color: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            FragmentStack.navigate(
                "/module_mine/index/secrets_hw",
                mapOf("url" to AppUrls.privacyPolicyUrl())
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor(color)
            ds.isUnderlineText = false
        }
    }
}
