/*
 * Composable that accepts a modifier but emits no UI content.
 */
package com.selvevan.common.ui.compose.picker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ImagePicker(
    modifier: Modifier = Modifier
) {
}
