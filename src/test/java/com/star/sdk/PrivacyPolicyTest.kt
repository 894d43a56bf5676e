/*
 * Checks that PrivacyPolicy attaches a PolicyDialogLayout to the given container. Its link colours
 * and button texts follow the defaults or a configured PrivacyStyle. setAgreed reaches
 * PrivacyPolicyImpl's shared state. A style set by one test is cleared in a finally block so later
 * dialogs get the defaults. A layout mode one above the current one hands out different buttons.
 */
package com.star.sdk

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cp.sdk.common.gui.RoundRectLayout
import com.star.sdk.impl.PrivacyPolicyImpl
import com.star.sdk.impl.PrivacyStyle
import com.star.sdk.ui.PolicyDialogLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PrivacyPolicy's calls reach PrivacyPolicyImpl, which builds the policy dialog. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun attachesADialogWithItsTextsAndButtons() {
        val container = FrameLayout(context)
        // The dialog is added as the container's first child, which the next line reads back.
        PrivacyPolicy.attachView(container)

        val dialog = container.getChildAt(0) as PolicyDialogLayout
        // Title, content, divider, policy texts, buttons.
        assertEquals(5, dialog.childCount)
        // In the default layout, the public accessors and the fields refer to the same views.
        assertSame(dialog.agreeButton, dialog.agreeBtn)
        assertSame(dialog.disagreeButton, dialog.disAgreeBtn)
        // Both link texts share one default colour unless a style overrides it.
        assertEquals(0xFF1A73D5.toInt(), dialog.userText.currentTextColor)
        assertEquals(0xFF1A73D5.toInt(), dialog.privateText.currentTextColor)

        PrivacyPolicy.setAgreed(true)
        assertTrue(PrivacyPolicyImpl.state.agreed)
    }

    @Test
    fun aConfiguredStyleReplacesTheDefaultsItSets() {
        PrivacyPolicy.setStyle(PrivacyStyle().apply {
            titleText = "隐私保护提示"
            // Only the user link colour is set, so the private link keeps its default, as asserted
            // below.
            userLinkColor = 0xFF00A000.toInt()
            agreeText = "同意并继续"
        })
        try {
            val container = FrameLayout(context)
            PrivacyPolicy.attachView(container)
            val dialog = container.getChildAt(0) as PolicyDialogLayout
            val title = dialog.getChildAt(0) as TextView
            assertEquals("隐私保护提示", title.text.toString())
            assertEquals(0xFF00A000.toInt(), dialog.userText.currentTextColor)
            assertEquals(0xFF1A73D5.toInt(), dialog.privateText.currentTextColor)
            assertEquals("同意并继续", dialog.agreeButton.text.toString())
        } finally {
            // Cleared even when an assertion fails, so the other tests see the default style.
            PrivacyPolicy.setStyle(null)
        }
    }

    @Test
    fun theNoticeLayoutHandsOutItsOwnButtons() {
        // A mode one above the shared state's current mode selects the other layout, whose agree
        // button is a RoundRectLayout.
        val dialog = PolicyDialogLayout(context, null, PrivacyPolicyImpl.state.layoutMode + 1)
        assertTrue(dialog.agreeBtn is RoundRectLayout)
        assertTrue(dialog.disAgreeBtn is TextView)
        // Here disagreeButton is a different view from disAgreeBtn, unlike in the default layout.
        assertNotSame(dialog.disagreeButton, dialog.disAgreeBtn)
    }
}
