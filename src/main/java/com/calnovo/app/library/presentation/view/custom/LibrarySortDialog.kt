/*
 * A bottom sheet that gets the current sorting as its enum name in the arguments bundle, so it
 * survives recreation. The listener is a plain field that the caller sets after newInstance.
 */
package com.calnovo.app.library.presentation.view.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.audiencemedia.app2338.R
import com.calnovo.app.library.presentation.model.LibrarySorting
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * One row per sorting of the library, the current one checked; a tap hands the sorting to the listener.
 */
class LibrarySortDialog : BottomSheetDialogFragment() {

    private var listener: ((LibrarySorting) -> Unit)? = null

    fun setLibrarySortListener(listener: (LibrarySorting) -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if no arguments were set, so build the dialog with newInstance.
        val current = requireArguments().getString(ARG_SORTING)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            LibrarySorting.values().forEach { sorting ->
                val row = inflater.inflate(R.layout.library_sort_row, this, false) as SortDialogRow
                row.setText(sorting.title)
                row.isChecked = sorting.name == current
                row.setOnClickListener {
                    // When no listener is set, a tap only dismisses the dialog.
                    listener?.invoke(sorting)
                    dismiss()
                }
                addView(row)
            }
        }
    }

    companion object {
        const val TAG = "LibrarySortDialog"
        private const val ARG_SORTING = "sorting"

        fun newInstance(sorting: LibrarySorting) = LibrarySortDialog().apply {
            arguments = Bundle().apply { putString(ARG_SORTING, sorting.name) }
        }
    }
}
