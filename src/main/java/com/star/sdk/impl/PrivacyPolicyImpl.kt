package com.star.sdk.impl

import android.view.View
import android.view.ViewGroup
import com.star.sdk.PrivacyPolicy
import com.star.sdk.ui.PolicyDialogLayout

/**
 * Carries out [PrivacyPolicy]'s calls and keeps their [state].
 */
object PrivacyPolicyImpl {

    class State {
        var layoutMode = 0
        var style: PrivacyPolicy.Style? = null
        var agreed = false
    }

    @JvmField
    val state = State()

    /** Adds a policy dialog layout to the container, when it can hold one. */
    fun attachView(container: View?) {
        val group = container as? ViewGroup ?: return
        group.addView(PolicyDialogLayout(group.context, null, state.layoutMode))
    }

    fun setStyle(style: PrivacyStyle?) {
        state.style = style
    }

    fun setAgreed(agreed: Boolean) {
        state.agreed = agreed
    }
}
