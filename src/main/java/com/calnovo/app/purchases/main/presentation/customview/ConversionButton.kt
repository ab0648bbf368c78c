package com.calnovo.app.purchases.main.presentation.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The purchase screens' call-to-action button.
 */
class ConversionButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
