package com.calnovo.app.home.presentation.view.activity

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The home screen's page pager.
 */
class HomeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
