package com.zm.gameproverb.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import app.ui.widget.popup.MenuPopup

object DialogUtils {
    val builder = Builder()

    fun createMenuPopup(context: Context?) = MenuPopup(context!!)

    class Builder {
        /**
         * Shows [view] in a dialog at the top of the screen.
         */
        fun create(context: Context?, view: View): Dialog = Dialog(context!!).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            window?.setGravity(Gravity.TOP)
            show()
        }
    }
}
