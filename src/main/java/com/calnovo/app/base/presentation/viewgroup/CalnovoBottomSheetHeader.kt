package com.calnovo.app.base.presentation.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The header at the top of the app's bottom sheets.
 */
class CalnovoBottomSheetHeader(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
