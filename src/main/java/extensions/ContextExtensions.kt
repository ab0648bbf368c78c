/*
 * Unwraps ContextWrapper base contexts until an Activity, returning null if none encloses it.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
