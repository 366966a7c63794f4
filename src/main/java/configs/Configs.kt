package configs

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.zm.common.Kue
import service.OnBottomNavigationSelected

const val APP_MAIN = "/app/index"

fun Kue.getSp(): SharedPreferences = context.getSharedPreferences("peaswalk", Context.MODE_PRIVATE)

/**
 * Selects the main screen's tab named by the path of [url].
 */
fun OnBottomNavigationSelected.pushJumpRouterByUrl(url: String) {
    Uri.parse(url).path?.let { onSelected(it) }
}

object Constants {
    /**
     * The least time between two requests of the same permission.
     */
    const val PERMISSION_TIME_LOPPER = 24 * 60 * 60 * 1000L

    var PERMISSION_PHONE_STATE_TIME: Long
        get() = Kue.kue.getSp().getLong("permission_phone_state_time", 0)
        set(value) = Kue.kue.getSp().edit().putLong("permission_phone_state_time", value).apply()

    var PERMISSION_BATTERY_TIME: Long
        get() = Kue.kue.getSp().getLong("permission_battery_time", 0)
        set(value) = Kue.kue.getSp().edit().putLong("permission_battery_time", value).apply()

    var intentKey = "none"
    var intentValue = ""
    var UID = ""
}
