package com.calnovo.app.di

import android.app.Application
import com.calnovo.app.CalnovoApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        RestorePurchasesModule::class,
        PaymentSummaryModule::class,
        RecommendedIssuesModule::class,
        LibraryModule::class,
        LibrarySyncModule::class,
        ReaderModule::class,
    ]
)
interface AppComponent : AndroidInjector<CalnovoApplication> {
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application): AppComponent
    }
}
