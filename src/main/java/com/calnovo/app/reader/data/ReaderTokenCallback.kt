/*
 * Supplies the token layer with the signed-in user's id, or null when no user is logged in on the
 * device.
 */
package com.calnovo.app.reader.data

import com.calnovo.token.data.TokenCallback
import javax.inject.Inject
import user.UserManagerRepository

class ReaderTokenCallback @Inject constructor(
    private val userManagerRepository: UserManagerRepository
) : TokenCallback {
    override fun currentUserId() =
        if (userManagerRepository.isUserLogged()) userManagerRepository.getUserId() else null
}
