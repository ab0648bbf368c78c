/*
 * Presents the restore-purchases screen and acts as the view for the injected presenter: button
 * clicks go to the presenter, which calls back to show or hide loading, report errors, open the
 * Google account chooser or finish. The chooser runs under request code 333, and the account name
 * it returns in onActivityResult goes back to the presenter. On completion the activity returns
 * RESULT_OK to its caller and closes. The view binding must be inflated before setContentView and
 * setViews, which both read it.
 */
package com.calnovo.app.purchases.restore.presentation

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.audiencemedia.app2338.R
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.calnovo.sdk.R as SdkR
import dialogs.DialogHelper
import app.databinding.RestorePurchasesBinding
import javax.inject.Inject

/**
 * View responsible for presenting the "Restore Purchases" screen to the user.
 */
class RestorePurchaseActivity : RestorePurchaseBaseActivity(), RestorePurchaseView {

    companion object {
        const val REQUEST_CODE_RESTORE_PURCHASES = 1005

        /**
         * Creates a calling intent for this class
         */
        fun getCallingIntent(context: Context): Intent =
            Intent(context, RestorePurchaseActivity::class.java)
    }

    /**
     * As a lateinit property, the presenter must be injected before any click or activity result
     * reaches it, or reading it throws.
     */
    @Inject
    override lateinit var presenter: RestorePurchasePresenter

    /**
     * Passed as the only allowed account type, so the chooser lists Google accounts alone.
     */
    private val googleAccountType = "com.google"
    private lateinit var toolbar: CalnovoToolbar
    private lateinit var restorePurchasesBinding: RestorePurchasesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        restorePurchasesBinding = RestorePurchasesBinding.inflate(layoutInflater)

        setContentView(restorePurchasesBinding.root)
        setToolbar()
        setViews()

    }

    override fun getSourceScreen() = getString(R.string.an_screen_restore_purchases)

    override fun hideLoading() = DialogHelper.hideLoading(activity = this)

    override fun showLoading(cancelable: Boolean) =
        DialogHelper.showLoading(
            this,
            false,
            getString(R.string.restore_purchases_waiting_message))

    override fun onNetworkError() {
        val errorMessage = getString(R.string.network_error)
        // If showSnackbar returns null, the safe call skips show and no message appears.
        DialogHelper.showSnackbar(this, errorMessage)?.show()
    }

    override fun onUnexpectedError() {
        val message = getString(R.string.unexpected_error)
        DialogHelper.showSnackbar(this, message)?.show()
    }

    /**
     * Shows google accounts that the user can choose from
     */
    override fun showGoogleAccountsChooser() {
        // From API 23 the overload without the alwaysPromptForAccount flag is used; older versions
        // need the overload that takes it, given false here.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AccountManager.newChooseAccountIntent(
                null,
                null,
                arrayOf(googleAccountType),
                null,
                null,
                null,
                null,
            )
        } else {
            AccountManager.newChooseAccountIntent(
                null,
                null,
                arrayOf(googleAccountType),
                false,
                null,
                null,
                null,
                null,
            )
        }
        // 333 identifies the account chooser result in onActivityResult
        startActivityForResult(intent, 333)
    }

    /**
     * Finishes with a successful result once purchases are restored
     */
    override fun onRestorePurchasesCompleted() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Processes the result code for a Google account request
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled chooser results and other request codes are ignored here and left to the
        // superclass call above.
        if (RESULT_OK == resultCode && requestCode == 333) {
            onGoogleAuthenticationRequest(data)
        }
    }

    private fun onGoogleAuthenticationRequest(data: Intent?) {
        // A missing intent or missing account name leaves the presenter uncalled, so nothing is
        // restored.
        data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)?.let {
            presenter.onGoogleAccountToRestoreSelected(it)
        }
    }

    private fun setToolbar() {

        toolbar = findViewById(R.id.toolbar)
        toolbar.setActivity(this)
            .setBackEnabled(true)
            .setHomeEnabled(true)
            .setTitle(getString(R.string.auth_restore_purchases_button))

    }

    private fun setViews() = with(restorePurchasesBinding) {

        // The message template is filled with the application name from the SDK resources.
        messageView.text =
            getString(R.string.restore_purchases_text, getString(SdkR.string.application_name))

        restorePurchasesButton.setOnClickListener { presenter.onRestorePurchasesClick() }

    }

}
