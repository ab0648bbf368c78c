package com.calnovo.app.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The home screen's bottom navigation bar.
 */
class CalnovoBottomNavigationView(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs)
