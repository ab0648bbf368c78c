package com.calnovo.app

import analytics.AnalyticsTracker
import android.app.Application
import com.calnovo.app.di.DaggerAppComponent
import com.calnovo.app.library.data.LibraryRepository
import com.calnovo.app.reader.data.ReaderInitializationRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class CalnovoApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var readerInitializationRepository: ReaderInitializationRepository

    @Inject
    lateinit var libraryRepository: LibraryRepository

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        DaggerAppComponent.factory().create(this).inject(this)
        readerInitializationRepository.addAnalyticTracker(AnalyticsTracker.tracker)
        readerInitializationRepository.initializeReader()
        // The reader calls this on the main thread; the backend call must not run there.
        readerInitializationRepository.setThankYouCallbackAction { issue ->
            scope.launch {
                try {
                    libraryRepository.archiveIssue(issue.publicationId, issue.issueId, true)
                } catch (e: IOException) {
                    Timber.w(e, "Archiving failed")
                }
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
