/*
 * Renders a profile completeness screen: a header showing how complete the profile is, then a list
 * of rows the user can tap to act on. ProfileCompletenessContent reads the profile's completeness
 * fraction into Header and builds the rows from ProfileCompletenessItem.getItems(profile), drawing
 * each with CompletenessItem. Taps pass the tapped item unchanged to handleCompletenessAction, and
 * back navigation goes to onBack. The screen keeps no state of its own, so everything shown is
 * derived from the profile on each recomposition.
 */
package co.telsaren.feature.profile.edit.ui.completeness

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.Age
import com.selbevan.core.model.Name
import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UserId
import com.selvevan.zoe.model.enums.VerificationReasonEnum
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
import com.selvevan.common.ui.compose.AnimatedCircle
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgPrimary
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary
import com.selvevan.common.ui.style.textTertiary

@Composable
private fun CompletenessItem(
    onClick: () -> Unit,
    item: ProfileCompletenessItem,
    modifier: Modifier = Modifier
) {
    // Resolved once so the visible Text and the accessibility description always use the same
    // string.
    val label = item.text.getString()
    // clickable comes before padding so the touch and ripple area covers the whole row, padding
    // included. mergeDescendants folds the image, text and status icon into one node, so a screen
    // reader announces the row as a single button read by its label.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .clickable(
                enabled = item.status == ProfileCompletenessItem.Status.Todo,
                role = Role.Button,
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics(mergeDescendants = true) { contentDescription = label },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Image
        Image(
            painter = item.image.getImage(),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
        // Text
        Text(
            label,
            Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            item.status
                .takeIf { it == ProfileCompletenessItem.Status.InProgress }
                ?.let { MaterialTheme.colors.textTertiary }
                ?: MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.paragraphMedium
        )
        // Status
        item.status.icon?.let {
            // The status icon is drawn only when the status has one. Its description is null
            // because the merged row semantics already carry the label.
            Image(
                painter = it.getImage(),
                contentDescription = null,
            )
        }
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun CompletenessItemPreview() {
    ZoeTheme(false) {

    }
}

/**
 * progress is a fraction where 1f means complete. Any value below 1f shows the in-progress title,
 * subtitle and percentage. A value of 1f or more switches to the complete strings and the trophy
 * image.
 */
@Composable
private fun Header(progress: Float, modifier: Modifier = Modifier) {
    // The branch first picks a pair of string resource ids, and the let then resolves both ids to
    // text in one step, so the rest of the layout only deals with strings.
    val (title, subtitle) = if (progress < 1f) {
        com.selvevan.common.ui.resources.R.string.profile_completeness_title to
                com.selvevan.common.ui.resources.R.string.profile_completeness_subtitle
    } else {
        com.selvevan.common.ui.resources.R.string.profile_completeness_title_complete to
                com.selvevan.common.ui.resources.R.string.profile_completeness_subtitle_complete
    }.let { (title, subtitle) -> stringResource(title) to stringResource(subtitle) }
    // Layout
    Column(
        modifier
            .fillMaxWidth(),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(100.dp),
            contentAlignment = Alignment.Center
        ) {
            // This check must match the one that picks the strings, so the trophy always appears
            // together with the completion title.
            if (progress < 1f) {
                // The percentage is truncated, not rounded. For example, 0.756 becomes 75.6 and
                // shows "75%", and 0.999 shows "99%", so "100%" is never displayed here.
                Text(
                    text = "${(progress * 100).toInt()}%",
                    color = MaterialTheme.colors.textPrimary,
                    style = MaterialTheme.typography.h1
                )
            } else {
                Image(
                    painter = painterResource(id = co.telsaren.feature.profile.edit.R.drawable.im_trophy),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp)
                )
            }
            // It is declared after the centre content, so the Box draws it on top. matchParentSize
            // makes it fill the 100dp box without changing how the box is measured.
            AnimatedCircle(
                progress = progress,
                modifier = Modifier.matchParentSize(),
                strokeWidth = 6.dp
            )
        }
        Text(
            text = title,
            Modifier.padding(top = 24.dp, bottom = 8.dp),
            MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.h3
        )
        Text(
            text = subtitle,
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.paragraphRegular
        )
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun HeaderPreview() {
    ZoeTheme(false) {

    }
}

/**
 * This is the public entry point. The same profile drives both the header progress and the list of
 * rows, and the caller decides what each tapped item does.
 */
@Composable
fun ProfileCompletenessContent(
    profile: MyProfile,
    handleCompletenessAction: (ProfileCompletenessItem) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // statusBarsPadding is applied before background, so bgPrimary is painted only below the
    // status bar inset.
    Column(
        modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(MaterialTheme.colors.bgPrimary),
        Arrangement.Top,
        Alignment.Start
    ) {
        Toolbar(
            text = null,
            onNavigationClick = onBack
        )
        // The completeness fraction computed from the profile is passed straight through as the
        // header's progress.
        Header(progress = profile.completeness)
        Spacer(modifier = Modifier.height(32.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // The items are rebuilt from the profile on every recomposition, so a changed profile
            // updates the list without extra state.
            val items = ProfileCompletenessItem.getItems(profile)
            items.forEachIndexed { index, item ->
                CompletenessItem(
                    onClick = { handleCompletenessAction(item) },
                    item = item
                )
                // Dividers go only between rows. With three items, indices 0 and 1 get one each
                // and index 2 does not. An empty list draws neither rows nor dividers.
                if (index != items.lastIndex) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
            }
        }
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun ProfileCompletenessPreview() {
    // A placeholder photo with empty image URLs. The same instance is reused for all four photo
    // slots.
    val fakePhoto = ProfilePhoto(
        1,
        small = "",
        large = "",
        null,
        false,
        false,
        null,
        null
    )
    // A sample profile with four photos and most optional fields null, which gives the
    // completeness calculation a mix of filled and empty fields to show.
    val profile = MyProfile(
        userId = UserId(1),
        photos = listOf(fakePhoto, fakePhoto, fakePhoto, fakePhoto),
        bio = null,
        email = null,
        name = Name("Testicek"),
        birthday = Birthday("Jan 1, 1990"),
        age = Age(27),
        relationship = null,
        sexuality = null,
        gender = null,
        eyes = null,
        hair = null,
        body = null,
        tattoo = null,
        piercing = null,
        alcohol = null,
        smoking = null,
        zodiac = null,
        photoVerification = null,
        favoriteSong = null,
        incognito = Incognito(
            InvisibleMode(true),
            HiddenAge(false),
            HiddenDistance(true)
        ),
        privateData = PrivateData(false, false),
        searchPreferences = SearchPreferences(),
        verification = Verification(
            profileVerification = RequestState.NONE,
            korea = RequestState.NONE,
            rejectionReason = VerificationReasonEnum.NONE
        ),
        notificationPreferences = NotificationPreferences(true, true),
        powerMessageStats = PowerMessageStats(
            remaining = 0,
            timeout = ""
        ),
        boostsStats = BoostsStats(
            timeout = ""
        ),
        location = Location(),
        instagram = "instagramname",
        snapchat = "snap",
        kik = null
    )
    // darkTheme is passed as false explicitly, and Surface supplies the default surface background
    // and content colour behind the screen.
    ZoeTheme(darkTheme = false) {
        Surface {
            ProfileCompletenessContent(
                profile = profile,
                handleCompletenessAction = { },
                onBack = { }
            )
        }
    }
}
