package com.zm.common.router

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.zm.common.BaseActivity

/**
 * Routes through ARouter's table: fragments are shown in the current BaseActivity, activities
 * started from it, providers returned.
 */
object KueRouter {
    var currentFragment: Fragment? = null

    private fun destination(path: String): Class<*> =
        ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination

    fun newFragment(path: String): Fragment = destination(path).newInstance() as Fragment

    /**
     * Shows the fragment of [path] in the current activity, one instance per route, and hides
     * the others.
     */
    fun forward(path: String) {
        val manager = BaseActivity.activity.supportFragmentManager
        val fragment = manager.findFragmentByTag(path) ?: newFragment(path)
        currentFragment = fragment
        val transaction = manager.beginTransaction()
        manager.fragments.filter { it != fragment }.forEach { transaction.hide(it) }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(android.R.id.content, fragment, path)
        }
        transaction.commitNowAllowingStateLoss()
    }

    fun goActivity(path: String) {
        BaseActivity.activity.startActivity(Intent(BaseActivity.activity, destination(path)))
    }

    fun service(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
