/*
 * Loads and deletes the signed-in user's payment method and checks auto-renewable subscriptions
 * through PaymentsBackend, reporting each outcome to PaymentSummaryView. Every backend call goes
 * through request, which passes the user id and runs the call off the main thread. request then
 * sends the result to a success handler or to an error handler. Fetch and delete errors have
 * separate handlers, and each splits network errors from the rest.
 */
package com.calnovo.app.purchases.summary.presentation

import analytics.AnalyticsTracker
import android.app.Application
import backend.PaymentsBackend
import com.audiencemedia.app2338.R
import com.calnovo.app.purchases.payment.presentation.AddPaymentMethodActivity
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.UserManagerRepository

class PaymentSummaryPresenter @Inject constructor(
    private val view: PaymentSummaryView,
    private val application: Application,
    private val userManagerRepository: UserManagerRepository,
) {
    private val scope = MainScope()

    fun fetchUserPaymentProfile() {
        view.showLoading(true)
        request({ PaymentsBackend.getPaymentProfile(application, it) }, ::onFetchError) { profile ->
            view.hideLoading()
            // Loading is hidden only here and in onFetchError, so it stays visible until the fetch
            // ends either way.
            if (profile == null) view.showPaymentMethodCallToAction() else view.onPaymentProfileReceived(profile)
        }
    }

    fun fetchAutoRenewableSubscriptions() {
        request({ PaymentsBackend.getAutoRenewableSubscriptions(application, it) }, ::onFetchError) {
            // An empty list leads to the delete confirmation. Any auto-renewable subscription
            // leads to the alert instead.
            if (it.isEmpty()) view.showDeleteConfirmationDialog() else view.showAutoRenewableSubscriptionAlert()
        }
    }

    fun deletePaymentMethod(id: Long, type: String) {
        request({ PaymentsBackend.deletePaymentMethod(application, it, id, type) }, ::onDeleteError) {
            view.onPaymentMethodDeleted()
        }
    }

    fun navigateToUpdatePaymentInfo(action: String, sourceScreen: String, type: String) {
        val intent = AddPaymentMethodActivity.getCallingIntent(application, action, sourceScreen, type)
        // The view starts the activity, so the result returns to the view with request code
        // REQUEST_UPDATE_PAYMENT_INFO.
        view.startActivityForResult(intent, REQUEST_UPDATE_PAYMENT_INFO)
    }

    fun trackClickPaymentMethod(event: String, sourceScreen: String, type: String? = null) {
        val params = mutableMapOf(application.getString(com.calnovo.sdk.R.string.an_param_source_screen) to sourceScreen)
        // The payment method type is added only when one is given.
        type?.let { params[application.getString(R.string.an_param_payment_method_type)] = it }
        AnalyticsTracker.trackEvent(event, params)
    }

    private fun onFetchError(error: Throwable) {
        view.hideLoading()
        if (error is IOException) view.onNetworkError() else view.onUnexpectedError()
    }

    /**
     * Unlike fetch errors, delete errors leave the loading state as it is.
     */
    private fun onDeleteError(error: Throwable) {
        if (error is IOException) view.onDeletePaymentMethodNetworkError() else view.onDeletePaymentMethodUnexpectedError()
    }

    /** Runs [call] for the signed-in user off the main thread, then reports on the main thread. */
    private fun <T> request(call: (Long) -> T, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit) {
        scope.launch {
            // runCatching catches any Throwable from the call, so onError receives non-network
            // failures too. Both handlers run on the main thread.
            runCatching { withContext(Dispatchers.IO) { call(userManagerRepository.getUserId()) } }
                .onSuccess(onSuccess)
                .onFailure(onError)
        }
    }

    companion object {
        const val REQUEST_UPDATE_PAYMENT_INFO = 1003
    }
}
