package com.calnovo.app.base.presentation.util

/** Keeps the first character of the name part and everything from '@'; masks the rest of the name part. */
fun String.maskEmail(): String {
    val at = indexOf('@').takeIf { it >= 0 } ?: length
    val shown = minOf(1, at)
    return take(shown) + "*".repeat(at - shown) + substring(at)
}
