/*
 * Resolves string and integer resource ids through the application, for classes that hold no
 * Context of their own.
 */
package resources

import android.app.Application
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import javax.inject.Inject

class ResourcesRepository @Inject constructor(private val application: Application) {
    fun getString(@StringRes id: Int): String = application.getString(id)

    fun getInt(@IntegerRes id: Int) = application.resources.getInteger(id)
}
