// Stands in for the reader SDK's intent utility (com.calnovo.sdk).
package com.calnovo.sdk.base.presentation.utils

import android.app.PendingIntent
import android.os.Build

object IntentUtils {

    fun getFlagUpdateCurrent(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
}
