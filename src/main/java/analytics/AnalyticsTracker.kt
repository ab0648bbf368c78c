package analytics

import com.calnovo.sdk.Tracker

/**
 * Sends the app's analytics events and screens to its tracker, which the reader SDK also reports to.
 */
object AnalyticsTracker {
    val tracker = Tracker()

    fun trackEvent(event: String, params: Map<String, String> = emptyMap()) = tracker.trackEvent(event, params)

    fun trackScreen(section: String, screen: String) = tracker.trackScreen(section, screen)
}
