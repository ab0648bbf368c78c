package com.calnovo.app.di

import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncCallback
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncService
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LibrarySyncModule {
    @ContributesAndroidInjector(modules = [CallbackModule::class])
    abstract fun librarySyncService(): LibrarySyncService

    @Module
    abstract class CallbackModule {
        @Binds
        abstract fun librarySyncCallback(service: LibrarySyncService): LibrarySyncCallback
    }
}
