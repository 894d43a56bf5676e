package com.star.sdk

import android.content.Context
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.star.sdk.impl.PrivacyPolicyImpl
import com.star.sdk.impl.PrivacyStyle
import com.star.sdk.ui.PolicyDialogLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 20: PrivacyPolicy's calls reach PrivacyPolicyImpl, which builds the policy dialog. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun attachesADialogWithItsTextsAndButtons() {
        val container = FrameLayout(context)
        PrivacyPolicy.attachView(container)

        val dialog = container.getChildAt(0) as PolicyDialogLayout
        // Title, content, divider, policy texts, buttons.
        assertEquals(5, dialog.childCount)
        assertSame(dialog.agreeButton, dialog.agreeBtn)
        assertSame(dialog.disagreeButton, dialog.disAgreeBtn)
        assertEquals(0xFF1A73D5.toInt(), dialog.userText.currentTextColor)
        assertEquals(0xFF1A73D5.toInt(), dialog.privateText.currentTextColor)

        PrivacyPolicy.setAgreed(true)
        assertTrue(PrivacyPolicyImpl.state.agreed)
    }

    @Test
    fun aConfiguredStyleAbortsTheLayout() {
        PrivacyPolicy.setStyle(PrivacyStyle())
        try {
            assertThrows(NullPointerException::class.java) { PrivacyPolicy.attachView(FrameLayout(context)) }
        } finally {
            PrivacyPolicy.setStyle(null)
        }
    }
}
