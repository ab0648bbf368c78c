// Stands in for the reader SDK's token callback (a renderer that is not rebuilt): the reader asks the app for its user.
package com.calnovo.token.data

fun interface TokenCallback {
    fun currentUserId(): Long?
}
