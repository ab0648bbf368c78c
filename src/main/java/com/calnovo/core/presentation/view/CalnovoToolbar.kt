/*
 * A Toolbar subclass that, once given its activity, configures that activity's support action bar;
 * attachTo and the with methods only delegate to the matching set methods.
 */
package com.calnovo.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * The app's toolbar. It becomes the support action bar of the activity it is attached to; each
 * setter returns the toolbar, so calls chain.
 */
class CalnovoToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs) {

    /**
     * Null until setActivity is called; the other setters reach the action bar through
     * null-checked calls, so before that they change nothing and just return the toolbar.
     */
    private var activity: AppCompatActivity? = null

    fun setActivity(activity: AppCompatActivity) = apply {
        this.activity = activity
        // Registering the toolbar as the action bar is what makes supportActionBar non-null for
        // the later setters.
        activity.setSupportActionBar(this)
    }

    /** With back enabled, the navigation button goes back as the back key does. */
    fun setBackEnabled(enabled: Boolean) = apply {
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
        if (enabled) setNavigationOnClickListener { activity?.onBackPressed() }
    }

    fun setHomeEnabled(enabled: Boolean) = apply {
        activity?.supportActionBar?.setHomeButtonEnabled(enabled)
    }

    fun setTitle(title: String) = apply {
        activity?.supportActionBar?.title = title
    }

    fun attachTo(activity: AppCompatActivity) = setActivity(activity)

    fun withHomeAsUpEnabled(enabled: Boolean) = setBackEnabled(enabled)

    fun withHomeButtonEnabled(enabled: Boolean) = setHomeEnabled(enabled)

    fun withTitle(title: String) = setTitle(title)
}
