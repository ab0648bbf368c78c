/*
 * Shows a single welcome text as its whole screen. getCallingIntentWelcome builds the intent that
 * opens it and stores the caller's screen name under EXTRA_SOURCE_SCREEN.
 */
package com.calnovo.app.profile.account.base.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.audiencemedia.app2338.R

class AuthenticationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.authentication_welcome) })
    }

    companion object {
        const val EXTRA_SOURCE_SCREEN = "EXTRA_SOURCE_SCREEN"

        fun getCallingIntentWelcome(context: Context, sourceScreen: String) =
            Intent(context, AuthenticationActivity::class.java).putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
    }
}
