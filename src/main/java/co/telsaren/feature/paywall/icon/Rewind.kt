package co.telsaren.feature.paywall.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The rewind mark of the personalized paywall: one solid shape, tinted by its caller. */
val Rewind: ImageVector = ImageVector.Builder("Rewind", 24.dp, 24.dp, 24f, 24f)
    .path(fill = SolidColor(Color.White)) {
        moveTo(11f, 6f); lineTo(11f, 18f); lineTo(3f, 12f); close()
        moveTo(20f, 6f); lineTo(20f, 18f); lineTo(12f, 12f); close()
    }
    .build()
