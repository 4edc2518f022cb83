/*
 * Supplies the FreezeScreen preview with three FreezeState samples: Normal, Blocked with a user
 * id, and Frozen without premium.
 */
package com.selvevan.zoe.ui.freeze

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.selvevan.zoe.model.enums.FreezeState

import kotlin.sequences.sequenceOf

class FreezeStatePreviewParameterProvider : PreviewParameterProvider<FreezeState> {
    override val values = sequenceOf(
        FreezeState.Normal,
        FreezeState.Blocked(23148),
        FreezeState.Frozen(402398, false)
    )
}
