/*
 * Stand-in for the tracking kit's reporter (outside code, not served; there is no report server
 * here): logs one line with the report URL, the event, cid and data.
 */
package kit.tracking.core.base.report;

import android.util.Log;

import kit.tracking.core.base.manager.PluginManager;

import org.json.JSONObject;

public final class Reporter {
    private static final Reporter INSTANCE = new Reporter();

    public static Reporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, JSONObject cid, JSONObject data) {
        Log.i("Reporter", "report " + PluginManager.getInstance().getReportUrl() + " event=" + event
                + " cid=" + cid + " data=" + data);
    }
}
