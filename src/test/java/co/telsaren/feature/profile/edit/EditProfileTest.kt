package co.telsaren.feature.profile.edit

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import co.telsaren.feature.profile.edit.ui.EditProfileFragment
import com.selbevan.core.data.ProfileRepository
import kotlinx.coroutines.runBlocking
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.profile.EditProfileActivity
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputActivity
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Edit profile hub: EditProfileActivity, opened from my profile, shows the editor with the signed-in user's profile from stubs/backend and a row opens its editor. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @get:Rule val compose = createEmptyComposeRule()
    // The main looper runs what the closed dashboard posted, as in DashboardTest.
    @After fun tearDown() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        stopKoin()
        forgetKoinComposeDefaults()
    }

    /** Edit on my profile (the dashboard's Profile tab) opens the editor; its name row opens the name editor. */
    @Test fun theNameRowOpensTheNameEditorWithTheStoredName() {
        forgetKoinComposeDefaults()
        val kit = FeatureTestKit()
        kit.signUp("Ann")
        Host.install()
        val context = kit.koin.get<Context>()
        val editor = kit.startedFromMyProfile(compose, "Ann", context.getString(R.string.my_profile_edit_profile))
        ActivityScenario.launch<EditProfileActivity>(editor).use { scenario ->
            scenario.onActivity { assertTrue(it.supportFragmentManager.findFragmentById(R.id.main_container) is EditProfileFragment) }
            compose.waitUntil(30_000) { runCatching { compose.onNodeWithText("Ann").assertExists() }.isSuccess }
            compose.onNodeWithText("Ann").performScrollTo().performClick()
            scenario.onActivity {
                val nameEditor = shadowOf(it).nextStartedActivity
                assertEquals(ProfileDetailSingleInputActivity::class.java.name, nameEditor.component?.className)
                assertEquals("Ann", nameEditor.getStringExtra("default_value"))
            }
        }
    }

    /** The birthday picked in the app's date picker, opened from the birthday row, is saved to stubs/backend. */
    @Test fun aPickedBirthdayIsSaved() {
        forgetKoinComposeDefaults()
        val kit = FeatureTestKit()
        kit.signUp("Bea", birthday = "1990-04-02")
        Host.install()
        val intent = EditProfileActivity.newIntent(kit.koin.get(), EditProfileActivity.Section.EDIT)
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        val row = activity.getString(R.string.birthday)
        compose.waitUntil(30_000) { runCatching { compose.onNodeWithText(row).assertExists() }.isSuccess }
        compose.onNodeWithText(row).performScrollTo().performClick()

        // The first day of the month the picker opens on, then OK.
        val picker = kit.await({ activity.supportFragmentManager.findFragmentByTag("date_picker") as MaterialDatePicker<*>? }) { it?.view != null }!!
        val month = kit.await({ picker.requireView().gridViews().firstOrNull { grid -> (0 until grid.count).any { grid.adapter.getItem(it) is Long } } }) { it != null }!!
        val day = (0 until month.count).first { month.adapter.getItem(it) != null }
        val picked = month.adapter.getItem(day) as Long
        month.performItemClick(null, day, day.toLong())
        picker.requireView().requireViewById<View>(com.google.android.material.R.id.confirm_button).performClick()

        // The app writes the date to its Room row once stubs/backend has taken it. Read the row, not a new fetch: the
        // fetched profile carries no birthday (its DTO has none), so each fetch writes the row anew without one.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(picked))
        val profiles = kit.koin.get<ProfileRepository>()
        kit.await({ runBlocking { profiles.getMyProfileDb() }?.birthday?.value }) { it?.startsWith(date) == true }
    }

    private fun View.gridViews(): List<GridView> = when (this) {
        is GridView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).gridViews() }
        else -> emptyList()
    }
}
