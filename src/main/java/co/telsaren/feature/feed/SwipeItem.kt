/*
 * A feed row that is removed by swiping: a swipe in either direction hides the item at once, then
 * shows a snackbar with an undo action, and later either removes the item or restores it,
 * depending on how the snackbar ends. SwipeItem builds a confirm callback that starts this
 * sequence in a coroutine, and passes it to the dismiss state that drives SwipeToDismiss.
 * SwipeBackground reads the same dismiss state to draw a red delete backdrop behind the row.
 */
package co.telsaren.feature.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.telsaren.feature.feed.model.clickable
import com.selbevan.core.model.feed.Feed
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.monoWhite
import com.selvevan.common.ui.style.noteSemiBold
import com.selvevan.common.ui.style.r400
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeItem(
    item: Feed,
    onItemRemove: (Feed) -> Unit,
    onItemHide: (Feed) -> Unit,
    onUndo: (Feed) -> Unit,
    onItemClick: (Feed) -> Unit,
    modifier: Modifier = Modifier,
    state: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope()
) {
    val notificationDeleted = stringResource(id = R.string.feed_notification_delete)
    val undo = stringResource(id = R.string.undo)
    // Wrapping the item in updated state lets the remembered callback and its coroutine read the
    // latest Feed after recomposition, without the lambda being rebuilt when only the item
    // changes.
    val feedState = rememberUpdatedState(item)
    // The lambda is rebuilt only when one of these captured values changes, so the dismiss state
    // keeps a stable callback otherwise.
    val confirmChange = remember(
        scope,
        onItemHide,
        feedState,
        state,
        notificationDeleted,
        undo,
        onItemRemove,
        onUndo
    ) {
        { dismissValue: DismissValue ->
            if (dismissValue != DismissValue.Default) {
                // Hide the item right away and only remove it for good once the snackbar goes away without undo
                scope.launch {
                    onItemHide(feedState.value)
                    val result =
                        state.showSnackbar(notificationDeleted, undo)
                    when (result) {
                        SnackbarResult.Dismissed -> onItemRemove(feedState.value)
                        SnackbarResult.ActionPerformed -> onUndo(feedState.value)
                    }
                }
            }
            // Returning true for every value, including Default, lets the dismiss state always
            // settle where it was asked to.
            true
        }
    }
    val dismissState = rememberDismissState(confirmStateChange = confirmChange)
    // With a threshold of 0.24f, a row that is 400 px wide is dismissed once it is dragged more
    // than 96 px.
    SwipeToDismiss(
        state = dismissState,
        modifier = modifier,
        dismissThresholds = { FractionalThreshold(0.24f) },
        background = { SwipeBackground(dismissState) },
        dismissContent = {
            FeedItem(feedState.value, { onItemClick(feedState.value) }, feedState.value.clickable)
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SwipeBackground(state: DismissState, modifier: Modifier = Modifier) {
    // dismissDirection is null while the row is not being dragged, so no backdrop is drawn.
    val direction = state.dismissDirection ?: return
    // The icon and label sit on the side the swipe starts from, so the moving row uncovers them.
    val alignment = when (direction) {
        DismissDirection.StartToEnd -> Alignment.CenterStart
        DismissDirection.EndToStart -> Alignment.CenterEnd
    }
    Box(
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.r400)
            .padding(horizontal = 20.dp),
        contentAlignment = alignment
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_cross_red),
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.delete),
                color = MaterialTheme.colors.monoWhite,
                style = MaterialTheme.typography.noteSemiBold
            )
        }
    }
}
