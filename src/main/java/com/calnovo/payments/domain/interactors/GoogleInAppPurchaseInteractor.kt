/*
 * Restores store purchases on the IO dispatcher: it asks BillingClientStub for owned purchases,
 * then, inside one BackendServer.call, registers each product id and token under the account id.
 */
package com.calnovo.payments.domain.interactors

import android.app.Application
import backend.BackendServer
import backend.PurchasesBackend
import billing.BillingClientStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GoogleInAppPurchaseInteractor @Inject constructor(private val application: Application) {

    /**
     * Registers the purchases that the device's Google Play account owns with the given user account.
     */
    suspend fun restoreInAppPurchases(accountId: Long) = withContext(Dispatchers.IO) {
        // Queried before the backend call, so an empty list still opens BackendServer.call but
        // registers nothing.
        val purchases = BillingClientStub.queryOwnedPurchases()
        BackendServer.call(application) {
            purchases.forEach { PurchasesBackend.registerPurchase(accountId, it.productId, it.purchaseToken) }
        }
    }
}
