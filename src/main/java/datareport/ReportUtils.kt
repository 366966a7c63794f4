package datareport

import tracking.EventTracker

object ReportUtils {
    fun reportOnline() = EventTracker.tracker.track("online")
}
