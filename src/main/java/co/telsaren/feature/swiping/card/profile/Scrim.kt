/*
 * Draws a vertical gradient over a profile card, clear at the top and darkest at the bottom,
 * tinted by a ScrimType. swipingScrimType picks the type from the profile's received relation, the
 * premium flag and the swipe state, and its result is the kind of value Scrim takes.
 */
package co.telsaren.feature.swiping.card.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import co.telsaren.feature.swiping.model.SwipingProfile
import com.selvevan.common.ui.style.DodgerBlue
import com.selvevan.common.ui.style.GreenHaze
import com.selvevan.common.ui.style.PacificBlue
import com.selvevan.common.ui.style.RadicalRed

/** The tint of a card's scrim: by the relation the card shows, or none. */
enum class ScrimType { Like, Dislike, PowerMessage, Neutral }

@Composable
fun Scrim(modifier: Modifier = Modifier, type: ScrimType = ScrimType.Neutral) {

  // Each brand-coloured gradient starts at alpha 0.0001, so its top is nearly invisible, and ends
  // at alpha 0.6 at the bottom.
  val gradient: List<Color> = when (type) {
    ScrimType.Like -> listOf(GreenHaze.copy(alpha = 0.0001f), GreenHaze.copy(alpha = 0.6f))
    ScrimType.Dislike -> listOf(RadicalRed.copy(alpha = 0.0001f), RadicalRed.copy(alpha = 0.6f))
    ScrimType.PowerMessage -> listOf(DodgerBlue.copy(alpha = 0.0001f), PacificBlue.copy(alpha = 0.6f))
    ScrimType.Neutral -> listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f))
  }

  // Only the width is filled, so the scrim's height must come from the caller's modifier.
  Box(modifier = modifier
    .background(brush = Brush.verticalGradient(colors = gradient))
    .fillMaxWidth())
}

/**
 * Cases are checked in order, so an active swipe overrides everything and a power message shows
 * without premium. For example, liked with premium false and no swipe in progress falls through to
 * Neutral.
 */
fun swipingScrimType(
  profile: SwipingProfile,
  premium: Boolean,
  swipingInProgress: Boolean
): ScrimType = when {
  swipingInProgress -> ScrimType.Neutral
  profile.receivedRelation.powerMessaged -> ScrimType.PowerMessage
  profile.receivedRelation.liked && premium -> ScrimType.Like
  else -> ScrimType.Neutral
}
