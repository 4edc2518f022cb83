package co.telsaren.feature.settings.ui.nested

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.telsaren.feature.settings.data.NestedSettingsType
import kotlin.Unit

const val NestedSettingsRoute = "nestedSettings"

/**
 * Key of the NestedSettingsType argument declared on NestedSettingsRoute.
 */
const val NestedSettingsTypeNavArgument = "nestedSettingsType"

fun NavController.navigateToNestedSettings(
    type: NestedSettingsType,
    navOptions: NavOptions? = null
) {
    navigate(
        route = NestedSettingsRoute,
        navOptions = navOptions
    )
}

fun NavGraphBuilder.nestedSettingsScreen(
    onBack: () -> Unit
) {
    composable(
        route = NestedSettingsRoute,
        arguments = listOf(
            navArgument(NestedSettingsTypeNavArgument) {
                // The argument is typed as NestedSettingsType, the same type
                // navigateToNestedSettings accepts.
                type = AppNavTypes.SerializableType(clazz = NestedSettingsType::class)
            }
        )
    ) {
        NestedSettingsScreen(onBack = onBack)
    }
}
