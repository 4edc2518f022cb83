/*
 * Provides the premium tutorial's intent, its activity-bound Navigator and its Compose content.
 * The content gets the view model, collects its view state and passes the items to the screen.
 * Follow-ups go through the Navigator, which is Lazy and so is only resolved on first use.
 */
package com.selvevan.zoe.ui.premium.tutorial

import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

fun premiumTutorialIntent(context: Context): Intent = Intent(context, PremiumTutorialActivity::class.java)

/** The Navigator bound to this activity. */
fun premiumTutorialNavigator(activity: PremiumTutorialActivity): Lazy<Navigator> = activity.inject { parametersOf(activity) }

/** Shows the paid features; a feature's follow-up opens the screen where it is used, back finishes. */
fun setPremiumTutorialContent(activity: PremiumTutorialActivity, navigator: Lazy<Navigator>) =
    activity.setContent {
        ZoeTheme {
            // Within setContent the store owner is the activity, so the view model outlives
            // recomposition and configuration changes.
            val model: PremiumTutorialViewModel = koinViewModel()
            // The screen recomposes whenever the view state emits a new value.
            val viewState by model.viewState.collectAsState()
            PremiumTutorialScreen(
                items = viewState.items,
                onFollowUp = { navigator.value.navigateFromPremiumTutorial(it) },
                onBack = activity::finish,
            )
        }
    }
