package com.calnovo.app.purchases.confirmation.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The coupon dialog's loading button.
 */
class CouponLoadingButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
