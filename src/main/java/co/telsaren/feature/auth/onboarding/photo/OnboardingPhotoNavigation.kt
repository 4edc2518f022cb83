/*
 * Registers the onboarding photo destination in a navigation graph and navigates to it; both sides
 * use one private route string, so they stay in step.
 */
package co.telsaren.feature.auth.onboarding.photo

import androidx.activity.result.contract.ActivityResultContract
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.selbevan.core.model.crop.CropOptions
import com.selbevan.core.model.crop.CropResult

private const val ONBOARDING_PHOTO_ROUTE = "onboardingPhoto"

fun NavGraphBuilder.onboardingPhotoScreen(
    onNext: (backPressed: Boolean) -> Unit,
    cropContract: ActivityResultContract<CropOptions, CropResult>
) {
    // The route takes no arguments, so the screen receives only the onNext callback and crop
    // contract passed in here.
    composable(route = ONBOARDING_PHOTO_ROUTE) {
        OnboardingPhotoScreen(
            onNext = onNext,
            cropContract = cropContract
        )
    }
}

fun NavController.navigateToOnboardingPhoto(navOptions: NavOptions? = null) =
    navigate(ONBOARDING_PHOTO_ROUTE, navOptions)
