package service

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Selects the main screen's bottom navigation tab of a route.
 */
interface OnBottomNavigationSelected : IProvider {
    fun onSelected(path: String): Fragment?
}
