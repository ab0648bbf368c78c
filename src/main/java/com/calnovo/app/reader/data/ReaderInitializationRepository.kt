/*
 * Contract for preparing the reader SDK: trackers to add, a configuration builder, initialization,
 * and an action given an issue's view identifier.
 */
package com.calnovo.app.reader.data

import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.Tracker

interface ReaderInitializationRepository {
    fun addAnalyticTracker(tracker: Tracker)
    fun getReaderConfiguration(): CalnovoConfiguration.Builder
    fun initializeReader()
    fun setThankYouCallbackAction(action: (CalnovoProPreferences.IssueViewIdentifier) -> Unit)
}
