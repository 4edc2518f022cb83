/*
 * Draws the user's own profile screen: a header with photo, completeness ring, name, age,
 * verification badge, power-message count and an optional banner, then a row of edit and settings
 * buttons, then a row of premium toggles above a bottom banner. MyProfileContent unpacks the view
 * state and passes plain values down to private composables. It turns their clicks into
 * MyProfileDestination or PremiumItemType callbacks for the caller to handle. The only local state
 * is the header's overlay flag, which a launched effect clears once, 2.5 seconds after the header
 * enters composition. The preview functions render sample data in light and dark themes.
 */
package co.telsaren.feature.profile.myprofile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import co.telsaren.core.subscription.OfferConfig
import co.telsaren.feature.profile.myprofile.banner.MyProfileBanner

import com.selbevan.core.model.Age
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserType
import com.selbevan.core.model.isFreeUser
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.core.model.Name
import com.selbevan.core.model.UserId
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.core.model.profile.BoostsStats
import com.selbevan.core.model.profile.HiddenAge
import com.selbevan.core.model.profile.HiddenDistance
import com.selbevan.core.model.profile.Incognito
import com.selbevan.core.model.profile.InvisibleMode
import com.selbevan.core.model.profile.Location
import com.selbevan.core.model.profile.NotificationPreferences
import com.selbevan.core.model.profile.PowerMessageStats
import com.selbevan.core.model.profile.PrivateData
import com.selbevan.core.model.profile.SearchPreferences
import com.selbevan.core.model.profile.Verification
import com.selbevan.core.model.profile.completeness
import com.selbevan.core.model.profile.hasNoProfilePhoto
import com.selbevan.core.model.profile.mainProfilePhoto
import com.selvevan.zoe.model.enums.VerificationReasonEnum
import com.selbevan.core.model.profile.isVerified
import com.selbevan.core.navigation.MyProfileDestination
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.AnimatedCircle
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.banners.MiniBanner
import com.selvevan.common.ui.compose.banners.VerificationBanner
import com.selvevan.common.ui.compose.image.BlurHashImage
import com.selvevan.common.ui.compose.settings.IncognitoSettings
import com.selvevan.common.ui.compose.settings.PremiumItemType
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgPrimary
import com.selvevan.common.ui.style.bgSecondary
import com.selvevan.common.ui.style.gradientG500
import com.selvevan.common.ui.style.gradientGBase
import com.selvevan.common.ui.style.monoBlack
import com.selvevan.common.ui.style.n800
import com.selvevan.common.ui.style.n900
import com.selvevan.common.ui.style.noteBold
import com.selvevan.common.ui.style.subheadlineMedium
import com.selvevan.common.ui.style.textMonoBlack
import com.selvevan.common.ui.style.textMonoWhite
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary
import com.selvevan.common.ui.style.primary

import org.koin.compose.koinInject

import kotlinx.coroutines.delay

/**
 * Lays out a 100dp photo stack beside the name column, then at most one banner chosen by
 * bannerType. Free and paid users differ in the ring colour and the premium badge. The
 * power-message row appears only for a non-negative count.
 */
@Composable
private fun Header(
    profile: MyProfile,
    userType: UserType,
    bannerType: HeaderBannerType,
    powerMessagesRemaining: Int,
    onRemainingPowerMessagesClick: () -> Unit,
    onVerifyClick: () -> Unit,
    onCompletenessClick: () -> Unit,
    onPhotoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Held with remember, so it survives recomposition but goes back to true whenever Header
    // leaves and re-enters composition. It starts true so the completeness percentage covers the
    // photo at first.
    val isOverlayVisible = remember { mutableStateOf(true) }
    // Can be null when the profile has no main photo; the safe calls then pass a null url and
    // blurHash to BlurHashImage.
    val mainProfilePhoto = profile.mainProfilePhoto
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Box draws its children in order, so the photo is at the bottom, the dark overlay
            // sits over it, the progress ring sits over both, and the premium badge is on top.
            // Reordering them changes what hides what.
            Box(
                modifier = Modifier.size(
                    100.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // Because clickable comes after clip in the chain, the tap ripple is clipped to
                // the circle. The 8dp border in the background colour leaves a gap between the
                // photo and the ring drawn later.
                BlurHashImage(
                    url = mainProfilePhoto?.large,
                    blurHash = mainProfilePhoto?.blurHash,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .border(8.dp, MaterialTheme.colors.bgPrimary, CircleShape)
                        .clickable(role = Role.Image, onClick = onPhotoClick),
                    scale = ContentScale.Crop,
                )
                // matchParentSize makes the overlay cover exactly the 100dp box without changing
                // its size. Since the flag starts true, no enter animation plays. When the flag
                // turns false, the overlay fades out and leaves composition.
                androidx.compose.animation.AnimatedVisibility(visible = isOverlayVisible.value, exit = fadeOut(), modifier = Modifier.matchParentSize()) {
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(MaterialTheme.colors.monoBlack.copy(alpha = .8f))
                            .border(8.dp, MaterialTheme.colors.bgPrimary, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // completeness is treated as a fraction. For example, 0.734 becomes 73.4,
                        // and toInt truncates it to 73, so the text reads "73%".
                        Text(
                            text = "${(profile.completeness * 100).toInt()}%",
                            color = MaterialTheme.colors.textMonoWhite,
                            style = MaterialTheme.typography.h1
                        )
                    }
                }
                // Uses the same completeness value as the percentage text, so both show the same
                // progress. Free users get the solid primary brush, and every other user type gets
                // the gradient.
                AnimatedCircle(
                    progress = profile.completeness,
                    modifier = Modifier.matchParentSize(),
                    brush = if (userType.isFreeUser()) primary else MaterialTheme.colors.gradientGBase,
                )
                // The badge is shown only for non-free users. It is pinned to the top-left corner
                // with a 3dp inset, and a 3dp border in the background colour separates it from
                // the ring.
                if (!userType.isFreeUser()) {
                    Image(
                        painter = painterResource(R.drawable.ic_premium_profile),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .size(28.dp)
                            .offset(x = 3.dp, y = 3.dp)
                            .border(3.dp, MaterialTheme.colors.bgPrimary, CircleShape)
                    )
                }
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                // hideAge comes from the incognito settings, so a user who hides their age does
                // not see it on their own profile either. age can be null as well.
                Name(
                    name = profile.name.value,
                    age = profile.age?.value,
                    hideAge = profile.incognito.hiddenAge.value,
                    isVerified = profile.isVerified,
                    onVerifyClick = onVerifyClick
                )
                // A negative count hides the row. The row is clickable only for a free user with
                // exactly zero left. For example, a free user with 0 can tap through to premium,
                // while a free user with 3 or any paid user cannot.
                if (powerMessagesRemaining >= 0){
                    RemainingPowerMessages(
                        count = powerMessagesRemaining,
                        isClickable = userType.isFreeUser() && powerMessagesRemaining == 0,
                        onClick = onRemainingPowerMessagesClick
                    )
                }
            }
            // With the Unit key, the effect starts once per entry into composition and is not
            // restarted by recomposition. If Header leaves composition within 2500ms, the
            // coroutine is cancelled and the flag is never cleared.
            LaunchedEffect(Unit) {
                delay(2500)
                isOverlayVisible.value = false
            }
        }
        // The same top and bottom padding is shared by both banner kinds, so switching banner type
        // does not shift the spacing.
        val bannerModifier = Modifier.padding(top = 24.dp, bottom = 4.dp)
        // HeaderBannerType.None leaves the header without a banner. The Verification case reads
        // its status from the variant and reuses the same onVerifyClick as the badge next to the
        // name.
        when (bannerType) {
            HeaderBannerType.None -> Unit // nothing to do
            HeaderBannerType.ProfileCompleteness -> ProfileCompletenessBanner(
                onClick = onCompletenessClick,
                modifier = bannerModifier
            )

            is HeaderBannerType.Verification -> VerificationBanner(
                onVerifyClick,
                bannerType.status,
                "",
                bannerModifier
            )
        }
    }
}

/**
 * Wraps MiniBanner with a solid primary background and white text. The title is passed as UiText
 * for MiniBanner to resolve, while the description is resolved here with stringResource.
 */
@Composable
private fun ProfileCompletenessBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    MiniBanner(
        title = UiText.ResourceText(R.string.complete_profile),
        action = onClick,
        background = SolidColor(MaterialTheme.colors.primary),
        description = stringResource(R.string.filter_location_banner_premium_title),
        modifier = modifier,
        textColor = MaterialTheme.colors.textMonoWhite
    )
}

/**
 * Shows a single-line name, the age when it is known and not hidden, and a verification badge. The
 * badge is clickable only while the profile is unverified, and only the verified icon carries a
 * content description.
 */
@Composable
private fun Name(
    name: String,
    age: Int?,
    hideAge: Boolean,
    isVerified: Boolean,
    onVerifyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets a long name shrink and end in an ellipsis, leaving room
        // for the age and badge. A short name keeps its own width, so the badge stays right beside
        // it instead of being pushed to the far edge.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = name,
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // This fixed gap comes after the name. The age adds its own 8dp end padding, so the badge
        // keeps the same spacing whether or not the age is shown.
        Spacer(modifier = Modifier.width(8.dp))
        // age
        AnimatedVisibility(age != null && hideAge.not()) {
            // Sits inside AnimatedVisibility, so the age animates in and out when hideAge or the
            // age value changes.
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = "$age",
                style = MaterialTheme.typography.h3,
                color = MaterialTheme.colors.textPrimary
            )
        }
        // verification badge, clickable only while not verified
        Image(
            modifier = Modifier
                .size(20.dp)
                .clickable(
                    role = Role.Image,
                    enabled = isVerified.not(),
                    onClick = onVerifyClick,
                ),
            painter = painterResource(if (isVerified) R.drawable.ic_verified else co.telsaren.feature.profile.myprofile.R.drawable.ic_not_verified),
            contentDescription = if (isVerified) stringResource(R.string.verified) else null)
    }
}

/**
 * One full-width row with an icon and a formatted count. clickable is always attached but enabled
 * only when isClickable is true, so a disabled row gives no ripple and no click.
 */
@Composable
private fun RemainingPowerMessages(
    count: Int,
    isClickable: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = isClickable, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically

    ){
        Image(
            painter = painterResource(R.drawable.ic_pm),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        // The count is passed as the format argument to the resource string, so the string decides
        // where and how the number appears.
        Text(
            text = stringResource(R.string.my_profile_power_messages_left, count),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.subheadlineMedium,
        )
    }
}

/**
 * Shows the zero-count, non-clickable state on the primary background, as a free-user row would
 * look when isClickable is false.
 */
@PreviewLightDark
@Composable
private fun RemainingPowerMessagesPreview() = ZoeTheme {
    RemainingPowerMessages(
        count = 0,
        isClickable = false,
        onClick = {},
        modifier = Modifier.background(MaterialTheme.colors.bgPrimary)
    )
}

/**
 * Builds a full MyProfile with only name, age and the required nested objects filled in. The state
 * is wrapped in ScreenState.Content, because MyProfileContent only accepts that state.
 */
@PreviewLightDark
@Composable
private fun MyProfilePreview() = ZoeTheme {
    Column {
        // The sample is a free user with a zero power-message count, no header banner and no
        // premium items. It therefore shows the power-message row as tappable and no premium
        // badge.
        MyProfileContent(
            viewState = MyProfileViewState(
                screenState = ScreenState.Content(MyProfile(
                    userId = UserId(1),
                    photos = emptyList(),
                    bio = null,
                    email = null,
                    name = Name("Test"),
                    birthday = null,
                    age = Age(24),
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
                    incognito = Incognito(InvisibleMode(true), HiddenAge(false), HiddenDistance(false)),
                    privateData = PrivateData(filled = false, consentGiven = false),
                    searchPreferences = SearchPreferences(),
                    verification = Verification(RequestState.NONE, RequestState.NONE, VerificationReasonEnum.NONE),
                    notificationPreferences = NotificationPreferences(messagePreview = true, sound = true),
                    powerMessageStats = PowerMessageStats(),
                    boostsStats = BoostsStats(),
                    location = Location(),
                    instagram = null,
                    snapchat = null,
                    kik = null,
                )),
                incognitoSettings = IncognitoSettings(),
                userType = UserType.FreeUser,
                headerBannerType = HeaderBannerType.None,
                premiumItems = emptyList(),
                powerMessagesRemaining = 0,
            ),
            showAdBanner = true,
            handleMyProfileAction = { },
            handlePremiumAction = { },
        )
    }
}

/**
 * Renders one FlatButton with a gift icon and the edit-profile label, so the layout can be checked
 * outside the two-button row.
 */
@PreviewLightDark
@Composable
private fun FlatButtonPreview() = ZoeTheme {
    Column {
        FlatButton(
            image = UiImage.ResourceImage(R.drawable.ic_gift),
            text = UiText.ResourceText(R.string.my_profile_edit_profile),
            onClick = {}
        )
    }
}

/**
 * Places one switched-on and one switched-off PremiumButton side by side to compare the gradient
 * and tint in each theme.
 */
@PreviewLightDark
@Composable
private fun PremiumButtonPreview() = ZoeTheme {
    Row (
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(MaterialTheme.colors.bgPrimary)
            .padding(20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ){
        PremiumButton(
            onClick = {},
            isOn = true,
            type = PremiumItemType.InvisibleMode,
        )
        PremiumButton(
            onClick = {},
            isOn = false,
            type = PremiumItemType.HiddenAge,
        )
    }
}

/**
 * Draws a round toggle with an icon and a label underneath. Only the fill and the icon tint follow
 * isOn, while the label text comes from type alone. The click is reported through onClick, and the
 * button does not switch its own state.
 */
@Composable
private fun PremiumButton(
    onClick: () -> Unit,
    isOn: Boolean,
    type: PremiumItemType,
    modifier: Modifier = Modifier
) {
    // A linear gradient made of two equal colours paints a flat fill. This lets both states go
    // through the same background(brush) call.
    val brush = if (isOn) MaterialTheme.colors.gradientG500 else Brush.linearGradient(listOf(MaterialTheme.colors.bgSecondary, MaterialTheme.colors.bgSecondary))
    // The dark tint contrasts with the gradient when on, and the secondary text colour sits on the
    // flat background when off.
    val tint = if (isOn) MaterialTheme.colors.textMonoBlack else MaterialTheme.colors.textSecondary
    // Paints the same n900 colour as the container in MyProfileContent, so the button column
    // blends into the premium section.
    Column(
        modifier = modifier.background(MaterialTheme.colors.n900),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // switch / button body
        Box(
            modifier = Modifier
                .shadow(4.dp, shape = CircleShape)
                .size(50.dp)
                .clip(
                    shape = CircleShape
                )
                .background(brush = brush)
                .clickable(role = Role.RadioButton, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // type.icon is a UiImage resolved to a painter while composing. The icon has no
            // content description, so the button's role and the label below carry its meaning.
            Icon(
                painter = type.icon.getImage(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = tint
            )
        }
        // on/off text
        val description = type.title.getString()
        // The label is centred under the circle and stays the same when the toggle changes.
        Text(
            text = description,
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.noteBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws a full-width row with a centred icon and label. Because clickable comes before padding in
 * the chain, the whole padded area responds to taps.
 */
@Composable
private fun FlatButton(
    onClick: () -> Unit,
    image: UiImage,
    text: UiText,
    modifier: Modifier = Modifier
) {
    val title = text.getString()
    val textColor = MaterialTheme.colors.textPrimary
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bgPrimary)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(12.dp)
            .semantics(mergeDescendants = true) {
                // Merging descendants and setting the title as the content description makes
                // screen readers announce the row as one button. The icon itself has no
                // description.
                contentDescription = title
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.padding(end = 6.dp),
            painter = image.getImage(),
            contentDescription = null,
            tint = textColor
        )
        Text(
            text = title,
            color = textColor,
            style = MaterialTheme.typography.h6
        )
    }
}

/**
 * Takes the whole screen state and routes every interaction outward. Navigation goes through
 * handleMyProfileAction, and premium toggles go through handlePremiumAction. The tracker defaults
 * to one injected by Koin and is used only for the verify tap.
 */
@Composable
fun MyProfileContent(
    viewState: MyProfileViewState,
    showAdBanner: Boolean,
    handleMyProfileAction: (MyProfileDestination) -> Unit,
    handlePremiumAction: (PremiumItemType) -> Unit,
    modifier: Modifier = Modifier,
    tracker: EventTracker = koinInject()
) {
    // This cast requires viewState.screenState to be ScreenState.Content. Any other state throws,
    // so the caller must show this composable only once content is available.
    val screenState = viewState.screenState as ScreenState.Content<MyProfile>
    Column(modifier = modifier.fillMaxSize()) {
        // Each header callback is turned into a destination here. The power-message tap opens
        // Premium with the Profile origin and the PowerMessage key. The verify tap first logs an
        // analytics event, then navigates with the current verification status and whether a
        // profile photo is missing.
        Header(
            profile = screenState.data,
            userType = viewState.userType,
            bannerType = viewState.headerBannerType,
            powerMessagesRemaining = viewState.powerMessagesRemaining,
            onRemainingPowerMessagesClick = { handleMyProfileAction(MyProfileDestination.Premium(AnalyticsEvent.PremiumScreenOpen.Origin.Profile, PaidFeatureKey.PowerMessage)) },
            onVerifyClick = {
                tracker.trackEvent(AnalyticsEvent.ProfileVerifyProfileTap)
                handleMyProfileAction(MyProfileDestination.Verification(screenState.data.verification.profileVerification, screenState.data.hasNoProfilePhoto))
            },
            onCompletenessClick = { handleMyProfileAction(MyProfileDestination.ProfileCompleteness)},
            onPhotoClick = { handleMyProfileAction(MyProfileDestination.PreviewProfile) },
            modifier = Modifier
                .background(MaterialTheme.colors.bgPrimary)
                .padding(20.dp)
        )
        // This full-width 1dp line separates the header from the button row.
        Divider(
            color = MaterialTheme.colors.n800,
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
        )
        // With IntrinsicSize.Min, the row's height is that of its tallest child. This gives the
        // vertical divider's fillMaxHeight a bounded height to match, instead of filling the rest
        // of the parent.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // The edit and settings buttons each take weight 1f, so they split the width equally
            // on either side of the 1dp divider.
            FlatButton(
                image = UiImage.ResourceImage(co.telsaren.feature.profile.myprofile.R.drawable.ic_edit),
                text = UiText.ResourceText(R.string.my_profile_edit_profile),
                onClick = { handleMyProfileAction(MyProfileDestination.EditProfile) },
                modifier = Modifier.weight(1f),
            )
            // Fills the row height fixed by the intrinsic measurement to draw the vertical
            // separator.
            Divider(
                color = MaterialTheme.colors.n800,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
            )
            // Settings mirrors the edit button and sends MyProfileDestination.Settings.
            FlatButton(
                image = UiImage.ResourceImage(co.telsaren.feature.profile.myprofile.R.drawable.ic_settings),
                text = UiText.ResourceText(R.string.my_profile_settings),
                onClick = { handleMyProfileAction(MyProfileDestination.Settings) },
                modifier = Modifier.weight(1f),
            )
        }
        // Fills the rest of the screen with the n900 background shared by the premium buttons. The
        // banner takes its own height at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.n900)
        ) {
            // weight(1f) makes the toggle row take whatever height remains after the banner is
            // measured, which keeps the banner at the bottom.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 40.dp, vertical = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Draws one button for every PremiumItemType entry in declaration order, each with
                // equal width. A type missing from incognitoSettings.values shows as off. Taps
                // pass the type to handlePremiumAction without changing the state here.
                PremiumItemType.entries.forEach {
                    PremiumButton(
                        onClick = { handlePremiumAction(it) },
                        isOn = viewState.incognitoSettings.values[it] ?: false,
                        type = it,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
            // The banner gets the user type, the offer discount, the premium items and the offer
            // config, plus the same navigation callback, so its actions go through the same
            // handler.
            MyProfileBanner(
                viewState.userType,
                viewState.offerDiscount,
                handleMyProfileAction,
                viewState.premiumItems,
                config = viewState.offerConfig,
            )
        }
    }
}
