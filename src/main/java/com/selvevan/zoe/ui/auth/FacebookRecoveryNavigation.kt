package com.selvevan.zoe.ui.auth

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

const val FacebookRecoveryRoute = "facebookRecovery"

fun NavGraphBuilder.facebookRecovery(
    navigateToLogin: (String) -> Unit,
    onBack: () -> Unit
) {
    composable(FacebookRecoveryRoute) {
        // Arguments are positional: onBack fills the screen's first parameter and navigateToLogin
        // its second.
        FacebookRecoveryScreen(onBack, navigateToLogin)
    }
}

fun NavController.navigateToFacebookRecovery(navOptions: NavOptions? = null) {
    this.navigate(FacebookRecoveryRoute, navOptions)
}
