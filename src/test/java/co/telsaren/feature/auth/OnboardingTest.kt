/*
 * Drives email sign-up and the onboarding steps through the app's own screens under Robolectric,
 * and checks the result on the stub backend over plain HTTP. startApp follows the launcher to the
 * welcome screen, and the tests step through the screens by text. Activities that the app starts
 * are built by hand from the intents recorded on the starting activity, and results such as the
 * photo picker's and the crop's are fed back with receiveResult. One test creates a second user
 * with a photo directly on the backend, so the swipe deck has a card to show.
 */
package co.telsaren.feature.auth

import android.Manifest
import android.os.Looper
import android.provider.MediaStore
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.fragment.app.DialogFragment
import co.telsaren.feature.awaitMain
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.photos.CropPhotoActivity
import java.io.File
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import co.telsaren.core.OnboardingDataSource
import com.selbevan.featureflags.model.OnboardingScreen
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import stubs.host.Host
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.UUID

/** Sign-up by email and the onboarding steps, driven through MainActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Stops this test's Koin and resets the Compose defaults so the next test's Koin is the one
     * Compose reads.
     */
    @After fun tearDown() {
        stopKoin()
        co.telsaren.feature.forgetKoinComposeDefaults()
    }

    companion object {
        /**
         * Started once for the class, before any test instance or activity reads the server
         * address.
         */
        @BeforeClass @JvmStatic fun startBackend() {
            StubBackend.start()
        }
    }

    /**
     * A fresh address per test, since JUnit makes a new instance for each test and the backend
     * keeps accounts across tests.
     */
    private val email = "anna.${UUID.randomUUID()}@example.com"

    private fun startApp(): android.app.Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // Reset before Host.install and before any activity composes, so Compose reads this test's
        // Koin.
        co.telsaren.feature.forgetKoinComposeDefaults()
        Host.install(app)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch!!.component!!.className) as Class<android.app.Activity>
        // No user is signed in: the launcher opens the welcome, which covers it (Android pauses and stops it).
        val launcher = Robolectric.buildActivity(activityClass, launch).setup()
        // With no user signed in, the launcher starts the welcome screen, which Robolectric only
        // records until it is built here.
        val welcome = shadowOf(launcher.get()).nextStartedActivity
        launcher.pause().stop()
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(welcome.component!!.className) as Class<android.app.Activity>, welcome).setup().get().also { idle() }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    private fun enter(text: String) {
        // onNode needs exactly one text field on screen, so each step must show only one.
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithText("Next").performClick()
        idle()
    }

    /**
     * Stops on the birthday step, with the email, the password "secret1" and the name "Anna"
     * entered.
     */
    private fun signUpUpToBirthday(email: String) = startApp().also {
        compose.onNodeWithText("Sign up with email").performClick()
        idle()
        enter(email)
        enter("secret1")
        enter("Anna")
    }

    private fun http(method: String, path: String, body: JSONObject? = null, token: String? = null): JSONObject {
        val request = Request.Builder().url(StubBackend.url + path)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        // An empty response body is read as "{}", so calls whose answer is ignored do not fail
        // parsing.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string().ifEmpty { "{}" }) }
    }

    @Test fun signUpByEmailCreatesTheAccountWithNameEmailAndBirthday() {
        signUpUpToBirthday(email)
        enter("01011990")
        // The account exists once the app's sign-up request has reached the backend.
        val login = awaitMain({ http("POST", "login/email", JSONObject().put("email", email).put("password", "secret1").put("device_id", "test")) }) { it.has("access_token") }
        val profile = http("GET", "profiles/me", token = login.getString("access_token"))
        val personal = profile.getJSONObject("personal")
        assertEquals("Anna", personal.getString("name"))
        // The backend works out the age from the birthday: the full years since 1 January 1990.
        assertEquals(Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).years, personal.getInt("age"))
    }

    private fun awaitText(text: String) = compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The activity that [activity] started, as Android would start it. */
    private inline fun <reified T : android.app.Activity> started(activity: android.app.Activity): T =
        Robolectric.buildActivity(T::class.java, awaitMain({ shadowOf(activity).nextStartedActivity }) { it != null }).setup().get()

    /** Picks a photo from the library in the step on screen and saves its crop; [onSave] answers what the crop screen asks then. */
    private fun addPhoto(main: Activity, onSave: (CropPhotoActivity) -> Unit = {}) {
        // The first empty slot, which is the only one on the profile photo step.
        compose.onAllNodes(hasContentDescription(main.getString(R.string.add_photo)))[0].performClick()
        compose.onNodeWithText(main.getString(R.string.select_from_library)).performClick()
        idle()
        // A real 600 by 600 PNG in the cache, so the crop screen has an image it can decode.
        val photo = File(main.cacheDir, "photo.png").apply { outputStream().use { Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Answers the library picker with the file's URI; the screen then starts the crop for it.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropRequest = shadowOf(main).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(CropPhotoActivity::class.java, cropRequest).setup().get()
        // The toolbar menu fills once the crop screen is ready, and only then can save act.
        awaitMain({ crop.findViewById<Toolbar>(R.id.toolbar)!!.menu.size() }) { it > 0 }
        crop.binding.fab.performClick()
        onSave(crop)
        // The crop screen finishes once the save has gone through; only then are its result code
        // and data final.
        awaitMain({ crop.isFinishing }) { it }
        shadowOf(main).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    /** From the start's set-up alone: every onboarding step and the swipe deck's cards. */
    @Test fun signUpByEmailGoesThroughEveryStepToTheSwipeDeck() {
        // Someone to swipe: another user with a photo.
        val other = http("POST", "sign-up/email", JSONObject().put("email", "bea.${UUID.randomUUID()}@example.com").put("password", "secret1")
            .put("name", "Bea").put("birthday", "1992-01-01T00:00:00.000Z").put("locale", "en").put("device_id", "other")).getString("access_token")
        // The upload is a PUT of three bytes to the pre-signed URL, then the URL is registered as
        // the other user's photo.
        val upload = http("GET", "account/photos/pre-signed-url", token = other).getString("pre_signed_url")
        OkHttpClient().newCall(Request.Builder().url(upload).put(byteArrayOf(1, 2, 3).toRequestBody()).build()).execute().close()
        http("POST", "account/photos", JSONObject().put("photo_url", upload), other)

        val main = signUpUpToBirthday(email)
        enter("01011990")
        // The profile photo: picked from the library, then cropped and uploaded without a face on it.
        awaitText("Add your profile photo")
        addPhoto(main) { crop ->
            val noFace = awaitMain({ crop.supportFragmentManager.findFragmentByTag("face_detection") as DialogFragment? }) { it?.dialog != null }
            (noFace!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        }
        awaitText("Add more photos")
        // The secondary button leaves the profile photo step for the more photos step.
        compose.onNodeWithText(main.getString(R.string.face_upload_button_secondary)).performClick()
        // The more photos step: the profile photo in the first slot, one more added in the second, and a tap removes it.
        val empty = hasContentDescription(main.getString(R.string.add_photo))
        // Waits until exactly n slots show the add-photo label, so a count that is still changing
        // does not pass.
        val emptySlots = { n: Int -> compose.waitUntil(30_000) { compose.onAllNodes(empty).fetchSemanticsNodes().size == n } }
        emptySlots(5)
        addPhoto(main)
        emptySlots(4)
        // Clickable nodes inside the photo grid; index 1 is the second slot, which holds the photo
        // just added.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo)))[1].performClick()
        emptySlots(5)
        compose.onNodeWithText("Next").performClick()
        awaitText("Tell us about yourself")
        enter("A long walk")
        awaitText("Books")
        // The chips by their click action: while the list shifts as picks are added, a touch at a chip's centre can land on
        // the Continue button drawn over the list's bottom.
        listOf("Books", "Art", "Chess").forEach { compose.onNodeWithText(it).performSemanticsAction(SemanticsActions.OnClick) }
        compose.onNodeWithText("Continue").performClick()
        awaitText("What are you looking for?")
        compose.onNodeWithText("Dating").performClick()
        compose.onNodeWithText("Next").performClick()
        // The last step starts the dashboard, which started waits for on the main activity.
        idle()

        // The swipe deck: location allowed, then the cards for where the device is.
        val dashboard = started<DashboardActivity>(main)
        awaitText("Allow location access")
        compose.onNodeWithText("Allow location access").performClick()
        idle()
        // The location permission request the dashboard made when the button was clicked.
        val request = shadowOf(dashboard).lastRequestedPermission
        shadowOf(main.application).grantPermissions(*request.requestedPermissions)
        // Zeros are PERMISSION_GRANTED, so the dashboard gets the same answer the grant just gave.
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // Cards appear only once the location is known and the other user's profile has come back.
        compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription(main.getString(R.string.accessibility_swiping_profile))).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun anInvalidEmailIsRefused() {
        startApp()
        compose.onNodeWithText("Sign up with email").performClick()
        idle()
        // An address with nothing after the @ is refused before the password step.
        enter("anna@")
        compose.onNodeWithText("This email is not valid").assertExists()
    }

    @Test fun aShortPasswordIsRefused() {
        startApp()
        compose.onNodeWithText("Sign up with email").performClick()
        idle()
        enter(email)
        // Three characters, which the screen refuses as too short.
        enter("abc")
        compose.onNodeWithText("The password is too short").assertExists()
    }

    @Test fun anEmptyNameIsRefused() {
        startApp()
        compose.onNodeWithText("Sign up with email").performClick()
        idle()
        enter(email)
        enter("secret1")
        // Next with the name field left empty.
        compose.onNodeWithText("Next").performClick()
        idle()
        compose.onNodeWithText("Please enter your name").assertExists()
    }

    @Test fun anUnderAgeBirthdayIsRefused() {
        signUpUpToBirthday(email)
        // Born ten years ago this January: under age whatever today's date.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 10
        enter("0101$year")
        compose.onNodeWithText("You are too young to use the app").assertExists()
    }

    /** A date cut short before Next is refused, not signed up as the date it replaced. */
    @Test fun aBirthdayCutShortIsRefused() {
        signUpUpToBirthday(email)
        compose.onNode(hasSetTextAction()).performTextInput("01011990")
        // Seven digits after a full date, so the field no longer holds a whole date when Next is
        // clicked.
        compose.onNode(hasSetTextAction()).performTextReplacement("0101199")
        compose.onNodeWithText("Next").performClick()
        idle()
        compose.onNodeWithText("This date is not valid").assertExists()
    }

    /** A camera photo that is cancelled adds none: the profile photo step stays, and its camera opens again. */
    @Test fun aCancelledCameraPhotoKeepsThePhotoStep() {
        val main = signUpUpToBirthday(email)
        enter("01011990")
        awaitText("Add your profile photo")
        // Granted up front, so the camera opens without a permission request in between.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        // Only what this step starts counts, not what the steps before it started.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        // Twice, to show a cancelled capture leaves the step able to open the camera again.
        repeat(2) {
            compose.onAllNodes(hasContentDescription(main.getString(R.string.add_photo)))[0].performClick()
            compose.onNodeWithText(main.getString(R.string.take_photo)).performClick()
            idle()
            val camera = shadowOf(main).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            // A cancelled capture comes back with no data.
            shadowOf(main).receiveResult(camera.intent, Activity.RESULT_CANCELED, null)
            idle()
            // Nothing else is started after the cancel, neither a crop nor the next step.
            assertNull(shadowOf(main).nextStartedActivityForResult)
            compose.onNodeWithText("Add your profile photo").assertExists()
        }
    }

    @Test fun anEmailThatHasAnAccountLeadsToLogIn() {
        // The account exists on the backend before the app tries to sign up with the same email.
        http("POST", "sign-up/email", JSONObject().put("email", email).put("password", "secret1").put("name", "Bea")
            .put("birthday", "1990-01-01T00:00:00.000Z").put("locale", "en").put("device_id", "other"))
        signUpUpToBirthday(email)
        enter("01011990")
        compose.waitUntil(30_000) { compose.onAllNodesWithText("You already have an account").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun onboardingResumesAtTheSavedScreen() {
        // Set before the app starts, so onboarding opens at the name step without going through
        // the steps before it.
        GlobalContext.get().get<OnboardingDataSource>().savedScreen = OnboardingScreen.Name.route
        startApp()
        compose.onNodeWithText("What is your name?").assertExists()
    }
}
