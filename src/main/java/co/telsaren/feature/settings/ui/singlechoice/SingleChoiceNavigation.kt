/*
 * Registers a settings destination keyed by a SingleChoiceType, plus a NavController helper that
 * reaches it through the route.
 */
package co.telsaren.feature.settings.ui.singlechoice

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.telsaren.feature.settings.data.SingleChoiceType

public const val SingleChoiceRoute: String = "singleChoice"
internal const val SingleChoiceTypeNavArgument = "singleChoiceType"

public fun NavController.navigateToSingleChoice(
    type: SingleChoiceType,
    navOptions: NavOptions? = null,
) {
    // The type is sent as its ordinal, so ordinal 2 yields "singleChoice/2"; reordering the
    // SingleChoiceType constants changes each type's number.
    navigate("$SingleChoiceRoute/${type.ordinal}", navOptions)
}

public fun NavGraphBuilder.singleChoiceScreen(
    onBack: () -> Unit,
) {
    // This pattern must match the path that navigateToSingleChoice builds; IntType parses that
    // segment as an Int.
    composable(
        route = "$SingleChoiceRoute/{$SingleChoiceTypeNavArgument}",
        arguments = listOf(
            navArgument(SingleChoiceTypeNavArgument) { type = NavType.IntType },
        ),
    ) {
        SingleChoiceScreen(onBack = onBack)
    }
}
