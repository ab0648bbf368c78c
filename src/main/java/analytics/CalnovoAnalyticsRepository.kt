package analytics

import android.app.Application
import androidx.annotation.StringRes
import javax.inject.Inject

class CalnovoAnalyticsRepository @Inject constructor(private val application: Application) {

    fun trackAction(@StringRes id: Int) = AnalyticsTracker.trackEvent(application.getString(id))
}
