package com.calnovo.app.purchases.restore.domain

import com.audiencemedia.app2338.R
import com.calnovo.payments.domain.interactors.GoogleInAppPurchaseInteractor
import analytics.CalnovoAnalyticsRepository
import sync.SyncLibraryServiceRepository
import javax.inject.Inject

/**
 * Restores Google in-app purchases, updates the saved library sync setting and tracks the action.
 */
class RestorePurchasesInteractor @Inject constructor(
    private val googleInAppPurchaseInteractor: GoogleInAppPurchaseInteractor,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
) {

    /**
     * Restores purchases for the given account ID.
     */
    suspend fun restorePurchases(accountId: Long) {
        // Runs first; if it throws, the sync setting and the analytics action below are skipped,
        // so a failed restore changes neither.
        googleInAppPurchaseInteractor.restoreInAppPurchases(accountId)
        syncLibraryServiceRepository.saveSyncLibrary(false)
        calnovoAnalyticsRepository.trackAction(R.string.an_action_restore_purchases)
    }
}
