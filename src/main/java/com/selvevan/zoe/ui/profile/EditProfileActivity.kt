package com.selvevan.zoe.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.telsaren.core.security.ScreenLockActivity
import co.telsaren.feature.profile.edit.ui.EditProfileFragment
import com.google.android.material.tabs.TabLayout
import com.selbevan.core.extension.getEnumExtra
import com.selbevan.core.extension.putEnumExtra
import com.selvevan.analytics.AnalyticsEvent.ProfileDetailOpen
import com.selvevan.core.UserProvider
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityEditProfileBinding
import org.koin.android.ext.android.inject

/**
 * Hosts the profile editor and the preview of the own profile as others see it, one tab each.
 * The section in the intent picks the tab shown first.
 */
class EditProfileActivity : ScreenLockActivity() {

    enum class Section(val title: Int) {
        EDIT(R.string.edit_profile_tab_edit),
        PREVIEW(R.string.edit_profile_tab_preview),
    }

    private val userProvider: UserProvider by inject()

    private lateinit var binding: ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the tab comes back from the saved state and the FragmentManager
        // restores the fragment, so only the first creation reads the intent.
        val section = Section.values()[savedInstanceState?.getInt(EXTRA_SECTION)
            ?: intent.getEnumExtra(EXTRA_SECTION, Section.EDIT).ordinal]
        Section.values().forEach { binding.tabs.addTab(binding.tabs.newTab().setText(it.title), it == section) }
        if (savedInstanceState == null) show(section)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(Section.values()[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_SECTION, binding.tabs.selectedTabPosition)
    }

    private fun show(section: Section) {
        val fragment = when (section) {
            Section.EDIT -> EditProfileFragment()
            // The own profile, shown as another user would see it after a swipe.
            Section.PREVIEW -> UserDetailFragment.newInstance(userProvider.id.toLong(), ProfileDetailOpen.Origin.Swiping, false)
        }
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
    }

    companion object {
        private const val EXTRA_SECTION = "extra_section"

        @JvmStatic
        fun newIntent(context: Context, section: Section): Intent =
            Intent(context, EditProfileActivity::class.java).apply { putEnumExtra(EXTRA_SECTION, section) }
    }
}
