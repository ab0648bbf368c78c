/*
 * Callbacks a payment summary screen implements: loading state, the received payment profile (null
 * allowed) or a call to action to add one, error reports, and each step of deleting a payment
 * method.
 */
package com.calnovo.app.purchases.summary.presentation

import android.content.Intent
import model.PaymentProfile

interface PaymentSummaryView {
    fun showLoading(loading: Boolean)
    fun hideLoading()
    fun onPaymentProfileReceived(paymentProfile: PaymentProfile?)
    fun showPaymentMethodCallToAction()
    fun onNetworkError()
    fun onUnexpectedError()
    fun showDeleteConfirmationDialog()
    fun showAutoRenewableSubscriptionAlert()
    fun onPaymentMethodDeleted()
    fun onDeletePaymentMethodNetworkError()
    fun onDeletePaymentMethodUnexpectedError()

    // Implemented by the activity itself.
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
