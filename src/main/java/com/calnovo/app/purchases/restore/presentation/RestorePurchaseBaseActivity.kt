/*
 * Base for a restore-purchases screen that is also its own RestorePurchaseView. Subclasses supply
 * the presenter.
 */
package com.calnovo.app.purchases.restore.presentation

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.audiencemedia.app2338.R
import dagger.android.AndroidInjection

abstract class RestorePurchaseBaseActivity : AppCompatActivity(), RestorePurchaseView {

    abstract var presenter: RestorePurchasePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, using the source screen the subclass gives.
        AnalyticsTracker.trackScreen(getString(R.string.an_more), getSourceScreen())
    }
}
