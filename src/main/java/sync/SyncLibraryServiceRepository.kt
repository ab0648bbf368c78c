/*
 * Saves the library-sync flag in private preferences with apply(), which updates memory at once
 * and writes to disk asynchronously.
 */
package sync

import android.app.Application
import android.content.Context
import javax.inject.Inject

class SyncLibraryServiceRepository @Inject constructor(application: Application) {

    private val preferences = application.getSharedPreferences("sync_library", Context.MODE_PRIVATE)

    fun saveSyncLibrary(syncLibrary: Boolean) = preferences.edit().putBoolean("sync_library", syncLibrary).apply()
}
