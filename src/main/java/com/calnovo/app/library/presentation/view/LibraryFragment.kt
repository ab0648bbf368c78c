/*
 * Builds its view in code: a sort button, a ComposeView that runs LibraryDialogs, and a ListView
 * of issue names kept in step with the view model's issues LiveData. Taps never act directly; they
 * only add a LibraryDialog to the view model's dialogs list. The view model comes from an injected
 * Provider through a custom factory and is kept in this fragment's ViewModelStore.
 */
package com.calnovo.app.library.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.audiencemedia.app2338.R
import com.calnovo.app.library.presentation.components.LibraryDialogs
import com.calnovo.app.library.presentation.viewmodel.LibraryDialog
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Provider

/**
 * The library page: its issues, one row each, and a sort action; the dialogs they queue are shown by LibraryDialogs.
 */
class LibraryFragment : Fragment() {

    @Inject
    lateinit var viewModelProvider: Provider<LibraryMagazinesViewModel>

    lateinit var viewModel: LibraryMagazinesViewModel
        private set

    override fun onAttach(context: Context) {
        (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = viewModelProvider.get() as T
        }
        viewModel = ViewModelProvider(this, factory)[LibraryMagazinesViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val names = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1)
        // Observed with the view's lifecycle, so observers end with the view that registered them.
        viewModel.issues.observe(viewLifecycleOwner) { issues ->
            names.clear()
            names.addAll(issues.map { it.name })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.library_sort)
                setOnClickListener { viewModel.dialogs += LibraryDialog.SortOptions }
            })
            addView(ComposeView(context).apply { setContent { LibraryDialogs(viewModel) } })
            addView(ListView(context).apply {
                adapter = names
                setOnItemClickListener { _, _, position, _ ->
                    viewModel.dialogs += LibraryDialog.IssueOptions(viewModel.issues.value!![position])
                }
            })
        }
    }
}
