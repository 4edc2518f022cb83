package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvevan.zoe.R
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

object AccountScreens {

    @Composable
    fun showResetPasswordSuccess(
        email: String,
        onOpenMail: () -> Unit,
        onClose: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(modifier = modifier) {
            // The reset-password screen shows a close icon. Closing it calls onClose.
            Dialog(TextResource(R.string.reset_password, null), modifier, onClose, NavigationIcon.Close)
            LoadingIndicator(
                LoadingIndicatorState(
                    icon = ImageResource(R.drawable.im_reset_password_success),
                    title = TextResource(R.string.reset_password_success_title, null),
                    description = TextResource(R.string.reset_password_success_description, listOf(email)),
                    primaryButtonText = TextResource(R.string.reset_password_success_button, null),
                    onPrimaryButtonClick = onOpenMail,
                )
            )
        }
    }

    @Composable
    fun requestPermissions(permissionsList: List<String>): PermissionsState {
        val onPermissionsResult = DefaultPermissionsResult
        val context = LocalContext.current
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                val activity = ctx
                // The entries are rebuilt only when the permission list changes. Later
                // recompositions reuse the same objects, so their launchers and effects stay
                // attached.
                val permissions = remember(permissionsList) {
                    permissionsList.map { permission ->
                        PermissionEntry(permission, context, activity)
                    }
                }
                permissions.forEach { p ->
                    // Each permission keeps its own launcher, keyed by the permission name
                    key(p.permission) {
                        val onResult = remember(p) { PermissionResultCallback(p) }
                        val launcher = ChatUiSupport.rememberActivityLauncher(PermissionContract(3), onResult)
                        DisposableEffect(launcher, effect = PermissionEffects(16, p, launcher))
                    }
                }
                com.google.accompanist.permissions.a.a(permissions)
                // The state is keyed on the same list as the entries, so both are replaced
                // together.
                val state = remember(permissionsList) { PermissionsState(permissions) }
                val singleMultiple = MultiplePermissionsContract()
                val permissionResult = remember(state, onPermissionsResult) {
                    PermissionEffects(15, state, onPermissionsResult)
                }
                val multiple = ChatUiSupport.rememberActivityLauncher(singleMultiple, permissionResult)
                DisposableEffect(state, multiple, effect = PermissionEffects(14, state, multiple))
                // Returns from inside the loop as soon as an Activity is found. The baseContext
                // step only runs while no Activity has been reached.
                return state
            }
            // A ContextWrapper that is not an Activity is unwrapped one level at a time.
            ctx = ctx.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
    }

    @Composable
    fun showSettingsScreen(
        onBackPressed: () -> Unit,
        onPremiumBannerClick: (String) -> Unit,
        navigateToSettingsDestination: (String) -> Unit,
        logOut: () -> Unit,
        authorize: () -> Unit,
        modifier: Modifier = Modifier,
        analytics: Analytics = get(),
        viewModel: LogoutViewModel = koinViewModel(),
    ) {
        val context = LocalContext.current
        val flagsState = observeState(viewModel.uiState)
        val showShareOutSheet = remember { mutableStateOf(false) }
        val showFeedbackDialog = remember { mutableStateOf(false) }

        SettingsScreen(
            flagsState.value,
            EventHandler(
                navigateToSettingsDestination,
                onPremiumBannerClick,
                viewModel,
                analytics,
                flagsState,
                showShareOutSheet,
                showFeedbackDialog,
            ),
            onBackPressed,
            onPremiumBannerClick,
            TransformingEventReceiver(analytics, flagsState, showShareOutSheet, showFeedbackDialog, 6),
            ViewModelCallback(viewModel, 13),
            remember(navigateToSettingsDestination) { NavigationCallback(7, navigateToSettingsDestination) },
            modifier,
        )

        // The share sheet and the feedback dialog are composed only while their flags are true.
        // The actions passed to them receive the same state holders, so they can close them again.
        if (showShareOutSheet.value == true) {
            ShareOutSheet(
                SettingsDialogAction(viewModel, analytics, navigateToSettingsDestination, showShareOutSheet, 8),
                remember(showShareOutSheet) { MutableStateAction(showShareOutSheet, 4) },
            )
        }

        if (showFeedbackDialog.value == true) {
            FeedbackDialog(
                FeedbackAction(viewModel, navigateToSettingsDestination, showFeedbackDialog, 0),
                FeedbackAction(viewModel, navigateToSettingsDestination, showFeedbackDialog, 1),
                remember(showFeedbackDialog) { MutableStateAction(showFeedbackDialog, 5) },
            )
        }

        // Each effect is keyed on its event value. It restarts only when the view model emits a
        // different event, not on every recomposition.
        LaunchedEffect(
            flagsState.value.logoutEvent,
            remember(flagsState, logOut) { LogOutEffect(logOut, flagsState, null) },
        )
        LaunchedEffect(flagsState.value.authorizeEvent, AuthorizeEffect(authorize, viewModel, flagsState, null))
        LaunchedEffect(flagsState.value.contextEvent, ContextEffect(context, viewModel, flagsState, null))
    }

    /**
     * Drops every frame up to and including the last one whose class name exactly equals
     * packageName. For frames [A, P, B, P, C] with P matching, the trace becomes [C]. If nothing
     * matches, suffixIndex stays -1 and the whole trace is kept.
     */
    fun trimStackTrace(packageName: String, e: RuntimeException) {
        val copy = e.stackTrace
        var suffixIndex = -1
        for (i in copy.indices) {
            val element = copy[i]
            if (packageName == element.className) {
                suffixIndex = i
            }
        }
        // The range starts one past the last match, so the matching frame itself is removed too. A
        // match on the final frame leaves an empty trace.
        val resultArr = copy.copyOfRange(suffixIndex + 1, copy.size)
        e.stackTrace = resultArr
    }

    @Composable
    fun showPowerMessage(
        powerMessage: PowerMessage,
        simpleNavigation: Boolean,
        isSending: Boolean,
        onAvatarClick: () -> Unit,
        onAcceptClick: () -> Unit,
        onDeclineClick: () -> Unit,
        onScreenLoaded: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val showDeclineConfirmation = remember { mutableStateOf(false) }
        Column(
            modifier = modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only this inner column scrolls. Its weight(1f) takes the space left over, so the
            // content below it stays under the scrolling area.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                PowerMessageLargeHeader(
                    powerMessage.userName,
                    powerMessage.photo,
                    AvatarSize.PowerMessageLarge,
                    onClick = onAvatarClick,
                )
                // simpleNavigation picks the received-from wording over the sent-to wording. The
                // user name is the format argument in both.
                val label = stringResource(
                    if (simpleNavigation) R.string.power_message_received_from_label else R.string.power_message_sent_to_label,
                    powerMessage.userName,
                )
                val style = LocalAppTypography.current.body
                val color = textColor(LocalAppColors.current)
                Text(
                    text = label,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = style,
                )
                Spacer(Modifier.height(40.dp))
                DatePickerField(powerMessage, simpleNavigation, onAvatarClick, Modifier.padding(bottom = 32.dp))
                Spacer(Modifier.weight(1f))
            }
            Spacer(Modifier.height(8.dp))
            PowerMessageContent(
                simpleNavigation,
                isSending,
                powerMessage,
                onAcceptClick,
                remember(showDeclineConfirmation) { MutableStateCallback(showDeclineConfirmation, 9) },
            )
            // The decline dialog stays in composition, and its visibility is driven only by
            // showDeclineConfirmation.
            val isVisible = showDeclineConfirmation.value
            val title = TextResource(R.string.power_message_decline_alert_title, null)
            val description = TextResource(R.string.power_message_decline_alert_description, null)
            val confirmText = TextResource(R.string.power_message_decline_alert_confirm, null)
            val dismissText = TextResource(R.string.power_message_decline_alert_dismiss, null)
            showDecline(
                ConfirmationDialogState(isVisible, title, description, dismissText, confirmText),
                remember(showDeclineConfirmation) { MutableStateAction(showDeclineConfirmation, 13) },
                remember(showDeclineConfirmation, onDeclineClick) {
                    DeclineAction(onDeclineClick, showDeclineConfirmation, 1)
                },
            )
        }
        // Keyed on Unit, so onScreenLoaded runs once each time this screen enters composition, not
        // on recomposition.
        LaunchedEffect(Unit, remember(onScreenLoaded) { ScreenLoadedEffect(onScreenLoaded, null) })
    }

    /**
     * The title and items go into the arguments Bundle, so they are restored with the fragment.
     * onItemSelected is held only on this instance.
     */
    fun newListDialog(titleRes: String, items: Array<String>, callback: (Int) -> Unit): ListDialogFragment {
        val dialog = ListDialogFragment()
        val args = Bundle()
        args.putString("title", titleRes)
        args.putStringArray("items", items)
        dialog.arguments = args
        dialog.onItemSelected = callback
        return dialog
    }

    @Composable
    fun showPhotoLabel(opened: Boolean, onClick: () -> Unit) {
        val textRes = when (opened) {
            false -> R.string.photo
            true -> R.string.photo_opened
        }
        PhotoBadge(textRes, opened, onClick)
    }

    fun createCallbackFlow(block: Function2<Any, Any, Any>): EventChannel {
        val blockRunner = ScopedBlockRunner2(block, null)
        val flow = CollectableFlow(blockRunner)
        val capacity = -2
        return withBuffer(flow, capacity)
    }
}
