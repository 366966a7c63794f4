package com.zm.common

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zm.common.livedata.ActivityResult
import com.zm.common.livedata.OnActivityResultLiveData
import com.zm.common.router.KueRouter

/**
 * Hosts the fragments that KueRouter forwards to. The current activity is kept in [activity].
 */
open class BaseActivity : AppCompatActivity() {
    companion object {
        lateinit var activity: BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
    }

    override fun onResume() {
        super.onResume()
        activity = this
    }

    override fun onBackPressed() {
        // The current routed fragment of this activity may consume back first.
        val current = KueRouter.currentFragment as? BaseFragment
        if (current?.activity !== this || !current.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        OnActivityResultLiveData.setValue(ActivityResult(requestCode, resultCode, data))
    }
}
