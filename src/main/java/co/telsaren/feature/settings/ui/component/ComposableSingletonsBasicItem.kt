/*
 * Holds ready-made composable lambdas for previewing BasicItem: one draws it with a no-op action
 * and an email title and icon, the other wraps that same content in a Surface.
 */
package co.telsaren.feature.settings.ui.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import co.telsaren.feature.settings.R as SettingsR
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

internal val basicItemPreviewContent: @Composable () -> Unit =
    {
        BasicItem(
            action = {},
            title = UiText.ResourceText(R.string.email),
            icon = UiImage.ResourceImage(SettingsR.drawable.ic_email),
        )
    }

/**
 * Surface supplies a background and content colour, so the item is not drawn bare.
 */
internal val basicItemPreviewSurface: @Composable () -> Unit =
    { Surface { basicItemPreviewContent() } }
