package com.mm.pp.vv.ui.utils

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.ref.WeakReference

/**
 * The app's navigation. An activity route starts its activity with the params as extras; a
 * fragment route is shown in the host, the newest attached activity still running (ZkyxIndexAct
 * for the app's pages), with the params as arguments, on its back stack.
 */
object FragmentStack {

    private val activities = mutableListOf<WeakReference<BaseActivity>>()

    fun attach(activity: BaseActivity) {
        activities.removeAll { it.get() == null }
        activities.add(WeakReference(activity))
    }

    // A finishing activity is skipped, so a page opened as it closes lands in the one below.
    private fun host(): BaseActivity? =
        activities.mapNotNull { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }

    private fun fragments(): List<BaseFragment> =
        host()?.supportFragmentManager?.fragments?.filterIsInstance<BaseFragment>() ?: emptyList()

    fun currentFragment(): BaseFragment? = fragments().lastOrNull()

    fun previousFragment(fragment: BaseFragment?): BaseFragment? {
        val fragments = fragments()
        return fragments.getOrNull(fragments.indexOf(fragment) - 1)
    }

    /**
     * Waits until the application has registered the routes, so the first page can open while
     * its init thread still runs.
     */
    fun navigate(path: String, params: Map<String, Any?> = emptyMap()) {
        (BaseApplication.app as BaseApplication).routesReady.await()
        val host = host()
        val target = ARouter.getInstance().build(path)
            .with(bundleOf(*params.toList().toTypedArray()))
            .navigation(host ?: BaseApplication.app)
        if (target is Fragment) {
            val top = currentFragment()
            host!!.supportFragmentManager.beginTransaction().apply {
                top?.let { hide(it) }
                add(android.R.id.content, target, path)
                addToBackStack(path)
            }.commit()
        }
    }

    /**
     * Pops the top fragment of the given activity, by default the host. The last one is not
     * popped: the activity finishes instead.
     */
    fun pop(activity: BaseActivity? = host()) {
        val host = activity ?: return
        if (host.supportFragmentManager.backStackEntryCount > 1) {
            host.supportFragmentManager.popBackStack()
        } else {
            host.finish()
        }
    }

    /**
     * Runs the transactions committed while the host was in the background before it resumes.
     */
    fun resume() {
        host()?.supportFragmentManager?.executePendingTransactions()
    }
}

/**
 * FragmentStack as a page sees it: pop() acts on the activity that holds the page, also while a
 * page opened over it (one that posts its events before it finishes) is still running.
 */
class PageStack(private val page: Fragment) {
    fun navigate(path: String, params: Map<String, Any?> = emptyMap()) = FragmentStack.navigate(path, params)

    fun pop() = FragmentStack.pop(page.activity as? BaseActivity)
}
