package tracking

import configs.Constants
import kit.tracking.core.base.report.Reporter
import org.json.JSONObject

class EventTracker {
    companion object {
        val tracker = EventTracker()
    }

    fun track(event: String, value: String = "") {
        Reporter.getInstance().report(event, JSONObject().put("uid", Constants.UID), JSONObject().put("value", value))
    }
}
