/*
 * Registers the more-photos onboarding destination and navigates to it, passing faceDetected as a
 * boolean query argument. The navigate function builds the concrete URL, and the graph entry
 * declares the templated route. Both use the shared FACE_DETECTED_NOTIFIER key that
 * OnboardingMorePhotosArgs reads.
 */
package co.telsaren.feature.auth.onboarding.photos

import androidx.activity.result.contract.ActivityResultContract
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.selbevan.core.model.crop.CropOptions
import com.selbevan.core.model.crop.CropResult

internal const val ONBOARDING_MORE_PHOTOS_ROUTE = "onboardingMorePhotos"
/**
 * The query-style placeholder makes the argument optional in the pattern. For example, navigating
 * with true gives onboardingMorePhotos?faceDetected=true.
 */
private const val ONBOARDING_MORE_PHOTOS_ROUTE_WITH_ARGS =
    "$ONBOARDING_MORE_PHOTOS_ROUTE?$FACE_DETECTED_NOTIFIER={$FACE_DETECTED_NOTIFIER}"

fun NavController.navigateToOnboardingMorePhotos(
    faceDetected: Boolean,
    navOptions: NavOptions? = null,
) {
    navigate(
        "$ONBOARDING_MORE_PHOTOS_ROUTE?$FACE_DETECTED_NOTIFIER=$faceDetected",
        navOptions
    )
}

fun NavGraphBuilder.onboardingMorePhotosScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
    cropContract: ActivityResultContract<CropOptions, CropResult>,
) {
    composable(
        route = ONBOARDING_MORE_PHOTOS_ROUTE_WITH_ARGS,
        arguments = listOf(
            navArgument(FACE_DETECTED_NOTIFIER) { type = NavType.BoolType },
        ),
    ) {
        OnboardingMorePhotosScreen(
            onNext,
            onBack,
            cropContract,
        )
    }
}
