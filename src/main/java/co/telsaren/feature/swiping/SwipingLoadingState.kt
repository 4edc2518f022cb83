/*
 * Shows a centered loading indicator for the swiping screen: a looping Lottie pulse, chosen by the
 * user's type, with the user's circular avatar stacked in its middle. Box draws later children on
 * top, so the pulse comes first, then a background-colored disc, then the avatar.
 */
package co.telsaren.feature.swiping

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selbevan.core.model.UserType
import com.selvevan.common.ui.compose.image.BlurHashImage

@Composable
fun SwipingLoadingState(
  state: LoadingState,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Only FreeUser gets its own pulse; the other four types share the premium animation. Because
    // this `when` is used as a value, adding a UserType case without a branch here stops
    // compilation.
    val segmentLottieRes = when (state.userType) {
      UserType.FreeUser -> R.raw.pulse_free_user
      UserType.FreePremiumUser -> R.raw.pulse_premium_user
      UserType.PremiumUser -> R.raw.pulse_premium_user
      UserType.EliteUser -> R.raw.pulse_premium_user
      UserType.Admin -> R.raw.pulse_premium_user
    }

    // The composition is loaded asynchronously, so the delegated value can be null at first, and a
    // recomposition follows once the raw resource is parsed.
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(segmentLottieRes))
    // Pulse animation with the avatar stacked in its center
    Box(contentAlignment = Alignment.Center) {
      LottieAnimation(composition = lottieComposition, iterations = LottieConstants.IterateForever)

      // This 84dp disc masks the pulse's center and leaves a 6dp ring of background color around
      // the 72dp avatar, since (84 - 72) / 2 = 6.
      Box(
        modifier = Modifier
          .background(MaterialTheme.colors.background, CircleShape)
          .size(84.dp)
      )

      // Crop scaling combined with the circular clip fills the whole 72dp circle, and the shared
      // avatar drawable is the placeholder shown until the image arrives.
      BlurHashImage(
        url = state.imageUrl,
        blurHash = state.blurHash,
        contentDescription = null,
        placeholder = painterResource(id = com.selvevan.common.ui.resources.R.drawable.ic_avatar),
        modifier = Modifier
          .size(72.dp)
          .clip(CircleShape),
        scale = ContentScale.Crop
      )
    }
  }
}
