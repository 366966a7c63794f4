/*
 * Main container page that hosts two child tabs, home and mine, inside flMain and switches between
 * them with the rbGame and rbMine buttons. The child fragments are created once and kept in a
 * fixed list. A switch hides every added tab, adds the chosen one the first time and then shows
 * it, so each tab keeps its view state. Back presses either show a press-again toast or send the
 * user to the launcher home screen.
 */
package com.zm.king

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zm.common.BaseActivity
import com.zm.common.BaseFragment
import com.zm.common.ImmersiveModeUtil
import com.zm.king.databinding.FragmentHwMainBinding
import utils.RingUtils

@Route(path = "/module_hw/index")
class HwMainFragment : BaseFragment() {

    private lateinit var binding: FragmentHwMainBinding

    /**
     * -1 means no tab shown yet; 0 and 1 index into fragments.
     */
    private var currentPosition = -1
    private val fragments: List<Fragment> = listOf(HwHomeFragment(), HwMineFragment())

    /**
     * Any position other than 0 selects the mine button. An index outside fragments throws at the
     * list lookup and is swallowed by the catch, after the button selection and the ring have
     * already changed.
     */
    private fun setFragmentPosition(currentPosition: Int) {
        try {
            // Tapping the tab already shown does nothing, not even the ring.
            if (this.currentPosition == currentPosition) return
            if (currentPosition == 0) {
                binding.rbGame.isSelected = true
                binding.rbMine.isSelected = false
            } else {
                binding.rbGame.isSelected = false
                binding.rbMine.isSelected = true
            }
            RingUtils.startBtnRing()
            val transaction = childFragmentManager.beginTransaction()
            val currentFragment = fragments[currentPosition]
            // Read before currentPosition is updated, so this is the tab being left.
            val lastFragment = if (this.currentPosition >= 0) fragments[this.currentPosition] else null
            for (fragment in fragments) {
                if (fragment != currentFragment && fragment.isAdded) {
                    transaction.hide(fragment)
                }
            }
            this.currentPosition = currentPosition
            if (lastFragment != null) transaction.hide(lastFragment)
            if (!currentFragment.isAdded) {
                // A separate transaction removes the fragment first, and then the main transaction
                // adds it to flMain.
                childFragmentManager.beginTransaction().remove(currentFragment).commitAllowingStateLoss()
                transaction.add(binding.flMain.id, currentFragment)
            }
            transaction.show(currentFragment)
            // commitAllowingStateLoss lets the switch commit even after the host state is saved,
            // but then the switch is not kept on restore.
            transaction.commitAllowingStateLoss()
        } catch (e: IndexOutOfBoundsException) {
        }
    }

    /**
     * Every branch returns true, so the back press is always consumed here.
     */
    override fun onBackPressed(): Boolean {
        // A set isPressBackFakeed swallows exactly one back press and is then cleared.
        if (isPressBackFakeed) {
            isPressBackFakeed = false
            return true
        }

        // When canClick() allows it, only the toast appears. Otherwise the base handler runs and
        // the launcher home screen opens, which moves the app to the background.
        if (canClick()) {
            Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).apply {
                // The toast sits 300 pixels above the bottom edge.
                setGravity(Gravity.BOTTOM, 0, 300)
                show()
            }
        } else {
            super.onBackPressed()
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHwMainBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        Handler().postDelayed({
        }, 3000)

        // Styling runs only while attached: it paints the BaseActivity.activity window light
        // white, leaves full screen and sets a transparent status bar with dark icons.
        if (activity != null) {
            BaseActivity.activity.window.decorView.background = ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.light_white))
            ImmersiveModeUtil.quitFullScreen(requireActivity())
            ImmersiveModeUtil.setStatusBarTransparent(requireActivity())
            ImmersiveModeUtil.setStatusBarDarkMode(requireActivity(), true)
        }

        // Listeners are wired once, on first visibility, not in onCreateView.
        binding.rbGame.setOnClickListener {
            setFragmentPosition(0)
        }
        binding.rbMine.setOnClickListener {
            setFragmentPosition(1)
        }
        // Opens the home tab first. Because currentPosition is still -1, there is no previous tab
        // to hide.
        setFragmentPosition(0)
    }
}
