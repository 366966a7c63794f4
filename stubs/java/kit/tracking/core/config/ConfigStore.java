/*
 * Stand-in for the tracking kit's config store (outside code, not served): the config that
 * ConfigReceiver stored in PluginManager, parsed; null when none is stored.
 */
package kit.tracking.core.config;

import android.content.Context;
import android.text.TextUtils;

import kit.tracking.core.base.manager.PluginManager;

import org.json.JSONException;

public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public static ConfigStore getInstance(Context context) {
        return INSTANCE;
    }

    public TrackingConfig getConfig() {
        String json = PluginManager.getInstance().getConfig();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new TrackingConfig(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
