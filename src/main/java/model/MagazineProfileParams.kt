/*
 * The issue and publication to profile, with an optional recommendation id.
 */
package model

data class MagazineProfileParams(
    val issueId: Int,
    val publicationId: Int,
    val recommendationId: String? = null,
)
