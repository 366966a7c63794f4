/*
 * Stand-in for the main screen's tab pages (game, news, task, page, active, mine), modules not in
 * this source: shows how often it was loaded.
 */
package stubs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import service.ITaskFragment

class ModuleTabFragment : Fragment(), ITaskFragment {
    private var loads = 1
    private var text: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).also {
            text = it
            show()
        }

    override fun refresh() {
        loads++
        show()
    }

    private fun show() {
        text?.text = "loaded $loads"
    }
}
