package com.calnovo.app.di

import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.main.presentation.view.IssueOptionsBottomSheet
import com.calnovo.app.library.presentation.view.LibraryFragment
import com.calnovo.sdk.CalnovoEngine
import com.calnovo.sdk.CalnovoPro
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class LibraryModule {
    @ContributesAndroidInjector
    abstract fun homeActivity(): HomeActivity

    // Fragments inject themselves through the Application's injector (no support-fragment injection here).
    @ContributesAndroidInjector
    abstract fun libraryFragment(): LibraryFragment

    @ContributesAndroidInjector
    abstract fun issueOptionsBottomSheet(): IssueOptionsBottomSheet

    companion object {
        @Provides
        fun calnovoEngine(): CalnovoEngine = CalnovoPro.sdk().engine
    }
}
