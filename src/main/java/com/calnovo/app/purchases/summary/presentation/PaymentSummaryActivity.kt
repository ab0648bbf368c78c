/*
 * Shows the user's stored payment profile and lets them add, edit or delete it, while an injected
 * presenter does the fetching, navigation, deletion and tracking and reports back through the
 * PaymentSummaryView callbacks. onCreate inflates the binding, sets up the toolbar and click
 * listeners, and asks the presenter for the profile. Each callback toggles which of four areas is
 * visible: progress bar, summary, add-payment call-to-action or error view. The id and type of the
 * last received profile are kept in fields and handed back to the presenter for edit, delete and
 * retry. A successful return from the update screen triggers a re-fetch and is passed on as
 * RESULT_OK when the user leaves.
 */
package com.calnovo.app.purchases.summary.presentation

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.audiencemedia.app2338.R
import com.google.android.material.snackbar.Snackbar
import com.calnovo.app.base.presentation.util.maskEmail
import com.calnovo.core.presentation.view.CalnovoToolbar
import app.databinding.PaymentSummaryBinding
import javax.inject.Inject
import model.PaymentProfile
import dialogs.DialogNavigator
import dialogs.DialogHelper
import ui.ViewVisibilityUtils

class PaymentSummaryActivity : PaymentSummaryBaseActivity(), PaymentSummaryView {

    @Inject
    override lateinit var presenter: PaymentSummaryPresenter

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    private lateinit var toolbar: CalnovoToolbar
    /**
     * Id of the currently shown profile, -1 when none has been received or after a deletion;
     * deletePaymentMethod is always called with this value.
     */
    private var userPaymentProfileId = -1L
    /**
     * Analytics label for the profile kind, empty until a profile arrives; it is sent with
     * navigation, click tracking and deletion calls.
     */
    private var userPaymentProfileType = ""
    private var sourceScreen = ""
    /**
     * Decides the result set in returnIfPaymentUpdated when the screen closes.
     */
    private var isPaymentUpdated = false

    private lateinit var paymentSummaryBinding: PaymentSummaryBinding
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used only as a null guard in showDeletePaymentSnackbarWithMessage; the snackbar itself
        // is created from the activity.
        rootView = findViewById(android.R.id.content)
        paymentSummaryBinding = PaymentSummaryBinding.inflate(layoutInflater)
        setContentView(paymentSummaryBinding.root)

        setToolbar()
        setListeners()
        presenter.fetchUserPaymentProfile()
        trackScreen()

        // The click listeners read sourceScreen when they are clicked, so setting it after
        // setListeners still reaches them.
        if (intent.hasExtra(EXTRA_PARAM_PAYMENT_SOURCE_SCREEN)) {
            sourceScreen = intent.getStringExtra(EXTRA_PARAM_PAYMENT_SOURCE_SCREEN) ?: ""
        }
    }

    override fun onNetworkError() {
        showErrorView()
    }

    override fun onDeletePaymentMethodNetworkError() {
        showDeletePaymentSnackbarWithMessage(getString(R.string.network_error))
    }

    override fun onDeletePaymentMethodUnexpectedError() {
        showDeletePaymentSnackbarWithMessage(getString(R.string.unexpected_error))
    }

    override fun onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        returnIfPaymentUpdated()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled like back: set the result, then finish.
        return if (android.R.id.home == item.itemId) {
            returnIfPaymentUpdated()
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK for REQUEST_UPDATE_PAYMENT_INFO marks the payment as updated. Any other
        // result sets the flag back to false, even if an earlier update set it to true.
        isPaymentUpdated = PaymentSummaryPresenter.REQUEST_UPDATE_PAYMENT_INFO == requestCode && Activity.RESULT_OK == resultCode
        if (isPaymentUpdated) {
            presenter.fetchUserPaymentProfile()
        }
    }

    /**
     * A null profile only hides the call-to-action and error views; it leaves the earlier fields
     * and the progress bar and summary visibility as they were, since hideLoading and
     * showPaymentMethodCallToAction control those.
     */
    override fun onPaymentProfileReceived(paymentProfile: PaymentProfile?) {
        ViewVisibilityUtils.hide(paymentSummaryBinding.paymentMethodCallToAction.paymentMethodCallToActionRoot)
        ViewVisibilityUtils.hide(paymentSummaryBinding.errorView.rootLayout)

        paymentProfile?.let {
            userPaymentProfileId = it.id
            // The match ignores case, so "paypal" and "PAYPAL" also take this branch; every other
            // provider is shown as a credit card.
            if (it.provider.equals("PayPal", true)) {
                userPaymentProfileType = getString(R.string.an_value_payment_method_type_paypal)
                setupPaypalFields(it)
            } else {
                userPaymentProfileType = getString(R.string.an_value_payment_method_type_creditcard)
                setupCreditCardFields(it)
            }
            setupBillingInfoFields(it)
        }
    }

    override fun showPaymentMethodCallToAction() {
        ViewVisibilityUtils.hide(paymentSummaryBinding.progressBar)
        ViewVisibilityUtils.hide(paymentSummaryBinding.paymentSummaryView.paymentSummaryRoot)
        ViewVisibilityUtils.show(paymentSummaryBinding.paymentMethodCallToAction.paymentMethodCallToActionRoot)
    }

    override fun onUnexpectedError() {
        showErrorView()
    }

    override fun hideLoading() {
        ViewVisibilityUtils.hide(paymentSummaryBinding.progressBar)
        ViewVisibilityUtils.show(paymentSummaryBinding.paymentSummaryView.paymentSummaryRoot)
    }

    override fun onPaymentMethodDeleted() {
        // Clearing both fields keeps a later add flow or retry from using the deleted profile's id
        // or type.
        userPaymentProfileId = -1L
        userPaymentProfileType = ""

        ViewVisibilityUtils.hide(paymentSummaryBinding.paymentSummaryView.paymentSummaryRoot)
        ViewVisibilityUtils.show(paymentSummaryBinding.paymentMethodCallToAction.paymentMethodCallToActionRoot)
    }

    override fun showDeleteConfirmationDialog() {
        dialogNavigator.showActionDialog(
            titleId = R.string.payment_summary_delete,
            positiveActionId = R.string.confirm,
            positiveActionListener = { dialog, _ ->
                dialog.dismiss()
                presenter.deletePaymentMethod(userPaymentProfileId, userPaymentProfileType)
            },
            negativeActionListener = { dialog, _ ->
                dialog.dismiss()
            },
        )
    }

    override fun showAutoRenewableSubscriptionAlert() {
        val message = getString(R.string.payment_summary_auto_renewable_subscription,
            getString(com.calnovo.sdk.R.string.application_name)
        )
        // This dialog only dismisses; it never starts a deletion.
        dialogNavigator.showMessageDialog(
            title = message,
            positiveActionListener = { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    override fun showLoading(loading: Boolean) {
        // Hides all three content areas so that only the spinner shows; hideLoading then brings
        // the summary back.
        ViewVisibilityUtils.show(paymentSummaryBinding.progressBar)
        ViewVisibilityUtils.hide(paymentSummaryBinding.paymentMethodCallToAction.paymentMethodCallToActionRoot)
        ViewVisibilityUtils.hide(paymentSummaryBinding.paymentSummaryView.paymentSummaryRoot)
        ViewVisibilityUtils.hide(paymentSummaryBinding.errorView.rootLayout)
    }

    private fun showErrorView() {
        ViewVisibilityUtils.hide(paymentSummaryBinding.paymentMethodCallToAction.paymentMethodCallToActionRoot)
        ViewVisibilityUtils.hide(paymentSummaryBinding.paymentSummaryView.paymentSummaryRoot)
        ViewVisibilityUtils.show(paymentSummaryBinding.errorView.rootLayout)
    }

    private fun setToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.attachTo(this)
            .withHomeAsUpEnabled(true)
            .withHomeButtonEnabled(true)
            .withTitle(getString(R.string.payment_info_title))
    }

    private fun setListeners() {
        paymentSummaryBinding.paymentMethodCallToAction.addPaymentMethodButton.setOnClickListener {
            presenter.navigateToUpdatePaymentInfo("ActionAddPaymentMethod", sourceScreen, userPaymentProfileType)
            presenter.trackClickPaymentMethod("ClickAddPaymentMethod", sourceScreen)
        }

        paymentSummaryBinding.paymentSummaryView.editPaymentButton.setOnClickListener {
            presenter.navigateToUpdatePaymentInfo("ActionEditPaymentMethod", sourceScreen, userPaymentProfileType)
        }

        // Delete does not remove anything directly: it asks the presenter for auto-renewable
        // subscriptions. In this class, deletion only runs from the confirmation dialog's positive
        // action or the snackbar's retry.
        paymentSummaryBinding.paymentSummaryView.deletePaymentButton.setOnClickListener {
            presenter.fetchAutoRenewableSubscriptions()
            presenter.trackClickPaymentMethod("ClickDeletePaymentMethod", sourceScreen, userPaymentProfileType)
        }

        // The error view's button retries by fetching the profile again, which leads back through
        // showLoading.
        paymentSummaryBinding.errorView.ctaButton.setOnClickListener {
            presenter.fetchUserPaymentProfile()
        }
    }

    private fun setupBillingInfoFields(paymentProfile: PaymentProfile) {
        val billingInfo = paymentSummaryBinding.paymentSummaryView.billingInfo
        billingInfo.address.text = paymentProfile.address
        billingInfo.city.text = paymentProfile.city
        billingInfo.provinceCode.text = paymentProfile.provinceCode
        billingInfo.countryCode.text = paymentProfile.countryCode
    }

    private fun setupCreditCardFields(paymentProfile: PaymentProfile) {
        val billingInfo = paymentSummaryBinding.paymentSummaryView.billingInfo
        // The same billing layout serves both kinds, so secondRow has to be shown again here after
        // a PayPal profile has hidden it.
        ViewVisibilityUtils.show(billingInfo.secondRow)
        billingInfo.paymentTypeText.text = getString(R.string.payment_summary_credit_card, paymentProfile.provider)
        billingInfo.holderLabel.text = getString(R.string.payment_summary_card_holder)
        billingInfo.nameOrEmail.text = "${paymentProfile.firstName} ${paymentProfile.lastName}"
        billingInfo.cardNumberLabel.text = getString(R.string.payment_summary_card_number)

        // A last4 of "0000" gets a mask string with no digits; any other value, for example
        // "1234", is formatted into payment_summary_credit_card_mask.
        if ("0000" == paymentProfile.last4) {
            billingInfo.cardNumber.text = getString(R.string.payment_summary_credit_all_card_mask)
        } else {
            billingInfo.cardNumber.text = getString(R.string.payment_summary_credit_card_mask, paymentProfile.last4)
        }
    }

    private fun setupPaypalFields(paymentProfile: PaymentProfile) {
        val billingInfo = paymentSummaryBinding.paymentSummaryView.billingInfo
        ViewVisibilityUtils.hide(billingInfo.secondRow)
        billingInfo.paymentTypeText.text = getString(R.string.payment_info_paypal)
        billingInfo.holderLabel.text = getString(R.string.payment_summary_email_address)

        // If emailPaypal is null, nameOrEmail keeps its earlier text, which may be a card holder's
        // name from a previous profile.
        paymentProfile.emailPaypal?.let { paypalEmailAddress ->
            billingInfo.nameOrEmail.text = paypalEmailAddress.maskEmail()
        }
    }

    private fun showDeletePaymentSnackbarWithMessage(message: String) {
        rootView?.let {
            // createSnackbar may return null, hence the safe calls; LENGTH_INDEFINITE keeps the
            // snackbar up until it is acted on or dismissed.
            val deleteFailedSnackbar = DialogHelper.createSnackbar(this, message, Snackbar.LENGTH_INDEFINITE)
            deleteFailedSnackbar?.setAction(getString(R.string.retry)) {
                // Retry repeats the deletion with the id and type held at tap time.
                presenter.deletePaymentMethod(userPaymentProfileId, userPaymentProfileType)
            }
            deleteFailedSnackbar?.show()
        }
    }

    /**
     * RESULT_OK is returned only when the last onActivityResult came from a successful update. Any
     * other case, including no result at all, returns RESULT_CANCELED.
     */
    private fun returnIfPaymentUpdated() {
        if (isPaymentUpdated) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
    }

    override fun trackScreen(vararg params: String) {
        // The screen is always reported under the same section and screen strings.
        val section = getString(R.string.an_more)
        val screen = getString(R.string.an_payment_info)

        AnalyticsTracker.trackScreen(section, screen)
    }

    companion object {
        private const val EXTRA_PARAM_PAYMENT_SOURCE_SCREEN = "EXTRA_PARAM_PAYMENT_SOURCE_SCREEN"

        /**
         * Callers pass the screen they came from; onCreate reads it back from this extra, and it
         * is included in navigation and click tracking.
         */
        fun getCallingIntent(context: Context, sourceScreen: String): Intent {
            val callingIntent = Intent(context, PaymentSummaryActivity::class.java)
            callingIntent.putExtra(EXTRA_PARAM_PAYMENT_SOURCE_SCREEN, sourceScreen)
            return callingIntent
        }
    }
}
