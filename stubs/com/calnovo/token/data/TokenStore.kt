// Stands in for the reader SDK's token store (a renderer that is not rebuilt): keeps the callback and tracking id.
package com.calnovo.token.data

object TokenStore {
    private var storedCallback: TokenCallback? = null
    private var storedTrackingId: String? = null

    fun setCallback(callback: TokenCallback) {
        storedCallback = callback
    }

    fun getCallback() = storedCallback

    fun setTrackingId(trackingId: String) {
        storedTrackingId = trackingId
    }

    fun getTrackingId() = storedTrackingId
}
