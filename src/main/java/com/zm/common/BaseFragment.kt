package com.zm.common

import androidx.fragment.app.Fragment
import com.zm.common.router.KueRouter

open class BaseFragment : Fragment() {
    val router get() = KueRouter

    private var firstVisible = true

    /**
     * Called once, the first time the fragment is resumed and not hidden.
     */
    open fun onFragmentFirstVisible() {
    }

    /**
     * Returns true when the back press is consumed.
     */
    open fun onBackPressed(): Boolean = false

    override fun onResume() {
        super.onResume()
        if (!isHidden) visible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) visible()
    }

    private fun visible() {
        if (firstVisible) {
            firstVisible = false
            onFragmentFirstVisible()
        }
    }
}
