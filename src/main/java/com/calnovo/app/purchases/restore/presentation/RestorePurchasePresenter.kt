/*
 * Restores the signed-in user's purchases through the interactor on a main-thread scope and tells
 * the view how it went.
 */
package com.calnovo.app.purchases.restore.presentation

import com.calnovo.app.purchases.restore.domain.RestorePurchasesInteractor
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import user.UserManagerRepository

class RestorePurchasePresenter @Inject constructor(
    private val view: RestorePurchaseView,
    private val restorePurchasesInteractor: RestorePurchasesInteractor,
    private val userManagerRepository: UserManagerRepository,
) {

    private val scope = MainScope()

    fun onRestorePurchasesClick() = view.showGoogleAccountsChooser()

    /**
     * The chosen account only confirms the Google account; purchases are restored to the signed-in user.
     */
    fun onGoogleAccountToRestoreSelected(name: String) {
        // The loading state is shown as not cancelable while the restore runs.
        view.showLoading(false)
        scope.launch {
            // Every path hides the loading state before reporting. An IOException counts as a
            // network error and any other exception as an unexpected one.
            try {
                restorePurchasesInteractor.restorePurchases(userManagerRepository.getUserId())
                view.hideLoading()
                view.onRestorePurchasesCompleted()
            } catch (e: IOException) {
                view.hideLoading()
                view.onNetworkError()
            } catch (e: Exception) {
                view.hideLoading()
                view.onUnexpectedError()
            }
        }
    }
}
