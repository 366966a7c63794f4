/*
 * Stand-in for the tracking kit's CDN answer (outside code, not served): a plain model.
 */
package kit.tracking.core.base.model;

import org.json.JSONObject;

public class CdnResponse {
    public JSONObject injectData;
}
