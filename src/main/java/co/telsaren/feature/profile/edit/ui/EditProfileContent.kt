/*
 * Renders the edit-profile screen body from an EditProfileViewState: EditProfileContent asks
 * EditProfile.getSections for the sections of the current MyProfile and hands each one to Section,
 * which picks a row composable for every SectionItem by its subtype. Most rows get a no-argument
 * click callback that forwards their own item to handleEditProfileAction, so the caller decides
 * what a tap does. Shared row layouts (CoreItem, EmptyMusicItem) and the completeness helpers are
 * reused across item kinds, with Double.NaN meaning there is no completeness figure to show. An
 * optional bottom ad banner reports whether it is visible, and the screen uses that flag to decide
 * who pads for the navigation bar.
 */
package co.telsaren.feature.profile.edit.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.telsaren.core.ads.AdBanner
import co.telsaren.feature.profile.edit.data.EditProfile
import coil3.compose.rememberAsyncImagePainter
import com.selbevan.core.model.Age
import com.selbevan.core.model.Interest
import com.selbevan.core.model.Name
import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserId
import com.selvevan.zoe.model.enums.VerificationReasonEnum
import com.selbevan.core.model.isFreeUser
import com.selbevan.core.model.music.Artist
import com.selbevan.core.model.profile.Birthday
import com.selbevan.core.model.profile.BoostsStats
import com.selbevan.core.model.profile.HiddenAge
import com.selbevan.core.model.profile.HiddenDistance
import com.selbevan.core.model.profile.Incognito
import com.selbevan.core.model.profile.InvisibleMode
import com.selbevan.core.model.profile.Location
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.core.model.profile.NotificationPreferences
import com.selbevan.core.model.profile.PowerMessageStats
import com.selbevan.core.model.profile.PrivateData
import com.selbevan.core.model.profile.SearchPreferences
import com.selbevan.core.model.profile.Verification
import com.selbevan.core.model.profile.completeness
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.model.BannerPlacement
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.compose.FlowRow
import com.selvevan.common.ui.compose.InfoBox
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.badge.ImportantBadge
import com.selvevan.common.ui.compose.badge.ImportantTextBadge
import com.selvevan.common.ui.compose.badge.InterestBadgeProfile
import com.selvevan.common.ui.compose.banners.VerificationBanner
import com.selvevan.common.ui.compose.banners.verificationStatus
import com.selvevan.common.ui.compose.extentions.thenIf
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.image.BlurHashImage
import com.selvevan.common.ui.compose.interestValue
import com.selvevan.common.ui.compose.settings.PremiumItem
import com.selvevan.common.ui.compose.string
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgQuaternary
import com.selvevan.common.ui.style.bgTertiary
import com.selvevan.common.ui.style.n600
import com.selvevan.common.ui.style.n800
import com.selvevan.common.ui.style.noteBold
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.ReddishPink
import com.selvevan.common.ui.style.subheadlineMedium
import com.selvevan.common.ui.style.textMonoWhite
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary
import com.selvevan.common.ui.style.textTertiary
import org.koin.compose.koinInject

/**
 * Top-level screen body; it must only be called while viewState.screenState is
 * ScreenState.Content<MyProfile>, because the profile is read with an unchecked cast and any other
 * state throws ClassCastException. featureFlags defaults to the Koin-provided instance and only
 * feeds EditProfile.getSections, so it changes which sections appear. Layout is a scrolling
 * section list that takes all the height left over, followed by the optional ad banner.
 */
@Composable
fun EditProfileContent(
    viewState: EditProfileViewState,
    handleEditProfileAction: (EditProfile.SectionItem) -> Unit,
    modifier: Modifier = Modifier,
    featureFlags: FeatureFlags = koinInject(),
) {
    val myProfile = (viewState.screenState as ScreenState.Content<MyProfile>).data
    // True while the ad banner reports itself shown; it starts false, so before the banner answers
    // the outer column pads for the navigation bar itself.
    val banner = remember {
        mutableStateOf(false)
    }
    // The outer navigation-bar padding is dropped while the banner is shown, because the banner
    // carries its own navigationBarsPadding and both together would leave a double gap at the
    // bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .thenIf(!banner.value) { navigationBarsPadding() },
    ) {
        // weight(1f) gives the scroll area whatever height the banner does not use, so the banner
        // stays pinned below the list instead of scrolling with it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp),
        ) {
            // Sections are rebuilt from the profile and flags on every recomposition; their order
            // here is the on-screen order.
            val sections = EditProfile.getSections(myProfile, featureFlags)
            sections.forEachIndexed { index, section ->
                val topPadding = if (index == 0) 0.dp else 32.dp
                val bottomPadding = if (index == sections.lastIndex) 20.dp else 0.dp
                Section(handleEditProfileAction, section, viewState, Modifier.padding(top = topPadding, bottom = bottomPadding))
            }
        }

        // The ad is shown only to free users, and only when the placement flag asks for the bottom
        // slot; any other placement shows nothing here.
        if (viewState.userType.isFreeUser() && viewState.bannerPlacement == BannerPlacement.Bottom) {
            // onPremiumChanged feeds the banner flag above, which is how the banner's visibility
            // reaches the outer column's padding.
            AdBanner(
                AnalyticsEvent.AdShow.Trigger.EditProfile,
                Modifier.navigationBarsPadding(),
                true,
                onPremiumChanged = { isShown -> banner.value = isShown },
            )
        }
    }
}

/**
 * Draws the whole screen in night and day themes from a hand-built profile with four identical
 * photos and no optional fields.
 */
@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun EditProfilePreview() {
    val photo = ProfilePhoto(1L, "", "", null, false, false, null, null)
    val profile = MyProfile(
        UserId(0L),
        listOf(photo, photo, photo, photo),
        null,
        "",
        Name("Testicek"),
        Birthday("Jan 1, 1990"),
        Age(27),
        null,
        null,
        null,
        emptyList(),
        emptyList(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        listOf(photo, photo, photo, photo),
        null,
        incognito = Incognito(
            InvisibleMode(true),
            HiddenAge(false),
            HiddenDistance(true),
        ),
        privateData = PrivateData(false, false),
        searchPreferences = SearchPreferences(),
        verification = Verification(RequestState.NONE, RequestState.NONE, VerificationReasonEnum.NONE),
        notificationPreferences = NotificationPreferences(true, true),
        powerMessageStats = PowerMessageStats(0, ""),
        boostsStats = BoostsStats(""),
        location = Location(),
        instagram = "instagramname",
        snapchat = "snap",
        kik = "kik",
    )
    ZoeTheme {
        Surface {
            // Only the screen state is given; every other EditProfileViewState field keeps its
            // default, which decides whether the ad banner and premium toggles appear.
            EditProfileContent(EditProfileViewState(ScreenState.Content(profile)), {})
        }
    }
}

/**
 * Draws one section: an optional title followed by each item in list order, each optionally
 * followed by a divider. Like the screen, it re-reads MyProfile with an unchecked cast, so the
 * same Content precondition holds.
 */
@Composable
private fun Section(
    onItemClicked: (item: EditProfile.SectionItem) -> Unit,
    section: EditProfile.Section,
    state: EditProfileViewState,
    modifier: Modifier = Modifier,
) {
    val myProfile = (state.screenState as ScreenState.Content<MyProfile>).data
    Column(modifier = modifier.fillMaxWidth()) {
        val title = section.name
        // A section with a null name has no title and no 10dp gap under it.
        if (title != null) {
            SectionTitle(title, section.completeState)
        }
        section.items.forEach { item ->
            when (item) {
                is EditProfile.SectionItem.ProfileCompleteness -> {
                    // Completeness is computed from the whole profile, not taken from the item;
                    // the accessibility description is passed as an empty string.
                    ProfileCompleteness(
                        { onItemClicked(item) },
                        myProfile.completeness,
                        "",
                    )
                }

                is EditProfile.SectionItem.BasicItem -> {
                    BasicItem({ onItemClicked(item) }, item)
                }

                is EditProfile.SectionItem.KeyValueItem -> {
                    // Single-choice attribute: the item stores a key and the row shows the text
                    // that key maps to in the string arrays.
                    KeyValueItem({ onItemClicked(item) }, item)
                }

                is EditProfile.SectionItem.MultipleKeyValueItem -> {
                    // Multiple-choice attribute: every selected key is mapped and the results are
                    // joined into one line.
                    MultipleKeyValueItem({ onItemClicked(item) }, item)
                }

                is EditProfile.SectionItem.FavoriteArtists -> {
                    // Both artist rows get the same 8dp top gap, so switching between the empty
                    // and filled states does not shift the layout.
                    val modifierTop = Modifier.padding(top = 8.dp)
                    // The choice depends on the profile's artist list, not on the item; an empty
                    // list shows the tappable placeholder.
                    if (myProfile.favoriteArtists.isEmpty()) {
                        EmptyFavoriteArtists({ onItemClicked(item) }, modifierTop)
                    } else {
                        FavoriteArtists({ onItemClicked(item) }, myProfile.favoriteArtists, modifierTop)
                    }
                }

                is EditProfile.SectionItem.FavoriteSong -> {
                    // A null song shows the placeholder row; otherwise name and cover are read
                    // through safe calls and may still be null individually.
                    if (myProfile.favoriteSong == null) {
                        EmptyFavoriteSong({ onItemClicked(item) })
                    } else {
                        FavoriteSong(
                            { onItemClicked(item) },
                            myProfile.favoriteSong?.name,
                            myProfile.favoriteSong?.coverUrl,
                        )
                    }
                }

                is EditProfile.SectionItem.InfoBox -> {
                    // InfoBox is the one item with no click handler; it only shows its text on the
                    // tertiary background.
                    InfoBox(
                        text = item.text.string,
                        modifier = Modifier.padding(top = 20.dp),
                        textColor = MaterialTheme.colors.textPrimary,
                        backgroundColor = MaterialTheme.colors.bgTertiary,
                    )
                }

                is EditProfile.SectionItem.Interests -> {
                    Interests({ onItemClicked(item) }, myProfile.interests)
                }

                is EditProfile.SectionItem.Photos -> {
                    Photos({ onItemClicked(item) }, myProfile.photos)
                }

                is EditProfile.SectionItem.PremiumItem -> {
                    // The toggle state is looked up by item.type in the incognito settings map,
                    // and a type missing from the map shows as off. The third argument is true for
                    // every user who is not a free user.
                    PremiumItem(
                        { onItemClicked(item) },
                        state.incognitoSettings.values[item.type] ?: false,
                        !state.userType.isFreeUser(),
                        item.type,
                    )
                }

                is EditProfile.SectionItem.TextInput -> {
                    // A null bio passes null, which AboutMe turns into the placeholder text.
                    AboutMe({ onItemClicked(item) }, myProfile.bio?.value)
                }

                is EditProfile.SectionItem.Verification -> {
                    // Verification status is derived from the profile; the description is an empty
                    // string here as well.
                    VerificationBanner(
                        { onItemClicked(item) },
                        myProfile.verificationStatus,
                        "",
                    )
                }

                EditProfile.SectionItem.FavoriteSong -> {
                    Spotify({ onItemClicked(item) }, "")
                }
            }

            // Dividers come from the item's own flag, so the last item in a section can still draw
            // one if its flag is set.
            if (item.showDividerAfter) {
                Divider()
            }
        }
    }
}

/**
 * Draws a section heading. NaN for completeState means a plain title; any other value adds the
 * badges and a percentage pinned to the right edge.
 */
@Composable
private fun SectionTitle(text: UiText, completeState: Double, modifier: Modifier = Modifier) {
    val title: @Composable () -> Unit = {
        Text(
            text = text.string,
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.textPrimary,
        )
    }
    if (!completeState.isNaN()) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImportantBadge()
            title()
            ImportantTextBadge()
            // The weighted spacer takes all free width, pushing the percentage to the end of the
            // row whatever the title's length.
            Spacer(Modifier.weight(1f))
            Completeness(completeState)
        }
    } else {
        title()
    }
    // Both title forms end with the same 10dp gap before the first item.
    Spacer(Modifier.fillMaxWidth().height(10.dp))
}

/**
 * Formats a 0..1 fraction as a gain label: 0.25 gives "+25%". toInt truncates, so 0.257 gives
 * "+25%", not "+26%".
 */
@Composable
private fun Completeness(completeState: Double) {
    Text(
        text = "+${(100 * completeState).toInt()}%",
        style = MaterialTheme.typography.noteBold,
        color = ReddishPink,
    )
}

/**
 * Plain row: title, icon and an already formatted value go straight to CoreItem with no
 * completeness badge.
 */
@Composable
private fun BasicItem(
    onItemClicked: () -> Unit,
    item: EditProfile.SectionItem.BasicItem,
    modifier: Modifier = Modifier,
) {
    CoreItem(onItemClicked, item.name.string, item.icon, item.value, modifier)
}

/**
 * Resolves the stored key to display text through valueKeysValueMap; a key with no entry in the
 * arrays also yields a null value, so the row shows only the title.
 */
@Composable
private fun KeyValueItem(
    onItemClicked: () -> Unit,
    item: EditProfile.SectionItem.KeyValueItem,
    modifier: Modifier = Modifier,
) {
    val title = item.name.string
    // A valueKey equal to the text "null" counts as unset, so the row shows no value even if the
    // arrays happen to map that key.
    val value = if (item.valueKey != "null") item.valueKey else null
    val mappedValue = valueKeysValueMap(item.values, item.valueKeys)[item.valueKey]
    CoreItem(onItemClicked, title, item.icon, if (value != null) mappedValue else null, modifier)
}

@Composable
private fun MultipleKeyValueItem(
    onItemClicked: () -> Unit,
    item: EditProfile.SectionItem.MultipleKeyValueItem,
    modifier: Modifier = Modifier,
) {
    val title = item.name.string
    // Keys with no match are dropped by mapNotNull. For selected keys ["a", "c"] and a map {a to
    // "A", b to "B"}, the row shows "A". An empty selection gives an empty string, which is not
    // null, so an empty value text is still laid out.
    val value = item.valueKey.mapNotNull { valueKeysValueMap(item.values, item.valueKeys)[it] }
    // joinToString uses its default ", " separator, and the item's completeState is passed on, so
    // the row can carry the badge and percentage.
    CoreItem(
        onItemClicked,
        title,
        item.icon,
        value.joinToString(),
        modifier,
        item.completeState,
    )
}

// Pairs each value key with its display value from the two string arrays.
@Composable
private fun valueKeysValueMap(values: Int, valueKeys: Int): Map<String, String> {
    // zip stops at the shorter array, so extra keys or values are silently left out; if a key
    // appears twice, toMap keeps the last pairing. Both arrays are read as resources on each call,
    // so the result follows the current locale.
    return stringArrayResource(valueKeys).zip(stringArrayResource(values)).toMap()
}

/**
 * Shared 56dp row used by the basic and key-value items. The optional completeState defaults to
 * NaN, which hides both the leading badge and the trailing percentage.
 */
@Composable
private fun CoreItem(
    onItemClicked: () -> Unit,
    title: String,
    image: UiImage,
    value: String?,
    modifier: Modifier = Modifier,
    completeState: Double = Double.NaN,
) {
    // The row is one click target, and its children's semantics are merged under the title, so
    // accessibility services read the row as its title alone.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(onClick = onItemClicked)
            .semantics(mergeDescendants = true) { contentDescription = title },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        if (!completeState.isNaN()) {
            ImportantBadge()
        }
        // The icon is tinted to the primary text color, so its own colors are replaced whatever
        // the drawable contains.
        Image(
            painter = image.getImage(),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary),
        )
        Text(
            text = title,
            style = MaterialTheme.typography.paragraphRegular,
            color = MaterialTheme.colors.textPrimary,
        )
        // Only the value text is weighted, so it fills the space after the title and right-aligns;
        // a long value is cut to one line with an ellipsis rather than wrapping or pushing the
        // title out.
        if (value != null) {
            Text(
                modifier = Modifier.weight(1f),
                text = value,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.End,
                maxLines = 1,
                style = MaterialTheme.typography.paragraphRegular,
                color = MaterialTheme.colors.textSecondary,
            )
        }
        if (!completeState.isNaN()) {
            Completeness(completeState)
        }
    }
}

/**
 * Photo strip: a rounded box with a 2:1 aspect ratio showing up to three photos side by side, or
 * the empty prompt when there are none. The whole box is one click target.
 */
@Composable
private fun Photos(
    onItemClicked: () -> Unit,
    photos: List<ProfilePhoto>,
    modifier: Modifier = Modifier,
) {
    // The box is always described to accessibility services with the add-photos string, whether or
    // not photos are present.
    val emptyPlaceholderDescription = stringResource(R.string.edit_profile_add_photos)
    val configuration = LocalConfiguration.current
    // photoSize is the screen width minus 32dp, the 16dp horizontal padding on each side of the
    // scroll column. It is keyed on the configuration, so it is recalculated after rotation or
    // resizing.
    val photoSize = remember(configuration) {
        mutableStateOf(configuration.screenWidthDp.dp - 32.dp)
    }
    Box(
        modifier = modifier
            .padding(bottom = 10.dp)
            .fillMaxWidth()
            .width(photoSize.value)
            .aspectRatio(2f)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.bgTertiary)
            .clickable(onClick = onItemClicked)
            .semantics(mergeDescendants = true) { contentDescription = emptyPlaceholderDescription },
        contentAlignment = Alignment.Center,
    ) {
        // matchParentSize makes the thumbnail row take the box's own size instead of adding to it,
        // and the 10dp padding leaves a frame of background around the thumbnails.
        if (photos.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .matchParentSize()
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Only the first three photos are drawn, so a four-photo list shows three. Each
                // has weight 1f, so the thumbnails share the width equally after the 10dp gaps.
                photos.take(3).forEach { photo ->
                    BlurHashImage(
                        photo.large,
                        photo.blurHash,
                        null,
                        modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp)),
                    )
                }
            }
        } else {
            EmptyPhotos()
        }
    }
}

/**
 * Centered icon and add-photos text drawn on the same background as the box, filling all the space
 * it is given.
 */
@Composable
private fun EmptyPhotos(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.bgTertiary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_album),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.n600),
        )
        Text(
            text = stringResource(R.string.edit_profile_add_photos),
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.textTertiary,
        )
    }
}

/**
 * Bio preview box. A null or blank bio shows the placeholder in the tertiary color; any other bio
 * is drawn in the primary color.
 */
@Composable
private fun AboutMe(
    onItemClicked: () -> Unit,
    about: String?,
    modifier: Modifier = Modifier,
) {
    // Blank counts as empty here, so a bio of only spaces also shows the placeholder. The bio and
    // the color test below use the same isNullOrBlank check, so text and color always agree.
    val text = if (about.isNullOrBlank()) stringResource(R.string.edit_profile_about_me_placeholder) else about
    // Example: a two-line bio plus the trailing breaks makes seven lines, and maxLines cuts that
    // back to five.
    Text(
        // Trailing line breaks keep the box at its full five-line height
        text = text + "\n".repeat(5),
        style = MaterialTheme.typography.paragraphRegular,
        color = if (!about.isNullOrBlank()) MaterialTheme.colors.textPrimary else MaterialTheme.colors.textTertiary,
        maxLines = 5,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.n800,
                shape = RoundedCornerShape(8.dp),
            )
            .clickable(onClick = onItemClicked)
            .padding(10.dp),
    )
}

/**
 * Interests block: the whole box is clickable, showing either a prompt or a wrapping row of
 * badges.
 */
@Composable
private fun Interests(
    onItemClicked: () -> Unit,
    interests: List<Interest>,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 12.dp)
            .clickable(onClick = onItemClicked),
    ) {
        // An empty list shows the add-interest prompt instead of an empty flow row.
        if (interests.isEmpty()) {
            Text(
                text = stringResource(R.string.add_interest),
                style = MaterialTheme.typography.paragraphRegular,
                color = MaterialTheme.colors.textPrimary,
            )
        } else {
            // Badges wrap with 8dp gaps both ways; any interest that interestValue maps to null is
            // skipped, so the row can hold fewer badges than the list has interests.
            FlowRow(8.dp, 8.dp, modifier) {
                interests.forEach { interest ->
                    interestValue(interest.value)?.let { InterestBadgeProfile(it) }
                }
            }
        }
    }
}

/**
 * Completeness card: completeness is a 0..1 fraction, and the card is clickable only while it is
 * below 1, so a complete profile gives a card that cannot be tapped and has no chevron.
 */
@Composable
private fun ProfileCompleteness(
    onItemClicked: () -> Unit,
    completeness: Float,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.bgTertiary)
            .clickable(enabled = completeness < 1f, onClick = onItemClicked)
            .padding(12.dp)
            .semantics(mergeDescendants = true) { this.contentDescription = contentDescription },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val iconModifier = Modifier.size(24.dp)
        when {
            // At exactly 0 a full ring is drawn in the quaternary background color as an empty
            // track, rather than a zero-length arc.
            completeness == 0f -> {
                CircularProgressIndicator(
                    progress = 1f,
                    modifier = iconModifier,
                    color = MaterialTheme.colors.bgQuaternary,
                    strokeWidth = 3.dp,
                )
            }
            // Between 0 and 1 the ring fills in proportion, so 0.5 draws half a circle.
            completeness < 1f -> {
                CircularProgressIndicator(progress = completeness, modifier = iconModifier, strokeWidth = 3.dp)
            }
            else -> {
                Image(
                    painter = painterResource(co.telsaren.feature.profile.edit.R.drawable.ic_trophy_edit),
                    contentDescription = null,
                    modifier = iconModifier,
                )
            }
        }

        // The percentage goes into the format string as a truncated integer: 0.5 gives 50, and
        // 0.999 gives 99.
        Text(
            text = stringResource(R.string.edit_profile_completeness, (100 * completeness).toInt()),
            style = MaterialTheme.typography.h6.copy(
                fontWeight = FontWeight.Bold,
            ),
            color = MaterialTheme.colors.textPrimary,
            modifier = Modifier.weight(1f),
        )

        // The chevron appears under the same condition that enables the click, so it marks only
        // tappable cards.
        if (completeness < 1f) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_small),
                contentDescription = null,
                tint = MaterialTheme.colors.textTertiary,
            )
        }
    }
}

/**
 * Shows the half-complete state: a half ring, 50 in the text, and the chevron.
 */
@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun ProfileCompletenessPreview() {
    ZoeTheme {
        Surface {
            ProfileCompleteness({}, 0.5f, "")
        }
    }
}

/**
 * A null bio, so this preview shows the placeholder text in the tertiary color.
 */
@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun AboutMePreview() {
    ZoeTheme {
        Surface {
            AboutMe({}, null)
        }
    }
}

/**
 * Calls CoreItem directly with no completeState, so no badge or percentage appears.
 */
@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun BasicItemPreview() {
    ZoeTheme {
        Surface {
            CoreItem(
                {},
                "Height",
                UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_song),
                "180 cm",
            )
        }
    }
}

/**
 * Four photos are passed in, so the preview also shows that only three thumbnails are drawn.
 */
@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun PhotosPreview() {
    val photo = ProfilePhoto(1L, "", "", null, false, false, null, null)
    ZoeTheme {
        Surface {
            Photos({}, listOf(photo, photo, photo, photo))
        }
    }
}

/**
 * Placeholder song row: the song icon with the favorite-song placeholder text, tinted because
 * showArtistPlaceholder stays false.
 */
@Composable
private fun EmptyFavoriteSong(
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    EmptyMusicItem(
        onItemClicked,
        UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_song),
        UiText.ResourceText(R.string.edit_profile_favorite_song_placeholder),
        modifier,
    )
}

/**
 * Filled song row: a 64dp cover loaded from songCoverUrl through Coil's async painter, with the
 * placeholder string reused as a caption above the song name.
 */
@Composable
private fun FavoriteSong(
    onItemClicked: () -> Unit,
    songName: String?,
    songCoverUrl: String?,
    modifier: Modifier = Modifier,
) {
    // The border is drawn before clip, and clip comes before clickable, so the touch ripple stays
    // inside the rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.n800,
                shape = RoundedCornerShape(8.dp),
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                role = Role.Button,
                onClick = onItemClicked,
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = rememberAsyncImagePainter(songCoverUrl),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(6.dp)),
        )
        Column {
            Text(
                text = stringResource(R.string.edit_profile_favorite_song_placeholder),
                style = MaterialTheme.typography.subheadlineMedium,
                color = MaterialTheme.colors.textTertiary,
            )
            // A null name shows as empty text, and a long name is cut to one line with an
            // ellipsis.
            Text(
                text = songName.orEmpty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.paragraphRegular,
                color = MaterialTheme.colors.textPrimary,
            )
        }
    }
}

/**
 * Shared empty-state row for music items. When showArtistPlaceholder is true the icon is drawn
 * with its own colors; otherwise it is tinted to the primary text color. Icon and text are
 * top-aligned.
 */
@Composable
private fun EmptyMusicItem(
    onItemClicked: () -> Unit,
    image: UiImage,
    text: UiText,
    modifier: Modifier = Modifier,
    showArtistPlaceholder: Boolean = false,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.n800,
                shape = RoundedCornerShape(8.dp),
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                role = Role.Button,
                onClick = onItemClicked,
            )
            .padding(horizontal = 8.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = image.getImage(),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            colorFilter = if (!showArtistPlaceholder) ColorFilter.tint(MaterialTheme.colors.textPrimary) else null,
        )
        Text(
            text = text.string,
            style = MaterialTheme.typography.paragraphRegular,
            color = MaterialTheme.colors.textPrimary,
        )
    }
}

/**
 * Artist placeholder; it passes true, so the artists icon keeps its own colors, unlike the tinted
 * song placeholder.
 */
@Composable
private fun EmptyFavoriteArtists(
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    EmptyMusicItem(
        onItemClicked,
        UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_artists),
        UiText.ResourceText(R.string.favorite_artists),
        modifier,
        true,
    )
}

/**
 * Filled artist card: a header row with icon and label, then the artist names on a second line.
 */
@Composable
private fun FavoriteArtists(
    onItemClicked: () -> Unit,
    artists: List<Artist>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.n800,
                shape = RoundedCornerShape(8.dp),
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                role = Role.Button,
                onClick = onItemClicked,
            )
            .padding(horizontal = 8.dp, vertical = 16.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Image(
                painter = painterResource(co.telsaren.feature.profile.edit.R.drawable.ic_artists),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
            )
            Text(
                text = stringResource(R.string.favorite_artists),
                style = MaterialTheme.typography.subheadlineMedium,
                color = MaterialTheme.colors.textTertiary,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The 22dp spacer matches the icon's width, so the names line up under the label text
            // rather than under the icon.
            Spacer(Modifier.size(22.dp))
            // Artists with a null name are skipped and the rest are joined with ", " on one
            // ellipsized line; an empty list leaves this line empty.
            Text(
                text = artists.mapNotNull { it.name }.joinToString(),
                style = MaterialTheme.typography.paragraphRegular,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colors.textPrimary,
            )
        }
    }
}

/**
 * Music-service link card on a fixed ARGB background that does not follow the theme, which is why
 * its text and chevron use the mono-white color. Its accessibility description comes from the
 * caller.
 */
@Composable
private fun Spotify(
    onItemClicked: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF1DB954))
            .clickable(onClick = onItemClicked)
            .padding(12.dp)
            .semantics(mergeDescendants = true) { this.contentDescription = contentDescription },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Image(
            painter = painterResource(co.telsaren.feature.profile.edit.R.drawable.ic_spotify_profile),
            contentDescription = null,
        )
        Text(
            text = stringResource(R.string.spotify),
            style = MaterialTheme.typography.h6.copy(
                fontWeight = FontWeight.Bold,
            ),
            color = MaterialTheme.colors.textMonoWhite,
            modifier = Modifier.weight(1f),
        )

        Icon(
            painter = painterResource(R.drawable.ic_chevron_right_small),
            contentDescription = null,
            tint = MaterialTheme.colors.textMonoWhite,
        )
    }
}

/**
 * Previews the song placeholder row with its tinted song icon.
 */
@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun EmptyFavoriteSongPreview() {
    ZoeTheme {
        Surface {
            EmptyFavoriteSong({})
        }
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun FavoriteSongPreview() {
    ZoeTheme {
        Surface {
            // A null cover URL, so only the caption and the name "Song" have content to show.
            FavoriteSong({}, "Song", null)
        }
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun EmptyFavoriteArtistsPreview() {
    ZoeTheme {
        Surface {
            // Previews the artist placeholder with its untinted icon.
            EmptyFavoriteArtists({})
        }
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun FavoriteArtistsPreview() {
    ZoeTheme {
        Surface {
            // An empty list, so the preview shows the header row and an empty names line.
            FavoriteArtists({}, emptyList())
        }
    }
}
