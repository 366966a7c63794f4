/*
 * Home tab fragment with two actions. The more button plays a click sound and shows a menu popup
 * below itself. The start button opens the game main route through the shared listener. The popup
 * is built on the first tap and reused after that.
 */
package com.zm.king

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.widget.popup.MenuPopup
import com.zm.gameproverb.base.BaseVmVbFragment
import com.zm.gameproverb.base.NoViewModel
import com.zm.gameproverb.utils.AudioPlayManager
import com.zm.gameproverb.utils.DialogUtils
import com.zm.king.databinding.FragmentHwHomeBinding

class HwHomeFragment : BaseVmVbFragment<NoViewModel, FragmentHwHomeBinding>() {

    private var popup: MenuPopup? = null

    /**
     * Passing false for attachToParent leaves adding the root view to the caller.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?) -> FragmentHwHomeBinding
        get() = { layoutInflater, group ->
            FragmentHwHomeBinding.inflate(layoutInflater, group, false)
        }

    override fun initView() {
    }

    override fun initClicks() {
        mViewBinding.btnMore.setOnClickListener {
            AudioPlayManager.getInstance().playClickSound()
            if (popup == null) {
                popup = DialogUtils.createMenuPopup(context)
            }
            // The popup is offset 10 pixels below the button, and the ?. call shows nothing if
            // creation returned null.
            popup?.showAsDropDown(mViewBinding.btnMore, 0, 10)
        }
        mViewBinding.btnStart.setOnClickListener(GameNavigationClickListener)
    }
}
