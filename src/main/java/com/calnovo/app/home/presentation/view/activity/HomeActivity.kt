package com.calnovo.app.home.presentation.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.HomeActivityBinding
import com.audiencemedia.app2338.R
import com.calnovo.app.library.presentation.view.LibraryFragment
import com.calnovo.app.profile.main.presentation.view.ProfileFragment
import dagger.android.AndroidInjection

/**
 * The home screen: its bottom navigation shows the page of the selected tab, the one named by
 * [TAB_MENU_ID_EXTRA] when the screen opens.
 */
class HomeActivity : AppCompatActivity() {

    private lateinit var binding: HomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bottomNavigation.setOnItemSelectedListener { showTab(it.itemId) }
        if (savedInstanceState == null) {
            binding.bottomNavigation.selectedItemId = intent.getIntExtra(TAB_MENU_ID_EXTRA, R.id.menu_read)
        }
    }

    private fun showTab(itemId: Int): Boolean {
        val page = if (itemId == R.id.menu_profile) ProfileFragment() else LibraryFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, page)
            .commit()
        return true
    }

    companion object {
        const val TAB_MENU_ID_EXTRA = "TAB_MENU_ID_EXTRA"
    }
}
