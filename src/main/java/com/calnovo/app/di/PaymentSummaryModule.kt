package com.calnovo.app.di

import android.app.Activity
import com.calnovo.app.purchases.summary.presentation.PaymentSummaryActivity
import com.calnovo.app.purchases.summary.presentation.PaymentSummaryView
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaymentSummaryModule {
    @ContributesAndroidInjector(modules = [ViewModule::class])
    abstract fun paymentSummaryActivity(): PaymentSummaryActivity

    @Module
    abstract class ViewModule {
        @Binds
        abstract fun paymentSummaryView(activity: PaymentSummaryActivity): PaymentSummaryView

        @Binds
        abstract fun activity(activity: PaymentSummaryActivity): Activity
    }
}
