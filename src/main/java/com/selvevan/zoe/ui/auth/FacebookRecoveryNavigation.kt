package com.selvevan.zoe.ui.auth

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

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

/** Koin definition of the recovery screen's view model. */
val facebookRecoveryModule = module {
    viewModelOf(::FacebookRecoveryViewModel)
}

/** The activity's view model; the screen's koinViewModel() gets the same instance. */
fun facebookRecoveryViewModel(activity: FacebookRecoveryActivity): Lazy<FacebookRecoveryViewModel> = activity.viewModel()

/**
 * Shows the recovery screen. Back from the sent notice returns to the form, else it closes the
 * screen; login opens the app's email login with the typed email and closes this screen.
 */
fun setFacebookRecoveryContent(activity: FacebookRecoveryActivity, model: FacebookRecoveryViewModel) =
    activity.setContent {
        ZoeTheme {
            FacebookRecoveryScreen(
                onBack = {
                    if (model.viewState.value.screenState == ScreenState.Done) model.onBackToStart() else activity.finish()
                },
                onLogin = { email ->
                    activity.get<Navigator> { parametersOf(activity) }.navigateToLogin(email)
                    activity.finish()
                },
                model = model
            )
        }
    }
