package co.telsaren.feature.profile.myprofile

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import co.telsaren.feature.paywall.standard.PaywallActivity
import coil3.ImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.State
import com.selbevan.core.model.profile.MyProfile
import com.selvevan.core.PremiumProvider
import com.selvevan.zoe.R
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.databinding.FragmentUserDetailBindingImpl
import com.selvevan.zoe.model.entity.api.CropEntity
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.profile.EditProfileActivity
import com.selvevan.zoe.ui.profile.UserDetailFragment
import com.selvevan.zoe.ui.profile.drawnRowTexts
import com.selvevan.zoe.ui.Section
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host
import java.io.ByteArrayOutputStream
import java.time.Duration

/** My profile tab: the dashboard's Profile tab shows the signed-in user from stubs/backend; its premium switches; its photo opens the preview. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val kit = FeatureTestKit().also { forgetKoinComposeDefaults() }

    /** Opens the Profile tab of [name]'s dashboard (paid or not) and switches the hidden age on; answers the activities it started. */
    private fun hideTheAge(name: String, paid: Boolean = false): List<String> {
        kit.signUp(name)
        kit.koin.get<PremiumProvider>().isActive = paid
        Host.install()
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(kit.koin.get(), Section.Profile)).use { scenario ->
            compose.waitUntil(30_000) { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() }
            // The switches in PremiumItemType order: invisible mode, hidden age, hidden distance.
            // The banner's full-width art leaves the switch row no height on the test screen, so the tap is the click action itself.
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[1].performSemanticsAction(SemanticsActions.OnClick)
            shadowOf(Looper.getMainLooper()).idle()
            lateinit var started: List<String>
            scenario.onActivity { dashboard -> started = generateSequence { shadowOf(dashboard).nextStartedActivity }.mapNotNull { it.component?.className }.toList() }
            return started
        }
    }

    @Test fun aFreeUserSwitchingAPremiumItemGetsThePaywall() {
        assertEquals(listOf(PaywallActivity::class.java.name), hideTheAge("Ben"))
    }

    @Test fun aPremiumUserHidingTheAgeIsStoredOnTheAccount() {
        assertEquals(emptyList<String>(), hideTheAge("Cleo", paid = true))
        // Each read fetches the profile from stubs/backend again, until the account hides the age.
        val repository = kit.koin.get<ProfileRepository>()
        fun hiddenAge() = runBlocking { repository.getMyProfile(true) }.let { fetch -> kit.await({ fetch.data.value }) { it is State.Success<*> } }
            .let { ((it as State.Success<*>).responseData as MyProfile).incognito.hiddenAge.value }
        kit.await(::hiddenAge) { it }
    }

    /** The photo on the Profile tab opens the preview of the own profile, whose rows show as others see them, with no Report or Flag button. */
    @Test fun thePhotoOpensThePreviewOfTheOwnProfile() {
        kit.signUp("Dragana")
        Host.install()
        lateinit var preview: Intent
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(kit.koin.get(), Section.Profile)).use { scenario ->
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Dragana")).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image))[0].performSemanticsAction(SemanticsActions.OnClick)
            scenario.onActivity { preview = shadowOf(it).nextStartedActivity }
        }
        ActivityScenario.launch<EditProfileActivity>(preview).use { scenario ->
            lateinit var binding: FragmentUserDetailBindingImpl
            scenario.onActivity { binding = (it.supportFragmentManager.findFragmentById(R.id.main_container) as UserDetailFragment).binding as FragmentUserDetailBindingImpl }
            kit.await({ drawnRowTexts(binding.rvInfo) }) { "Dragana" in it }
            assertEquals(listOf(false, false), listOf(binding.btnReport, binding.mboundView7).map { it.isShown })
        }
    }

    /** The photo shown on the Compose screens (this tab, the deck, likes, chats): uploaded to stubs/backend, it loads through the app's own image loader. */
    @Test fun anUploadedPhotoLoadsThroughTheAppsImageLoader() {
        kit.signUp("Eliska")
        val photos = kit.koin.get<PhotoRepository>()
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val photo = runBlocking {
            val url = photos.getSasForProfilePhoto().sasUrl
            photos.uploadPhoto(url, png.toRequestBody("image/png".toMediaType()))
            photos.sendPhoto(false, false, url, CropEntity(0, 0, 8, 8), null)
        }
        val request = ImageRequest.Builder(ApplicationProvider.getApplicationContext()).data(photo.large).build()
        val result = runBlocking { kit.koin.get<ImageLoader>().execute(request) }
        assertTrue("${(result as? ErrorResult)?.throwable}", result is SuccessResult && result.image.width == 8)
    }
}
