package com.prirara.others

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

object BatteryUtils {
    /**
     * 1 when the app is exempt from battery optimizations, else 0.
     */
    fun isIgnoringBatteryOptimizations(context: Context): Int {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return if (powerManager.isIgnoringBatteryOptimizations(context.packageName)) 1 else 0
    }

    /**
     * Asks the system to exempt this app; the answer comes to [activity]'s onActivityResult.
     */
    fun ignoringBatteryOptimizationsForResult(activity: Activity, requestCode: Int) {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivityForResult(intent, requestCode)
    }
}
