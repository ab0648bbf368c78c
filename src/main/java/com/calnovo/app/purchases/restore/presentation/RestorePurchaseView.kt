/*
 * What a restore-purchases screen shows and what it supplies to its presenter and base activity.
 */
package com.calnovo.app.purchases.restore.presentation

interface RestorePurchaseView {
    fun showLoading(cancelable: Boolean)
    fun hideLoading()
    fun onNetworkError()
    fun onUnexpectedError()
    fun showGoogleAccountsChooser()
    fun onRestorePurchasesCompleted()
    fun getSourceScreen(): String
}
