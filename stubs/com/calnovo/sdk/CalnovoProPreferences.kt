// Stands in for the reader SDK's preferences (a renderer that is not rebuilt): keeps the actions it is given.
package com.calnovo.sdk

import androidx.annotation.StringRes

class CalnovoProPreferences {
    var thankYouButtonLabel = 0
        private set
    var thankYouAction: ((IssueViewIdentifier) -> Unit)? = null
        private set
    var thankYouConfirmation = 0
        private set

    fun setThankYouForReadingButtonAction(
        @StringRes labelRes: Int,
        action: (IssueViewIdentifier) -> Unit,
        @StringRes confirmRes: Int
    ) {
        thankYouButtonLabel = labelRes
        thankYouAction = action
        thankYouConfirmation = confirmRes
    }

    data class IssueViewIdentifier(val publicationId: Int, val issueId: Int)
}
