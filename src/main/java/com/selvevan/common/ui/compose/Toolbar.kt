/*
 * Renders a top app bar with zero elevation, in two overloads: one shows an optional text title,
 * the other places arbitrary composable content in the centre. Both build the same navigation
 * button, an IconButton that draws the image from the Navigation value tinted with the theme's
 * textPrimary color and calls onNavigationClick when tapped. The button is added only when that
 * Navigation value has an icon. Actions go in a Row at the trailing end.
 */
package com.selvevan.common.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.style.h5Medium
import com.selvevan.common.ui.style.textPrimary

@Composable
fun Toolbar(
	text: UiText?,
	modifier: Modifier = Modifier,
	onNavigationClick: () -> Unit = {},
	navigation: Navigation = Navigation.Back,
	backgroundColor: Color = MaterialTheme.colors.background,
	actions: @Composable RowScope.() -> Unit = {}
) {
	// This lambda is composed only when navigation.navigationIcon is non-null; requireNotNull
	// still throws IllegalArgumentException if getImage() returns null.
	val navigationIcon: @Composable () -> Unit = {
		IconButton(onNavigationClick) {
			Image(
				painter = requireNotNull(navigation.navigationIcon?.getImage()),
				contentDescription = navigation.description?.getString(),
				colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary),
			)
		}
	}
	// A null text leaves the title slot empty, and a long title is cut to one line ending in an
	// ellipsis.
	TopAppBar(
		title = {
			text?.let { textInternal ->
				val string = textInternal.getString()
				Text(
					text = string,
					color = MaterialTheme.colors.textPrimary,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = MaterialTheme.typography.h5Medium,
				)
			}
		},
		modifier = modifier,
		navigationIcon = if (navigation.navigationIcon == null) null else navigationIcon,
		actions = actions,
		backgroundColor = backgroundColor,
		elevation = 0.dp,
	)
}

/**
 * Takes custom centre content instead of a text title, laid out by hand inside the TopAppBar's
 * content slot.
 */
@Composable
fun Toolbar(
	modifier: Modifier = Modifier,
	onNavigationClick: () -> Unit = {},
	navigation: Navigation = Navigation.Back,
	backgroundColor: Color = MaterialTheme.colors.background,
	actions: @Composable RowScope.() -> Unit = {},
	content: @Composable BoxScope.() -> Unit
) {
	val navigationIcon: @Composable () -> Unit = {
		IconButton(onNavigationClick) {
			Image(
				painter = requireNotNull(navigation.navigationIcon?.getImage()),
				contentDescription = navigation.description?.getString(),
				colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary),
			)
		}
	}
	TopAppBar(
		modifier = modifier,
		backgroundColor = backgroundColor,
		elevation = 0.dp,
	) {
		// The three children overlap inside one full-width Box and are positioned only by their
		// alignment.
		Box(Modifier.fillMaxWidth()) {
			navigation.navigationIcon?.let {
				Box(
					Modifier
						.align(Alignment.CenterStart)
				) { navigationIcon() }
			}

			// The content is kept 72dp in from each edge, where the navigation icon and the
			// actions are aligned.
			Box(
				Modifier
					.align(Alignment.Center)
					.padding(start = 72.dp, end = 72.dp)) {
				content()
			}

			Row(
				Modifier.align(Alignment.CenterEnd),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top
			) {
				actions()
			}

		}
	}
}

/**
 * Shows the text-title overload with Navigation.Close and no actions.
 */
@Composable
@Preview
private fun ToolbarPreview() {
	Toolbar(
		text = UiText.StringText("Toolbar Preview"),
		onNavigationClick = {},
		navigation = Navigation.Close,
	)
}
