package com.zm.king

import android.os.Bundle
import com.zm.common.BaseActivity
import com.zm.common.router.KueRouter

/**
 * The game app's launcher: shows the game's main screen.
 */
class HwMainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KueRouter.forward("/module_hw/index")
    }
}
