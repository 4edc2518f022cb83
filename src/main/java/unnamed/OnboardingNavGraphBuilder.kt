/*
 * Registers the onboarding navigation graph on the NavGraphBuilder that a NavHost passes in. Each
 * step screen's onNext names the step just finished, and next hands that step, the feature flags
 * and the shared OnboardingDataSource to navigateToNextOnboardingScreen together with
 * navigateToApp. The first step comes from getOnboardingScreens for the same flags and source.
 * Back on most steps pops the controller's back stack, and the email error screens lead back to
 * email entry or on to login. The photo steps depend on a crop contract bound in Koin, and the
 * notification step depends on the Android version.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.auth.data.getOnboardingScreens
import co.telsaren.feature.auth.data.navigateToDestination
import co.telsaren.feature.auth.onboarding.bio.onboardingBioScreen
import co.telsaren.feature.auth.onboarding.birhday.onboardingBirthdayScreen
import co.telsaren.feature.auth.onboarding.error.existingEmailErrorScreen
import co.telsaren.feature.auth.onboarding.error.navigateToExistingEmailError
import co.telsaren.feature.auth.onboarding.error.wrongEmailErrorScreen
import co.telsaren.feature.auth.onboarding.interests.onboardingInterestsScreen
import co.telsaren.feature.auth.onboarding.lookingfor.onboardingLookingForScreen
import co.telsaren.feature.auth.onboarding.name.onboardingNameScreen
import co.telsaren.feature.auth.onboarding.notifications.onboardingAllowNotificationsScreen
import co.telsaren.feature.auth.onboarding.photo.onboardingPhotoScreen
import co.telsaren.feature.auth.onboarding.photos.onboardingMorePhotosScreen
import co.telsaren.feature.auth.signup.email.navigateToSignUpEmail
import co.telsaren.feature.auth.signup.email.signUpEmailScreen
import co.telsaren.feature.auth.signup.password.signUpPasswordScreen
import co.telsaren.feature.auth.welcome.WelcomeRoute
import co.telsaren.feature.auth.welcome.welcomeScreen
import co.telsaren.ui.navigation.OnboardingGraphRoute
import co.telsaren.ui.navigation.navigateToNextOnboardingScreen
import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selbevan.core.model.crop.CropOptions
import com.selbevan.core.model.crop.CropResult
import com.selbevan.featureflags.model.OnboardingScreen
import com.selvevan.core.Navigator
import org.koin.core.context.GlobalContext

/**
 * The builder MainNavHost hands to its NavHost: the onboarding graph, starting at the welcome
 * screen, with every sign-up and onboarding step the feature packages declare. Each step moves on
 * to the screen that OnboardingScreen's order and the feature flags pick next; after the last one
 * the user goes into the app.
 */
class OnboardingNavGraphBuilder(
    private val navController: NavHostController,
    private val context: Context,
    private val navigator: Navigator,
    private val flags: OnboardingFeatureFlags,
    private val source: OnboardingDataSource,
    private val navigateToApp: () -> Unit,
) : (NavGraphBuilder) -> Unit {

    /**
     * This runs whenever the NavHost builds its graph. It registers every destination under
     * OnboardingGraphRoute, so navigating to that route lands on WelcomeRoute.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.navigation(startDestination = WelcomeRoute, route = OnboardingGraphRoute) {
            // socialLogin is written before navigateToFirstScreen, which passes this same source
            // to getOnboardingScreens. Swapping the two would make the choice before the flag is
            // set. The Facebook path leaves socialLogin as it is.
            welcomeScreen(
                navigateToLogin = { navigator.navigateToLogin() },
                navigateToOnboarding = {
                    source.socialLogin = false
                    navigateToFirstScreen()
                },
                // A social login that created a new account goes through the onboarding steps.
                navigateToFacebookLogin = { newAccount -> if (newAccount) navigateToFirstScreen() else navigateToApp() },
                navigateToFacebookRecovery = navigator::navigateToFacebookRecovery,
                navigateToPrivacy = navigator::navigateToPrivacy,
                navigateToTerms = navigator::navigateToTerms,
            )
            // The argument is the step just completed, not the step to show: finishing Email
            // passes Email, and the helper picks what follows.
            signUpEmailScreen(onNext = { next(OnboardingScreen.Email) }, onBack = ::back)
            signUpPasswordScreen(onNext = { next(OnboardingScreen.Password) }, onBack = ::back)
            // This error screen gets no back action; its only way out reopens email entry.
            wrongEmailErrorScreen(onEditEmail = { navController.navigateToSignUpEmail() })
            // The value the screen reports is passed on to the login screen.
            existingEmailErrorScreen(onLogin = { navigator.navigateToLogin(it) }, onBack = ::back)
            onboardingNameScreen(onNext = { next(OnboardingScreen.Name) }, onBack = ::back)
            // The birthday step can still find that the email is already taken, and it then routes
            // to the same existing-email error screen.
            onboardingBirthdayScreen(
                onNext = { next(OnboardingScreen.Birthday) },
                onBack = ::back,
                onExistingEmail = { navController.navigateToExistingEmailError(it) },
            )
            // The photo steps crop through the photos part's crop screen (CropPhoto), bound in Koin as the crop
            // contract (mainModule) like the Navigator.
            GlobalContext.get().getOrNull<ActivityResultContract<CropOptions, CropResult>>()?.let { cropContract ->
                onboardingPhotoScreen(onNext = { next(OnboardingScreen.Photo) }, cropContract = cropContract)
                // getOrNull yields null when Koin has no crop contract. In that case neither photo
                // destination is registered, and navigating to one fails with an unknown-route
                // error. GlobalContext.get() throws if Koin has not started. Unlike the first
                // photo screen, this one also gets a back action.
                onboardingMorePhotosScreen(
                    onNext = { next(OnboardingScreen.MorePhotos) },
                    onBack = ::back,
                    cropContract = cropContract,
                )
            }
            onboardingBioScreen(onNext = { next(OnboardingScreen.Bio) }, onBack = ::back)
            onboardingInterestsScreen(onNext = { next(OnboardingScreen.Interests) }, onBack = ::back)
            onboardingLookingForScreen(onNext = { next(OnboardingScreen.LookingFor) }, onBack = ::back)
            // API 33 made posting notifications a runtime permission, so older devices never
            // register this step. Its onNext goes straight into the app, which makes it the final
            // step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onboardingAllowNotificationsScreen(onNext = navigateToApp, onBack = ::back)
            }
        }
    }

    /**
     * An empty screen list makes firstOrNull return null, and navigateToDestination is then called
     * on a null receiver with navigateToApp available to it.
     */
    private fun navigateToFirstScreen() =
        getOnboardingScreens(flags, source).firstOrNull().navigateToDestination(navController, navigateToApp, source.faceDetected)

    private fun next(screen: OnboardingScreen) =
        navigateToNextOnboardingScreen(flags, source, navController, navigateToApp, screen)

    private fun back() {
        // popBackStack returns false when nothing is left to pop. The result is ignored, so back
        // on the first step does nothing further here.
        navController.popBackStack()
    }
}
