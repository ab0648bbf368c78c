package com.calnovo.app.storefront.presentation.view.viewgroup

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The storefront banner's pager.
 */
class AutoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
