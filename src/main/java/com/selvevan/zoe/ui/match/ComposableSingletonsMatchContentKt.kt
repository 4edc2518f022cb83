/*
 * Holds sample composables for parts of the match screen, each built once and kept as a lambda.
 * The Surface variants wrap the matching bare lambda, so a change to a sample shows up in both.
 */
package com.selvevan.zoe.ui.match

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMatchContentKt {
  val matchTitleLambda: @Composable () -> Unit = {
      MatchTitle()
  }

  val surfaceMatchTitleLambda: @Composable () -> Unit = {
      Surface(content = matchTitleLambda)
  }

  /**
   * Empty strings and no-op callbacks make these samples inert, so interactions do nothing.
   */
  val chatInputLambda: @Composable () -> Unit = {
      ChatInput(
          "Anna",
          "",
          {},
          {},
      )
  }

  val emojiBarLambda: @Composable () -> Unit = {
      EmojiBar(
          listOf("\ud83d\udc4b", "\ud83d\ude0d", "\ud83e\udd84", "\ud83d\udd25"),
          { _, _ -> }
      )
  }

  val surfaceEmojiBarLambda: @Composable () -> Unit = {
      Surface(content = emojiBarLambda)
  }

  /**
   * Uses the same four emoji as the bar sample. The remaining state fields are left empty, null or
   * -1.
   */
  val matchContentLambda: @Composable () -> Unit = {
      MatchContent(
          MatchViewState(
              "Anna",
              -1L,
              null,
              null,
              "",
              listOf("\ud83d\udc4b", "\ud83d\ude0d", "\ud83e\udd84", "\ud83d\udd25")
          ),
          {},
          {},
          { _, _ -> }
      )
  }

  val surfaceMatchContentLambda: @Composable () -> Unit = {
      Surface(content = matchContentLambda)
  }
}
