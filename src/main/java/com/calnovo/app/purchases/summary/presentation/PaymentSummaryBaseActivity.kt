/*
 * Base for the payment summary screen. Subclasses supply the presenter and screen tracking.
 */
package com.calnovo.app.purchases.summary.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection

abstract class PaymentSummaryBaseActivity : AppCompatActivity() {

    abstract var presenter: PaymentSummaryPresenter

    abstract fun trackScreen(vararg params: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injects before super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
