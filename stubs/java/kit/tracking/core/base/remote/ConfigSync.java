/*
 * Stand-in for the tracking kit's config sync (outside code, not served): keeps the latest
 * config.
 */
package kit.tracking.core.base.remote;

import kit.tracking.core.config.TrackingConfig;

public final class ConfigSync {
    private static final ConfigSync INSTANCE = new ConfigSync();

    private volatile TrackingConfig latest;

    public static ConfigSync getInstance() {
        return INSTANCE;
    }

    public void update(TrackingConfig cfg) {
        latest = cfg;
    }
}
