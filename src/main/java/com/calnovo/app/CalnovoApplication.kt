package com.calnovo.app

import analytics.AnalyticsTracker
import android.app.Application
import com.calnovo.app.di.DaggerAppComponent
import com.calnovo.app.library.data.LibraryRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import vf.ReaderInitializationRepository

class CalnovoApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var readerInitializationRepository: ReaderInitializationRepository

    @Inject
    lateinit var libraryRepository: LibraryRepository

    override fun onCreate() {
        super.onCreate()
        DaggerAppComponent.factory().create(this).inject(this)
        readerInitializationRepository.addAnalyticTracker(AnalyticsTracker.tracker)
        readerInitializationRepository.initializeReader()
        readerInitializationRepository.setThankYouCallbackAction {
            libraryRepository.archiveIssue(it.publicationId, it.issueId, true)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
