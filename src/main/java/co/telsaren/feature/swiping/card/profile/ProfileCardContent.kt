/*
 * Draws the bottom overlay of a swiping profile card: a scrim over the lower part of the card,
 * then a row holding a text column and a trailing info icon. The column stacks the name line, one
 * info section chosen by the card index, and an optional relation badge. ProfileInfo crossfades
 * between info sections and sends each ProfileInfoType to its own composable; Sexuality,
 * LookingFor and Distance all set their text through CardInfoText. The isKm flag is passed from
 * the top through ProfileInfo down to Distance.
 */
package co.telsaren.feature.swiping.card.profile

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import co.telsaren.feature.swiping.model.ProfileInfoType
import co.telsaren.feature.swiping.model.SwipingProfile
import co.telsaren.feature.swiping.model.swipingCards
import co.telsaren.feature.swiping.model.lookingForValue
import co.telsaren.feature.swiping.model.sexualityValue

import com.selvevan.common.ui.compose.FlowRow
import com.selvevan.common.ui.compose.interestValue
import com.selvevan.common.ui.compose.badge.InterestBadge
import com.selvevan.common.ui.compose.badge.RelationBadge
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.Aqua
import com.selvevan.common.ui.style.DarkFern
import com.selvevan.common.ui.style.Malachite2
import com.selvevan.common.ui.style.Tarawera
import com.selvevan.common.ui.style.subheadlineRegular

/**
 * Shows one info section per index: with two swiping cards, index 0 and 1 show those cards, index
 * 2 falls back to the distance, and if distance is null no info section is drawn.
 */
@Composable
fun ProfileCardContent(
    profile: SwipingProfile,
    index: Int,
    isSwiping: Boolean,
    showRelation: Boolean,
    isKm: Boolean,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The scrim style comes from swipingScrimType, which uses the profile, whether relations
        // are shown and whether the card is being swiped.
        val scrimType = swipingScrimType(profile, showRelation, isSwiping)
        // Anchored to the bottom of the box and sized to 70% of its height, so the text below sits
        // on top of it.
        Scrim(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxHeight(0.7f)
                .fillMaxHeight(),
            type = scrimType
        )

        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // The weight gives the column all the width the info icon does not use, so long text
            // never pushes the icon off the card.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Name(
                    name = profile.name,
                    age = profile.age,
                    verified = profile.isVerified
                )
                // Past the available cards, fall back to the distance if there is one
                profile.swipingCards
                    .getOrElse(index) { profile.distance?.let(ProfileInfoType::Distance) }
                    ?.let {
                        ProfileInfo(it, isKm)
                    }
                // Calls the private overload below, since the named arguments profile and
                // showReceivedLikes match it.
                RelationBadge(
                    profile = profile,
                    showReceivedLikes = showRelation
                )
            }

            Image(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun ProfileInfo(
    infoType: ProfileInfoType,
    isKm: Boolean,
    modifier: Modifier = Modifier
) {
    // Crossfade draws from its lambda argument rather than infoType, so during the fade the old
    // section keeps rendering its own type while the new one fades in.
    Crossfade(
        targetState = infoType,
        modifier = modifier
    ) {
        when (it) {
            is ProfileInfoType.Bio -> Bio(it.bio)
            is ProfileInfoType.Distance -> Distance(it.distance(isKm), isKm)
            is ProfileInfoType.Interests -> Interests(it.interests)
            is ProfileInfoType.LookingFor -> LookingFor(it.lookingFor)
            is ProfileInfoType.Sexuality -> Sexuality(it.sexuality)
        }
    }
}

@Composable
private fun RelationBadge(
    profile: SwipingProfile,
    showReceivedLikes: Boolean,
    modifier: Modifier = Modifier
) {
    // A power message takes precedence: a profile that both liked and power messaged shows only
    // the power-messaged badge. A like shows only when showReceivedLikes is true, and otherwise no
    // badge is drawn.
    if (profile.receivedRelation.powerMessaged) {
        RelationBadge(
            stringResource(id = R.string.history_power_messaged_me),
            Tarawera,
            Aqua,
            modifier
        )
    } else if (profile.receivedRelation.liked && showReceivedLikes) {
        RelationBadge(
            stringResource(id = R.string.history_liked_me),
            DarkFern.copy(alpha = 0.6f),
            Malachite2,
            modifier
        )
    }
}

@Composable
private fun Interests(interests: List<String>, modifier: Modifier = Modifier) {
    FlowRow(
        modifier = modifier,
        horizontalSpacing = 6.dp,
        verticalSpacing = 8.dp
    ) {
        // Entries for which interestValue returns null are skipped, so a list with no known
        // entries draws an empty FlowRow.
        interests.forEach { flagResId ->
            interestValue(flagResId)?.let { interest ->
                InterestBadge(interest, false)
            }
        }
    }
}

@Composable
private fun Bio(bio: String, modifier: Modifier = Modifier) {
    // A long bio is cut to three lines and ends with an ellipsis.
    Text(
        text = bio,
        color = Color.White,
        style = MaterialTheme.typography.subheadlineRegular,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}

@Composable
private fun Sexuality(sexuality: String, modifier: Modifier = Modifier) {
    // If sexualityValue returns null, nothing is drawn for this section.
    sexualityValue(sexuality)?.let {
        CardInfoText(
            text = stringResource(id = R.string.swiping_card_sexuality, it),
            modifier = modifier
        )
    }
}

@Composable
private fun LookingFor(lookingFor: List<String>, modifier: Modifier = Modifier) {
    // Every entry is mapped and joined with the default ", " separator, so an empty list still
    // draws the label with an empty value.
    val lookingValue = lookingFor.map { lookingForValue(it) }.joinToString()
    CardInfoText(
        text = stringResource(id = R.string.swiping_card_lookig_for, lookingValue),
        modifier = modifier,
    )
}

@Composable
private fun Distance(distance: Int, isKm: Boolean, modifier: Modifier = Modifier) {
    // The integer distance is put into a unit-specific format string, so the unit label comes from
    // resources.
    val distanceText = if (isKm) {
        stringResource(id = R.string.swiping_card_distance_km, distance)
    } else {
        stringResource(id = R.string.swiping_card_distance_miles, distance)
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // This icon comes from the swiping module's R, not from the common R imported above.
        Icon(
            painter = painterResource(id = co.telsaren.feature.swiping.R.drawable.ic_distance),
            contentDescription = null,
            tint = Color.White
        )
        CardInfoText(distanceText)
    }
}

@Composable
private fun Name(name: String, age: Int?, verified: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets a long name shrink and ellipsize so the age and verified
        // mark stay visible, without stretching a short name.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = name,
            color = Color.White,
            style = MaterialTheme.typography.h1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // A null age leaves only the name and the optional verified mark.
        age?.let {
            Text(
                text = age.toString(),
                color = Color.White,
                style = MaterialTheme.typography.h1
            )
        }
        if (verified) {
            Image(
                painter = painterResource(id = R.drawable.ic_verified),
                contentDescription = stringResource(id = R.string.verified)
            )
        }
    }
}

@Composable
private fun CardInfoText(
    text: String,
    modifier: Modifier = Modifier
) {
    // Shared white subheadline style for the one-line info sections.
    Text(
        text = text,
        color = Color.White,
        style = MaterialTheme.typography.subheadlineRegular,
        modifier = modifier
    )
}
