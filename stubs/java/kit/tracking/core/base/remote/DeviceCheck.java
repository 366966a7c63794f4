/*
 * Stand-in for the tracking kit's device check (outside code, not served): a device is flagged
 * when a package on the denied list is installed.
 */
package kit.tracking.core.base.remote;

import android.content.Context;
import android.content.pm.PackageManager;

import kit.tracking.core.base.manager.PluginManager;

public final class DeviceCheck {
    private DeviceCheck() {
    }

    public static boolean isFlagged(Context context) {
        String[] denied = PluginManager.getInstance().getDenied();
        if (denied == null) {
            return false;
        }
        for (String pkg : denied) {
            try {
                context.getPackageManager().getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }
}
