/*
 * Stand-in for the tracking kit's config (outside code, not served): the config JSON's fields,
 * one for each getter the events plug-in calls.
 */
package kit.tracking.core.config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingConfig {
    private final JSONObject json;

    public TrackingConfig(String config) throws JSONException {
        json = new JSONObject(config);
    }

    public String getCidKey() {
        return json.optString("cidKey");
    }

    public String getDomainKey() {
        return json.optString("domainKey");
    }

    public String getEventKey() {
        return json.optString("eventKey");
    }

    public String getExtraDataKey() {
        return json.optString("extraDataKey");
    }

    public String getPayloadKey() {
        return json.optString("payloadKey");
    }

    public String getReqCodeKey() {
        return json.optString("reqCodeKey");
    }

    public int getFlaggedPolicy() {
        return json.optInt("flaggedPolicy");
    }

    public String getSettingId() {
        return json.optString("settingId");
    }

    public List<String> getActions() {
        JSONArray array = json.optJSONArray("actions");
        if (array == null) {
            return null;
        }
        List<String> actions = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            actions.add(array.optString(i));
        }
        return actions;
    }
}
