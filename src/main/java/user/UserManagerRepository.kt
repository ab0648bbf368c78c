/*
 * Reads the user from private user_manager preferences; a stored user_id key alone marks the user
 * as logged in.
 */
package user

import android.app.Application
import android.content.Context
import javax.inject.Inject

/**
 * The signed-in user, as stored on the device.
 */
class UserManagerRepository @Inject constructor(application: Application) {

    private val preferences = application.getSharedPreferences("user_manager", Context.MODE_PRIVATE)

    fun isUserLogged() = preferences.contains("user_id")

    /**
     * Returns -1 when no id is stored.
     */
    fun getUserId() = preferences.getLong("user_id", -1L)

    fun getNewsstandId() = preferences.getInt("newsstand_id", 0)
}
