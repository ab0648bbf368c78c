package com.calnovo.app.issue.magazineprofile.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import model.MagazineProfileParams

/**
 * The magazine profile of one issue: it shows the issue it was opened for.
 */
class MagazineProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "${intent.getIntExtra(EXTRA_PUBLICATION_ID, 0)} / ${intent.getIntExtra(EXTRA_ISSUE_ID, 0)}"
        })
    }

    companion object {
        const val EXTRA_ISSUE_ID = "EXTRA_ISSUE_ID"
        const val EXTRA_PUBLICATION_ID = "EXTRA_PUBLICATION_ID"
        const val EXTRA_RECOMMENDATION_ID = "EXTRA_RECOMMENDATION_ID"
        const val EXTRA_OPEN_READER = "EXTRA_OPEN_READER"
        const val EXTRA_SOURCE_SCREEN = "EXTRA_SOURCE_SCREEN"

        fun getCallingIntent(
            context: Context,
            params: MagazineProfileParams,
            openReader: Boolean = false,
            sourceScreen: String = "",
        ) = Intent(context, MagazineProfileActivity::class.java)
            .putExtra(EXTRA_ISSUE_ID, params.issueId)
            .putExtra(EXTRA_PUBLICATION_ID, params.publicationId)
            .putExtra(EXTRA_RECOMMENDATION_ID, params.recommendationId)
            .putExtra(EXTRA_OPEN_READER, openReader)
            .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
    }
}
