package co.telsaren.feature.profile.myprofile

import android.R.id.content
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.FragmentActivity
import co.telsaren.core.recordingNavigator
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selvevan.common.ui.resources.R
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.State
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.core.navigation.MyProfileDestination
import kotlinx.coroutines.runBlocking
import com.selvevan.core.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My profile tab (job 33): the section fragment shows the signed-in user from stubs/backend and sends its taps to the navigator. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    private val calls = mutableListOf<String>()
    private val kit = FeatureTestKit().also { it.flags; loadKoinModules(module { factory<Navigator> { recordingNavigator(calls) } }) }

    private fun open(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(content, MyProfileFragment()).commitNow()
    }

    @Test fun theProfileShowsAndEditOpensTheEditor() {
        kit.signUp("Ann")
        val activity = open()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Ann")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithContentDescription(activity.getString(R.string.my_profile_edit_profile)).performClick()

        assertTrue(calls.single().startsWith("navigateToDestination(${MyProfileDestination.EditProfile},"))
    }

    @Test fun aFreeUserSwitchingAPremiumItemGetsThePaywall() {
        kit.signUp("Ben")
        open()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Ben")).fetchSemanticsNodes().isNotEmpty() }

        // The switches in PremiumItemType order: invisible mode, hidden age, hidden distance.
        // The banner's full-width art leaves the switch row no height on the test screen, so the tap is the click action itself.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[1].performSemanticsAction(SemanticsActions.OnClick)

        assertEquals(listOf("navigateToDestination"), calls.map { it.substringBefore("(") })
        assertTrue(calls.single().contains("MyProfileDestination\$Premium@"))
    }

    @Test fun aPremiumUserHidingTheAgeIsStoredOnTheAccount() {
        kit.signUp("Cleo")
        kit.premium.isActive = true
        open()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Cleo")).fetchSemanticsNodes().isNotEmpty() }

        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[1].performSemanticsAction(SemanticsActions.OnClick)

        assertEquals(emptyList<String>(), calls)
        // Each read fetches the profile from stubs/backend again, until the account hides the age.
        val repository = kit.koin.get<ProfileRepository>()
        fun hiddenAge() = runBlocking { repository.getMyProfile(true) }.let { fetch -> kit.await({ fetch.data.value }) { it is State.Success<*> } }
            .let { ((it as State.Success<*>).responseData as MyProfile).incognito.hiddenAge.value }
        kit.await(::hiddenAge) { it }
    }
}
