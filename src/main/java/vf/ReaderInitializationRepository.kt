package vf

import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoProPreferences
import xc.Tracker

interface ReaderInitializationRepository {
    fun addAnalyticTracker(tracker: Tracker)
    fun getReaderConfiguration(): CalnovoConfiguration.Builder
    fun initializeReader()
    fun setThankYouCallbackAction(action: (CalnovoProPreferences.IssueViewIdentifier) -> Unit)
}
