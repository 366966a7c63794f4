package service

import android.content.Context
import com.ys.peaswalk.component.MainFragment
import com.zm.common.BaseActivity
import configs.APP_MAIN

/**
 * The provider at "/main/service".
 */
class BottomNavigationService : OnBottomNavigationSelected {
    override fun init(context: Context?) {
    }

    override fun onSelected(path: String) =
        (BaseActivity.activity.supportFragmentManager.findFragmentByTag(APP_MAIN) as? MainFragment)
            ?.switchFragment(path)
}
