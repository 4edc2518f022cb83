/*
 * Makes an element clickable without showing a ripple or any other press indication.
 */
package com.selvevan.common.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * composed gives each modified element its own remembered interaction source, which clickable
 * takes along with the null indication.
 */
fun Modifier.noIndicationClickable(onClick: () -> Unit = {}) = composed {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    )
}
