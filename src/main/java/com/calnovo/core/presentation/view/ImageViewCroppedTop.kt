package com.calnovo.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view for story images.
 */
class ImageViewCroppedTop(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
