/*
 * Stand-in for the tracking kit that the events plug-in plugs into (outside code, not served):
 * holds what ConfigReceiver hands it and runs the plug-in's tasks off the main thread.
 */
package kit.tracking.core.base.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private volatile int area;
    private volatile String[] denied;
    private volatile String reportUrl;
    private volatile String config;

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public static void runAsync(Runnable task) {
        EXECUTOR.execute(task);
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String[] getDenied() {
        return denied;
    }

    public void setDenied(String[] denied) {
        this.denied = denied;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
