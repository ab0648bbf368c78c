/*
 * Ways to order the library's issues, each paired with its title resource.
 */
package com.calnovo.app.library.presentation.model

import androidx.annotation.StringRes
import com.audiencemedia.app2338.R

enum class LibrarySorting(@get:StringRes val title: Int, val comparator: Comparator<IssueItem>) {
    /**
     * Compares the release dates as strings, with the greatest first.
     */
    NEWEST(R.string.library_sort_newest, compareByDescending { it.releaseDate }),
    TITLE(R.string.library_sort_title, compareBy { it.name })
}
