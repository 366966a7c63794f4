package app.ui.widget.popup

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The game screen's menu panel.
 */
class MenuPopup(context: Context) : PopupWindow(
    TextView(context).apply {
        text = "菜单"
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.WHITE)
        setPadding(32, 24, 32, 24)
    },
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
)
