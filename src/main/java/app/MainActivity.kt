package app

import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zm.common.BaseActivity
import com.zm.common.router.KueRouter
import configs.APP_MAIN

/**
 * The peaswalk launcher: shows the main screen; a later launching intent goes to "PUSHGO".
 */
class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KueRouter.forward(APP_MAIN)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LiveEventBus.get("PUSHGO", Intent::class.java).post(intent)
    }
}
