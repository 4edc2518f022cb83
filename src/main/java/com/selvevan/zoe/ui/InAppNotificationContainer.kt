/*
 * Shows one in-app notification at a time over a ComposeView, animating it in and out and letting
 * the user swipe it away. showInAppNotifications gathers the handler's notifications into local
 * state while the screen is started and passes the current one down. InAppNotificationContainer
 * pads it, and SwipeToDismissInAppNotification animates it and handles the swipe. A tap or a swipe
 * sets the state to null, which turns the visibility target off and plays the exit animation.
 */
package com.selvevan.zoe.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.selbevan.core.notifications.InAppNotification
import com.selbevan.core.notifications.InAppNotificationHandler
import com.selvevan.common.ui.compose.notifications.InAppNotification
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator

/**
 * Applies 16 dp of horizontal and 8 dp of vertical padding, then the status-bar inset, so the card
 * sits below the system bar. When the notification is null no card content is drawn.
 */
@Composable
public fun InAppNotificationContainer(
  notification: InAppNotification?,
  onNotificationClick: () -> Unit,
  onNotificationDismiss: () -> Unit,
  modifier: Modifier = Modifier,
) {
  SwipeToDismissInAppNotification(
      notification = notification,
      onNotificationDismiss = onNotificationDismiss,
      modifier =
          modifier.padding(horizontal = 16.dp, vertical = 8.dp).statusBarsPadding(),
      content = {
        if (notification != null) {
          InAppNotification(onNotificationClick, notification)
        }
      },
  )
}

/**
 * Shows the handler's in-app notifications over a screen while the screen is started: a newer one
 * replaces the one shown, a tap runs its action with the screen's navigator and hides it, a swipe
 * hides it.
 */
fun ComposeView.showInAppNotifications(handler: InAppNotificationHandler, navigator: Navigator) = setContent {
  // Holds the notification on screen, with null meaning none. Each new emission overwrites it, so
  // a newer notification replaces the shown one.
  var notification by remember { mutableStateOf<InAppNotification?>(null) }
  val lifecycleOwner = LocalLifecycleOwner.current
  // Keyed on the handler, so a different handler restarts collection. repeatOnLifecycle cancels
  // the collect when the screen falls below STARTED and starts it again once the screen is
  // started.
  LaunchedEffect(handler) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
      handler.inAppNotification.collect { notification = it }
    }
  }
  ZoeTheme {
    // The click handler reads the notification and runs its action with the navigator before
    // clearing the state. In the reverse order the safe call would find null and run nothing.
    InAppNotificationContainer(
        notification = notification,
        onNotificationClick = {
          notification?.onNotificationClick?.invoke(navigator)
          notification = null
        },
        onNotificationDismiss = { notification = null },
    )
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun SwipeToDismissInAppNotification(
  notification: InAppNotification?,
  onNotificationDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  content: @Composable RowScope.() -> Unit,
) {
  // A state change away from the resting position counts as a dismissal and runs the callback;
  // every change is accepted.
  val dismissState = rememberDismissState(
      confirmStateChange = {
        if (it != DismissValue.Default) {
          onNotificationDismiss()
        }
        true
      },
  )
  // Bring the swipe state back to its resting position whenever a new notification arrives.
  LaunchedEffect(notification) {
    dismissState.reset()
  }
  // On entry the card slides for 400 ms and fades in over 83 ms. On exit the slide and the fade
  // both run for 150 ms.
  AnimatedVisibility(
      visibleState = remember {
        MutableTransitionState<Boolean>(false)
      }.apply {
        // Reassigned on every recomposition. A non-null notification sets the target to visible,
        // and null starts the exit.
        targetState = (notification != null)
      },
      modifier = modifier,
      enter = slideInVertically(
          tween(
              durationMillis = 400,
              easing = { FastOutSlowInEasing.transform(it) },
          ),
      ) + fadeIn(
          tween(
              durationMillis = 83,
              easing = { FastOutSlowInEasing.transform(it) },
          ),
      ),
      exit = slideOutVertically(
          tween(
              durationMillis = 150,
              easing = { FastOutSlowInEasing.transform(it) },
          ),
      ) + fadeOut(
          tween(
              durationMillis = 150,
              easing = { FastOutSlowInEasing.transform(it) },
          ),
      ),
  ) {
    // The empty background leaves nothing drawn behind the card while it is dragged.
    SwipeToDismiss(
        state = dismissState,
        background = {},
        dismissContent = content,
    )
  }
}
