package com.calnovo.app.aycr.subscriptionpage.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.audiencemedia.app2338.R

class AycrStartReadingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = getString(
            R.string.aycr_start_reading,
            intent.getIntExtra(EXTRA_ISSUE_ID, 0),
            intent.getIntExtra(EXTRA_PUBLICATION_ID, 0)
        )
        setContentView(TextView(this).apply { this.text = text })
    }

    companion object {
        const val EXTRA_ISSUE_ID = "EXTRA_ISSUE_ID"
        const val EXTRA_PUBLICATION_ID = "EXTRA_PUBLICATION_ID"

        fun getCallingIntent(context: Context, issueId: Int, publicationId: Int) =
            Intent(context, AycrStartReadingActivity::class.java)
                .putExtra(EXTRA_ISSUE_ID, issueId)
                .putExtra(EXTRA_PUBLICATION_ID, publicationId)
    }
}
