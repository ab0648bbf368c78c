package com.calnovo.app.di

import com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivity
import com.calnovo.app.purchases.restore.presentation.RestorePurchaseView
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RestorePurchasesModule {
    @ContributesAndroidInjector(modules = [ViewModule::class])
    abstract fun restorePurchaseActivity(): RestorePurchaseActivity

    @Module
    abstract class ViewModule {
        @Binds
        abstract fun restorePurchaseView(activity: RestorePurchaseActivity): RestorePurchaseView
    }
}
