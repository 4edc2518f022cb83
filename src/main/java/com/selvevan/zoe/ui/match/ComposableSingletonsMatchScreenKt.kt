/*
 * Keeps one shared close-icon composable: a white filled Close icon whose content description is
 * read from a string resource, so screen readers get a label.
 */
package com.selvevan.zoe.ui.match

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.selvevan.common.ui.resources.R

internal object ComposableSingletonsMatchScreenKt {
  val closeIconLambda: @Composable () -> Unit = {
      Icon(
          imageVector = Icons.Filled.Close,
          contentDescription = stringResource(R.string.close),
          tint = Color.White,
      )
  }
}
