package permission.tracking

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zm.common.Kue
import tracking.EventTracker

/**
 * Tracks the phone-state permission's state after it was asked.
 */
class PermissionTracker {
    companion object {
        val tracker = PermissionTracker()
    }

    fun track() {
        val granted = ContextCompat.checkSelfPermission(Kue.kue.context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED
        EventTracker.tracker.track("permission_phone_state", granted.toString())
    }
}
