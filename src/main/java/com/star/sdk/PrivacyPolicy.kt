/*
 * Offers a static entry point for the privacy policy screen, where each companion method passes
 * its argument straight to PrivacyPolicyImpl. Two nested classes describe styling. Style is an
 * open, mutable set of nullable text, colour, size and drawable values plus two bold flags.
 * PolicyStyle declares a further set of read-only style properties.
 */
package com.star.sdk

import android.view.View
import com.star.sdk.impl.PrivacyPolicyImpl
import com.star.sdk.impl.PrivacyStyle

/**
 * Has no instance members of its own, so callers use the companion functions without creating an
 * instance.
 */
class PrivacyPolicy {
    companion object {
        /**
         * 将隐私政策视图连接到指定的容器视图。
         *
         * @param container 应显示隐私政策的容器视图。
         */
        fun attachView(container: View?) {
            // Forwards the nullable container unchanged; PrivacyPolicyImpl decides what a null
            // container does.
            PrivacyPolicyImpl.attachView(container)
        }

        /**
         * 设置隐私政策界面的自定义样式。
         *
         * @param style 包含隐私政策界面自定义样式的 PrivacyStyle 对象。
         */
        fun setStyle(style: PrivacyStyle?) {
            // Accepts a PrivacyStyle from the impl package, not the nested Style or PolicyStyle
            // types declared below.
            PrivacyPolicyImpl.setStyle(style)
        }

        /**
         * 设置用户是否同意隐私政策。
         *
         * @param agreed 如果用户同意隐私政策，则为 true，否则为 false。
         */
        fun setAgreed(agreed: Boolean) {
            // Passes the flag through; this class stores no copy of it.
            PrivacyPolicyImpl.setAgreed(agreed)
        }
    }

    /**
     * 隐私政策框的样式：标题、正文、链接与按钮的文字、颜色和字号，按钮的背景（drawable 资源），由 PolicyDialogLayout 读取。
     */
    open class Style {
        /**
         * Every value starts as null or false. Since the class is open and its properties are var,
         * a caller can set only the fields it needs and leave the rest unset.
         */
        var titleText: String? = null
        var isTitleBold: Boolean = false
        var titleColor: Int? = null
        var titleSize: Int? = null
        /**
         * The policy line is split into prefix, user agreement text, connector, privacy policy
         * text and suffix. The two link texts and the suffix each have their own colour.
         */
        var policyPrefixText: String? = null
        var policyTextSize: Int? = null
        var isPolicyTextBold: Boolean = false
        var policyTextColor: Int? = null
        var userAgreementText: String? = null
        var userLinkColor: Int? = null
        var connectorText: String? = null
        var privacyPolicyText: String? = null
        var privacyLinkColor: Int? = null
        var suffixText: String? = null
        var suffixTextColor: Int? = null
        /**
         * Unlike the other Int fields, the two background fields hold drawable resource ids, per
         * the class comment, rather than colours or sizes.
         */
        var agreeBackground: Int? = null
        var agreeText: String? = null
        var agreeTextSize: Int? = null
        var agreeTextColor: Int? = null
        var disagreeBackground: Int? = null
        var disagreeText: String? = null
        var disagreeTextSize: Int? = null
        var disagreeTextColor: Int? = null
    }

    /**
     * 包含隐私政策在视图中显示方式的样式设置的类。
     *
     * 该类的取值器均不可用，调用时抛出 NullPointerException。
     */
    class PolicyStyle {
        val subtitle: String?
            get() = throw NullPointerException()

        val hintText: String?
            get() = throw NullPointerException()

        val buttonText: String?
            get() = throw NullPointerException()

        val backgroundColor: String?
            get() = throw NullPointerException()

        val textColor: String?
            get() = throw NullPointerException()

        val strokeColor: String?
            get() = throw NullPointerException()

        val fontFamily: String?
            get() = throw NullPointerException()

        val iconName: String?
            get() = throw NullPointerException()

        val titleGravity: Int?
            get() = throw NullPointerException()

        val buttonTextSize: Int?
            get() = throw NullPointerException()

        val titleSize: Int?
            get() = throw NullPointerException()

        val letterSpacing: Float?
            get() = throw NullPointerException()

        val lineSpacing: Float?
            get() = throw NullPointerException()

        val shadowEnabled: Boolean
            get() = throw NullPointerException()

        val paddingTop: Int?
            get() = throw NullPointerException()

        val paddingBottom: Int?
            get() = throw NullPointerException()

        val scale: Float
            get() = throw NullPointerException()

        val maxLines: Int?
            get() = throw NullPointerException()

        val cornerRadius: Int?
            get() = throw NullPointerException()

        val elevation: Float?
            get() = throw NullPointerException()

        val marginTop: Int?
            get() = throw NullPointerException()

        val marginStart: Int?
            get() = throw NullPointerException()

        val isClickable: Boolean
            get() = throw NullPointerException()
    }
}
