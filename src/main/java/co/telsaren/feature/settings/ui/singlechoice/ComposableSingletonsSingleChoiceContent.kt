/*
 * Holds fixed preview lambdas for the single-choice content: one builds a view state from the
 * account management type and renders it with no-op callbacks, the other wraps that lambda in a
 * Material Surface.
 */
package co.telsaren.feature.settings.ui.singlechoice

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import co.telsaren.feature.settings.data.SingleChoiceType

internal object ComposableSingletonsSingleChoiceContentKt {
  // Preview content: the account management choice with its first item selected
  @JvmField
  val contentPreview: @Composable () -> Unit = {
    val type = SingleChoiceType.ManageAccount
    val state = SingleChoiceViewState(
    	type,
    	type.title,
    	type.buttonText,
    	type.items,
    	type.items.get(0)
    )
    SingleChoiceContent(state, {}, {}, {})
  }

  @JvmField
  val surfacedContentPreview: @Composable () -> Unit = {
    Surface(content = contentPreview)
  }
}
