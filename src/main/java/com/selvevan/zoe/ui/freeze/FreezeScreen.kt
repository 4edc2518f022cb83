/*
 * Renders the account freeze screen by turning a FreezeState into an EmptyView.Freeze variant and
 * an optional user id. It then shows either a loading indicator or FreezeContent, and keeps a
 * snackbar host at the bottom for messages. The caller supplies every action as a callback, so the
 * screen holds no state of its own beyond the snackbar host state.
 */
package com.selvevan.zoe.ui.freeze

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.selbevan.core.messages.Message
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.SnackbarMessageHandler
import com.selvevan.common.ui.compose.empty.toEmptyScreenState
import com.selvevan.common.ui.resources.EmptyView
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.zoe.model.enums.FreezeState

@Composable
fun FreezeScreen(
    freezeState: FreezeState,
    message: Message?,
    loading: Boolean,
    contactSupport: () -> Unit,
    deleteAccount: () -> Unit,
    freezeAccount: (Boolean) -> Unit,
    goPremium: () -> Unit,
    onBack: () -> Unit,
    consumeMessage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The system back press goes to onBack, the same callback that FreezeContent receives.
    BackHandler(onBack = { onBack() })

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // remember keeps one SnackbarHostState across recompositions, so a snackbar that is
        // showing survives them.
        val snackbarHostState = remember {
            SnackbarHostState()
        }
        // Each branch yields a view paired with a user id, and Normal pairs with null. A null
        // userId becomes 0 inside the view but stays null in the pair; Blocked(23148), for
        // example, gives a view built with 23148 and a userId of 23148.
        val (state, userId) = when (freezeState) {
            FreezeState.Normal -> EmptyView.Freeze.Normal(
                {
                    // Normal's action passes true to freezeAccount, while Frozen's onUnstop passes
                    // false.
                    freezeAccount(true)
                },
                deleteAccount
            ) to null

            is FreezeState.Blocked -> EmptyView.Freeze.Blocked(
                freezeState.userId?.toInt() ?: 0,
                onClick = contactSupport
            ) to freezeState.userId

            is FreezeState.Frozen -> EmptyView.Freeze.Frozen(
                freezeState.userId?.toInt() ?: 0,
                freezeState.premium,
                onUnfreeze = goPremium,
                onUnstop = {
                    freezeAccount(false)
                },
            ) to freezeState.userId

        }

        // The message, the shared host state and consumeMessage are passed together, and the host
        // that draws them is declared below.
        SnackbarMessageHandler(message, snackbarHostState, consumeMessage)

        // While loading, the whole content is replaced, but the snackbar host below still renders.
        if (loading) {
            LoadingState()
        } else {
            FreezeContent(
                freezeState is FreezeState.Normal,
                onBack,
                userId,
                state.toEmptyScreenState()
            )
        }
        // It is declared last in the Box so it draws above the content, pinned to the bottom
        // centre.
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = {
                Snackbar(snackbarData = it)
            },
            modifier = Modifier.align(Alignment.BottomCenter)
        )

    }
}

/**
 * Renders one preview per provider value, with no message, loading off and no-op callbacks.
 */
@Preview
@Composable
private fun EmptyScreenPreview(
    @PreviewParameter(FreezeStatePreviewParameterProvider::class) freezeState: FreezeState
) {
    ZoeTheme {
        Surface {
            FreezeScreen(
                freezeState,
                null,
                false,
                {}, {}, {}, {},
                {}, {}
            )
        }
    }
}
