package com.calnovo.app.library.presentation.model

/**
 * An issue of the user's library. [checkoutExpiry] (epoch millis) is set for a checked-out issue.
 */
data class IssueItem(
    val publicationId: Int,
    val issueId: Int,
    val name: String,
    val releaseDate: String,
    val archived: Boolean,
    val checkoutExpiry: Long?
)
