/*
 * Connects ResetPasswordSuccessViewModel, resolved through Koin by default, to
 * ResetPasswordSuccessContent.
 */
package com.selvevan.zoe.ui.preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selvevan.common.ui.compose.Screen

import org.koin.androidx.compose.koinViewModel

@Composable
fun ResetPasswordSuccessScreen(
    onOpenMail: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    model: ResetPasswordSuccessViewModel = koinViewModel()
) {
    // Collection is lifecycle-aware, so state updates are observed only while the lifecycle is at
    // least started.
    val state by model.viewState.collectAsStateWithLifecycle()
    Screen(modifier = modifier) {
        // A null email becomes an empty string before formatting.
        ResetPasswordSuccessContent(
            email = state.email.orEmpty(),
            onOpenMail = onOpenMail,
            onClose = onClose
        )
    }
}
