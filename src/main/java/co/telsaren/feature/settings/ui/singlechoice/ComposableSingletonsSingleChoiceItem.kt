/*
 * Keeps two preview lambdas for a single choice item: a selected, regular-size item with fixed
 * text and an empty click handler, and the same lambda drawn inside a Surface.
 */
package co.telsaren.feature.settings.ui.singlechoice

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSingleChoiceItemKt {
  @JvmField
  val itemPreview: @Composable () -> Unit = {
    val title = "Log out"
    val subtitle = "You can come back anytime"
    val selected = true
    val onClick = {}
    SingleChoiceItem(title, subtitle, selected, onClick, size = SingleChoiceItemSize.Regular)
  }

  @JvmField
  val surfacedItemPreview: @Composable () -> Unit = {
    Surface(content = itemPreview)
  }
}
