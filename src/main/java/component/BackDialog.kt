package component

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zm.common.Kue
import configs.Constants
import configs.getSp

/**
 * The exit dialog. Once shown, it stays away for a day, so back presses meanwhile get the toast.
 */
class BackDialog : DialogFragment() {
    companion object factory {
        private const val SHOW_INTERVAL = 24 * 60 * 60 * 1000L

        fun create(): DialogFragment = BackDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Kue.kue.getSp().edit()
            .putLong("onBackPress_" + Constants.UID, System.currentTimeMillis() + SHOW_INTERVAL)
            .apply()
        return AlertDialog.Builder(requireContext())
            .setMessage("确定要退出吗？")
            .setPositiveButton("退出") { _, _ ->
                startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME))
            }
            .setNegativeButton("取消") { _, _ -> dismiss() }
            .create()
    }
}
