/*
 * Routes back and key presses to the current fragment of the shared FragmentStack, tells fragments
 * when the fragment back stack shrinks, and posts each activity result to ActivityResultBus.
 * onCreate sets up ImmersionBar, stores this activity in the companion and attaches it to
 * FragmentStack before it starts listening to the back stack. Full-screen system UI flags are
 * applied again on create, start and resume.
 */
package com.mm.pp.vv.ui.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManagerHelper
import com.gyf.immersionbar.ImmersionBar

open class BaseActivity : AppCompatActivity() {

    /**
     * Only configImmersionBar sets this, so reading it before that call throws, because it is
     * lateinit.
     */
    lateinit var immersionBar: ImmersionBar
    /**
     * Holds the entry count from the last change, so the listener can tell a pop from a push.
     */
    private var backStackCount = 0
    val fragmentStack: FragmentStack = FragmentStack

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is wrapped and posted after the default dispatch, even when data is null.
        val event = ActivityResultEvent(requestCode, resultCode, data)
        ActivityResultBus.post(event)
    }

    override fun onBackPressed() {
        // Pops only when the fragment returns false (not consumed). With no current fragment
        // the activity handles back itself.
        val fragment = fragmentStack.currentFragment() ?: return super.onBackPressed()
        if (!fragment.onBackPressed()) fragmentStack.pop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isImmersionEnabled) {
            configImmersionBar(false)
            initImmersionBar()
        }
        // Each new BaseActivity replaces the companion's references with itself.
        activity = this
        context = this
        fragmentStack.attach(this)
        supportFragmentManager.addOnBackStackChangedListener {
            // The back stack shrank: notify the current and the previous fragment
            if (supportFragmentManager.backStackEntryCount < backStackCount) {
                val fragment = FragmentStack.currentFragment()
                fragment?.onBackStackChanged()
                FragmentStack.previousFragment(fragment)?.onBackStackChanged()
            }
            // Updated after every change. For example, going from 3 to 2 notifies the fragments,
            // while going from 2 to 3 only records 3.
            backStackCount = supportFragmentManager.backStackEntryCount
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val fragment = fragmentStack.currentFragment()
        // When the fragment returns true, it is popped and the key is consumed. When it returns
        // false, or there is no fragment, the default handling runs.
        if (fragment?.onKeyDown(keyCode, event) == true) {
            fragmentStack.pop()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without this call, getIntent would still return the intent that launched the activity.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        ActivityLog.log("onPause")
    }

    override fun onResume() {
        super.onResume()
        initImmersionBar()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        fragmentStack.resume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ActivityLog.log("onSaveInstanceState")
        FragmentManagerHelper.noteStateNotSaved(supportFragmentManager)
    }

    override fun onStart() {
        super.onStart()
        initImmersionBar()
    }

    override fun onStop() {
        super.onStop()
        ActivityLog.log("onStop")
        FragmentManagerHelper.noteStateNotSaved(supportFragmentManager)
    }

    /**
     * It is always true and not open, so subclasses can't turn it off, and every branch it guards
     * runs.
     */
    protected val isImmersionEnabled: Boolean
        get() = true

    /**
     * Builds a new ImmersionBar, stores it, and applies it. lightStatusBar is passed as the
     * dark-font flag.
     */
    fun configImmersionBar(lightStatusBar: Boolean) {
        immersionBar = ImmersionBar.with(this)
        immersionBar.apply {
            statusBarDarkFont(lightStatusBar, 0.3f)
            statusBarColor(android.R.color.transparent)
            navigationBarColor("#F7F7F7")
            init()
        }
    }

    /**
     * Any exception is swallowed, so a failure leaves whatever flags were already set.
     */
    private fun initImmersionBar() {
        try {
            if (isImmersionEnabled) {
                ActivityHelper.setActivity(this)
                ActivityHelper.setContext(this)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // Assigning replaces all earlier visibility flags instead of adding to them.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        FragmentManagerHelper.noteStateNotSaved(supportFragmentManager)
    }

    companion object {
        var activity: BaseActivity by Weak<BaseActivity>()
        var context: BaseActivity? by WeakRef<BaseActivity>()

        /**
         * Returns the application that BaseApplication.attachBaseContext set, so it does not
         * depend on any activity.
         */
        fun getAppContext(): Context = BaseApplication.app
    }
}
