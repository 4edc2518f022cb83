/*
 * Shows a three-dot icon button that opens a dropdown menu. Items in it close the menu before
 * running their own action. OverflowMenu holds the open flag and passes its content a scope whose
 * hideMenu clears that flag. OverflowMenuItem reaches hideMenu through that scope, so items can
 * only be built inside the menu's content.
 */
package com.selvevan.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight

@Composable
fun OverflowMenu(
    modifier: Modifier = Modifier,
    content: @Composable OverflowMenuScope.() -> Unit
) {
    Box(modifier, Alignment.TopStart) {
        // Remembered so the open state survives recomposition; the menu starts closed.
        val expanded = remember { mutableStateOf(false) }
        // Remembered once so each recomposition passes the same scope object, which closes over
        // the expanded state above.
        val scope = remember {
            object : OverflowMenuScope {
                override fun hideMenu() {
                    expanded.value = false
                }
            }
        }
        IconButton(
            onClick = { expanded.value = true },
            content = { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        )
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.background(MaterialTheme.colors.surface),
            content = { content(scope) },
        )
    }
}

@Composable
fun OverflowMenuScope.OverflowMenuItem(
    itemTitle: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClicked: () -> Unit,
) {
    DropdownMenuItem(
        onClick = {
            hideMenu()
            onClicked()
        },
        modifier = modifier,
        enabled = enabled,
        content = {
            Text(
                text = itemTitle,
                modifier = Modifier.alpha(LocalContentAlpha.current),
                color = MaterialTheme.colors.onBackground,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle1,
            )
        }
    )
}
