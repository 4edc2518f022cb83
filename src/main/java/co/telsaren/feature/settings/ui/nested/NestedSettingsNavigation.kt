/*
 * Builds and registers the nested settings route, which carries the chosen NestedSettingsType in
 * its path as the enum ordinal.
 */
package co.telsaren.feature.settings.ui.nested

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.telsaren.feature.settings.data.NestedSettingsType
import kotlin.Unit

const val NestedSettingsRoute = "nestedSettings"

const val NestedSettingsTypeNavArgument = "nestedSettingsType"

fun NavController.navigateToNestedSettings(
    type: NestedSettingsType,
    navOptions: NavOptions? = null
) {
    // For a type whose ordinal is 2, the route becomes nestedSettings/2. Ordinals follow
    // declaration order, so reordering the enum constants changes which page a given index opens.
    navigate(
        route = "$NestedSettingsRoute/${type.ordinal}",
        navOptions = navOptions
    )
}

fun NavGraphBuilder.nestedSettingsScreen(
    onBack: () -> Unit
) {
    composable(
        route = "$NestedSettingsRoute/{$NestedSettingsTypeNavArgument}",
        arguments = listOf(
            navArgument(NestedSettingsTypeNavArgument) {
                // The argument is the index of the NestedSettingsType that navigateToNestedSettings
                // accepts, the Int that NestedSettingsArgs reads.
                type = NavType.IntType
            }
        )
    ) {
        // The screen receives only onBack, and the settings type reaches it through the route
        // argument.
        NestedSettingsScreen(onBack = onBack)
    }
}
