package com.selvevan.zoe.ui.preferences

import androidx.activity.compose.setContent
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** The Navigator bound to this activity. */
fun resetPasswordSuccessNavigator(activity: ResetPasswordSuccessActivity): Lazy<Navigator> = activity.inject { parametersOf(activity) }

/** The reset-password success screen: its button opens the email app, close finishes. */
fun setResetPasswordSuccessContent(activity: ResetPasswordSuccessActivity, navigator: Lazy<Navigator>) =
    activity.setContent {
        ZoeTheme {
            ResetPasswordSuccessScreen(onOpenMail = { navigator.value.openEmailApp() }, onClose = activity::finish)
        }
    }
