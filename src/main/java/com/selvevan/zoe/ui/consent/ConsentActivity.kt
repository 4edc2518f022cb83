package com.selvevan.zoe.ui.consent

import androidx.activity.compose.setContent
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/** The Navigator bound to this activity. */
fun consentNavigator(activity: ConsentActivity): Lazy<Navigator> = activity.inject { parametersOf(activity) }

/** The consent screen: the learn-more link and the user's answer go back to the activity. */
fun setConsentContent(activity: ConsentActivity, onLearnMoreClick: (String) -> Unit, onConsentUpdate: (Boolean) -> Unit) =
    activity.setContent {
        ZoeTheme {
            ConsentScreen(onLearnMoreClick = onLearnMoreClick, onConsentUpdate = onConsentUpdate)
        }
    }

val consentModule = module {
    viewModel { ConsentViewModel(get(), get(), get()) }
}
