package com.calnovo.app.library.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

/**
 * One sort option in the library's sort dialog.
 */
class SortDialogRow(context: Context, attrs: AttributeSet?) : AppCompatCheckedTextView(context, attrs)
