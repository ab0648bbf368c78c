package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import com.calnovo.app.library.data.LibraryRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class LibrarySyncPresenter @Inject constructor(
    private val callback: LibrarySyncCallback,
    private val libraryRepository: LibraryRepository
) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun syncLibrary() {
        scope.launch {
            try {
                withContext(Dispatchers.IO) { libraryRepository.syncLibrary() }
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
