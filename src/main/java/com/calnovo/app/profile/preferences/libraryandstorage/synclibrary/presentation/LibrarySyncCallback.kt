/*
 * Receives the outcome of one library sync, either success or failure.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

interface LibrarySyncCallback {
    fun onLibrarySynced()
    fun onLibrarySyncError()
}
