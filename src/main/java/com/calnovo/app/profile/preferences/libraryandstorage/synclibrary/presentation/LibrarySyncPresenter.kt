/*
 * Runs a library sync on a main-thread scope and reports the result to the callback. onDestroy
 * cancels a sync that is still running, and then neither callback method runs.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import com.calnovo.app.library.data.LibraryRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class LibrarySyncPresenter @Inject constructor(
    private val callback: LibrarySyncCallback,
    private val libraryRepository: LibraryRepository
) {

    private val scope = MainScope()

    fun syncLibrary() {
        scope.launch {
            try {
                libraryRepository.syncLibrary()
                callback.onLibrarySynced()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Library sync failed")
                callback.onLibrarySyncError()
            }
        }
    }

    fun onDestroy() {
        scope.cancel()
    }
}
