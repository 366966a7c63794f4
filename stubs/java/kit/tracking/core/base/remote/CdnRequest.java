/*
 * Stand-in for the tracking kit's CDN request (outside code, not served; there is no CDN here):
 * answers with the payload parsed as the inject data, or with null when the payload is empty or
 * not a JSON object.
 */
package kit.tracking.core.base.remote;

import android.text.TextUtils;

import kit.tracking.core.base.model.CdnResponse;
import kit.tracking.core.config.TrackingConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class CdnRequest {
    public interface Callback {
        void onResponse(CdnResponse cdnResponse);
    }

    private CdnRequest() {
    }

    public static void request(TrackingConfig cfg, String event, String payload, String extraData, Callback callback) {
        CdnResponse response = null;
        if (!TextUtils.isEmpty(payload)) {
            try {
                response = new CdnResponse();
                response.injectData = new JSONObject(payload);
            } catch (JSONException e) {
                response = null;
            }
        }
        callback.onResponse(response);
    }
}
