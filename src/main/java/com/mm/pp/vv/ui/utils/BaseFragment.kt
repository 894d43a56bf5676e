package com.mm.pp.vv.ui.utils

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of the app's pages. ARouter fills the @Autowired fields from the arguments in onCreate;
 * initView runs once the view exists.
 */
open class BaseFragment : Fragment() {

    val fragmentStack = PageStack(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The view hook: listeners and observers are set here.
     */
    open fun initView() {
    }

    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * true consumes the back press; false lets BaseActivity pop this fragment.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * true consumes the key and BaseActivity pops this fragment.
     */
    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    /**
     * Called when the back stack shrinks, on the new top fragment and the one below it.
     */
    open fun onBackStackChanged() {
    }
}
