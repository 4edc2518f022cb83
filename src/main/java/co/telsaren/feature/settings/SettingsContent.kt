/*
 * Builds the settings screen: a toolbar, a scrollable column whose entries come from
 * ZoeSettings.getSettings, sign-out and delete buttons, and an optional bottom ad banner. Each
 * entry from that list is sent to FeedbackBanner, PremiumBanner or Section by its type. Every
 * click is passed up through the callback parameters. The only state held here is two remembered
 * flags: one opens the sign-out confirmation dialog, and one records that the ad banner has shown
 * so the navigation-bar inset moves from the bottom spacer to the ad.
 */
package co.telsaren.feature.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import co.telsaren.core.ads.AdBanner
import co.telsaren.feature.settings.data.ZoeSettings
import co.telsaren.feature.settings.data.ZoeSettings.SectionItem
import co.telsaren.feature.settings.ui.component.BasicItem
import co.telsaren.feature.settings.ui.component.SwitchItem
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.isFreeUser
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.featureflags.feature.SettingsFeatureFlags
import com.selbevan.featureflags.model.BannerPlacement
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.compose.dialog.ZoeAlertDialog
import com.selvevan.common.ui.compose.dialog.ZoeAlertDialogState
import com.selvevan.common.ui.compose.extentions.thenIf
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.settings.PremiumItem
import com.selvevan.common.ui.compose.spacer.VerticalSpacer
import com.selvevan.common.ui.compose.string
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.primary800
import com.selvevan.common.ui.style.subheadlineMedium
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textMonoWhite
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textTertiary
import org.koin.compose.koinInject
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.selvevan.common.ui.resources.R as CommonR

/**
 * Stateless apart from the two local flags, so all data must arrive in viewState and every action
 * leaves through a callback. flags is resolved through Koin unless a caller passes it in, and it
 * decides both the settings list and whether the delete button appears.
 */
@Composable
fun SettingsContent(
    viewState: SettingsViewState,
    handleSettingsAction: (SectionItem) -> Unit,
    onBackPressed: () -> Unit,
    onPremiumBannerClick: (AnalyticsEvent.PremiumScreenOpen.Origin, PaidFeatureKey) -> Unit,
    onFeedbackClick: () -> Unit,
    onLogOut: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
    flags: SettingsFeatureFlags = koinInject(),
) {
    // Held with remember, not rememberSaveable, so an open sign-out dialog does not survive a
    // configuration change. The dialog itself is drawn after the outer Column, not inside it.
    var showLogOutDialog by remember { mutableStateOf(false) }
    // Starts false and is only set true by the AdBanner callback. Nothing in this file sets it
    // back to false.
    var showAdBanner by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // statusBarsPadding keeps the toolbar below the system status bar, since the outer column
        // fills the whole screen.
        Toolbar(
            text = UiText.ResourceText(CommonR.string.settings),
            modifier = Modifier.statusBarsPadding(),
            onNavigationClick = onBackPressed,
        )

        // weight(1f) gives the scrollable area whatever height the toolbar and ad banner leave, so
        // the ad stays pinned at the bottom while only this column scrolls.
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Rebuilt on each recomposition of this column from the view state and flags. The
            // order of the returned list is the order shown on screen.
            val settings = ZoeSettings.getSettings(
                viewState.myProfile,
                viewState.userType,
                flags,
                viewState.showFeedbackBanner,
                viewState.showFeedbackItem,
                viewState.showAdConsent,
            )
            // A 24dp spacer follows every entry, including the last, so the sign-out button always
            // sits 24dp below the final banner or section.
            settings.forEach { item ->
                when (item) {
                    // Banners are matched by equality with their objects and sections by type.
                    // Each branch forwards only the callback that kind of entry needs.
                    ZoeSettings.Banner.FeedbackBanner -> FeedbackBanner(onFeedbackClick)
                    is ZoeSettings.Section -> Section(handleSettingsAction, item, viewState)
                    // The banner text and image are fixed here, while the click target and
                    // analytics data are chosen inside PremiumBanner.
                    ZoeSettings.Banner.PremiumBanner -> PremiumBanner(
                        onClick = onPremiumBannerClick,
                        title = UiText.ResourceText(CommonR.string.settings_premium_banner_title),
                        subtitle = UiText.ResourceText(CommonR.string.settings_premium_banner_subtitle),
                        image = UiImage.ResourceImage(R.drawable.premium_banner_settings),
                    )
                }

                Spacer(modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth())
            }

            val signOutString = stringResource(CommonR.string.sign_out)
            // Tapping sign-out only opens the confirmation dialog. onLogOut runs later, and only
            // from the dialog's confirm button.
            ZoeTextButton(text = signOutString,
                color = MaterialTheme.colors.textPrimary,
                onClick = { showLogOutDialog = true })

            // The delete button is shown only while deleteV2Enabled is false, and it calls
            // onDeleteClick directly with no confirmation step in this file.
            if (!flags.deleteV2Enabled) {
                ZoeTextButton(text = stringResource(CommonR.string.delete_account),
                    color = MaterialTheme.colors.error,
                    onClick = onDeleteClick,
                    modifier = Modifier.padding(top = 8.dp))
            }
            // The navigation-bar inset goes on this spacer only while no ad is shown, so the inset
            // is never applied twice. Before the ad callback fires, the gap is 24dp plus the
            // inset. Afterwards it is 24dp, and the AdBanner below carries the inset. If the ad
            // condition is false, the flag stays false and the spacer keeps the inset.
            VerticalSpacer(
                height = 24.dp,
                modifier = Modifier.thenIf(!showAdBanner) {
                    Modifier.navigationBarsPadding()
                }
            )
        }
        // The bottom ad banner is only shown to free users
        if (viewState.userType.isFreeUser() && viewState.bannerPlacement == BannerPlacement.Bottom) {
            // Shown only when the user is free and placement is Bottom. The arguments are
            // positional, and the last lambda flips showAdBanner so the spacer above drops its
            // inset.
            AdBanner(
                AnalyticsEvent.AdShow.Trigger.Settings,
                Modifier.navigationBarsPadding(),
                true,
                { showAdBanner = true },
            )
        }
    }
    // Confirm calls onLogOut and then closes the dialog. Dismiss only closes it, so nothing is
    // reported upward.
    if (showLogOutDialog) {
        ZoeAlertDialog(
            state = ZoeAlertDialogState(
                title = UiText.ResourceText(CommonR.string.are_you_sure),
                description = UiText.ResourceText(CommonR.string.sign_out_subtitle),
                confirmText = UiText.ResourceText(CommonR.string.confirm),
                dismissText = UiText.ResourceText(CommonR.string.cancel),
            ), onDismiss = { showLogOutDialog = false }, onConfirm = {
                onLogOut()
                showLogOutDialog = false
            })
    }
}

/**
 * Draws one section as a header row followed by its items, with a Divider after every item, the
 * last one included.
 */
@Composable
private fun Section(
    onItemClick: (SectionItem) -> Unit,
    section: ZoeSettings.Section,
    state: SettingsViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = section.name.string,
                style = MaterialTheme.typography.h3,
                color = MaterialTheme.colors.textPrimary)
            // The user ID appears only when the section asks for it and both the profile and its
            // userId are non-null. Otherwise the header shows just the name.
            if (section.showUserId) {
                state.myProfile?.userId?.let {
                    Text(text = stringResource(CommonR.string.settings_user_id, it),
                        style = MaterialTheme.typography.subheadlineMedium,
                        color = MaterialTheme.colors.textTertiary)
                }
            }
        }
        Spacer(modifier = Modifier
            .height(height = 10.dp)
            .fillMaxWidth())

        section.items.forEach { sectionItem ->
            when (sectionItem) {
                is SectionItem.SwitchItem -> {
                    // Any SwitchItem is drawn as the fingerprint-lock switch and reads
                    // state.fingerprintEnabled, whichever SwitchItem it is.
                    SwitchItem(
                        checked = state.fingerprintEnabled,
                        action = { onItemClick(sectionItem) },
                        type = SwitchItemType.FingerprintLock
                    )
                }

                is SectionItem.Destination -> {
                    // Destination and ExternalDestination render the same way. They differ only in
                    // how onItemClick handles the item it receives.
                    BasicItem(
                        action = { onItemClick(sectionItem) },
                        title = sectionItem.name,
                        icon = sectionItem.icon,
                    )
                }

                is SectionItem.ExternalDestination -> {
                    BasicItem(
                        action = { onItemClick(sectionItem) },
                        title = sectionItem.name,
                        icon = sectionItem.icon,
                    )
                }

                is SectionItem.PremiumItem -> {
                    // A type missing from incognitoSettings.values is shown as unchecked rather
                    // than failing.
                    val value = state.incognitoSettings.values[sectionItem.type] ?: false
                    // isPremium is true for every user type that isFreeUser rejects.
                    PremiumItem(
                        action = { onItemClick(sectionItem) },
                        checked = value,
                        type = sectionItem.type,
                        isPremium = !state.userType.isFreeUser(),
                    )
                }
            }
            Divider()
        }
    }
}

/**
 * Draws a tappable image card with a title and subtitle. Any tap reports the Settings origin with
 * PaidFeatureKey.Likes, whatever title or image is passed in.
 */
@Composable
private fun PremiumBanner(
    onClick: (AnalyticsEvent.PremiumScreenOpen.Origin, PaidFeatureKey) -> Unit,
    title: UiText,
    subtitle: UiText,
    image: UiImage,
    modifier: Modifier = Modifier,
) {
    // Resolved once so the same text serves both the visible title and the merged accessibility
    // description.
    val titleString = title.string
    // Modifier order sets the sizes: padding comes before height, so the card takes 116dp plus 8dp
    // above and below, 132dp in all. Clip comes before clickable, so the ripple stays inside the
    // rounded 116dp card. Merging semantics makes screen readers announce the card as one node
    // labelled with the title.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(116.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick(AnalyticsEvent.PremiumScreenOpen.Origin.Settings, PaidFeatureKey.Likes) }
            .semantics(mergeDescendants = true) { contentDescription = titleString },
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize makes the image fill the box without affecting its measured size, and
        // Crop covers the area without letterboxing. The image has no description of its own
        // because the box supplies it.
        Image(
            image.getImage(),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        // fillMaxHeight together with the centred arrangement centres the two texts vertically
        // within the 116dp card, 20dp in from the sides.
        Column(modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start) {
            Text(titleString,
                modifier = Modifier.padding(bottom = 4.dp),
                color = MaterialTheme.colors.textMonoWhite,
                style = MaterialTheme.typography.h4,
            )
            Text(subtitle.string,
                color = MaterialTheme.colors.textMonoWhite,
                style = MaterialTheme.typography.subheadlineRegular,
            )
        }
    }
}

/**
 * Draws the feedback card. Background and clickable come before padding, so the colour and touch
 * area include the 8dp by 12dp inner padding, and both are clipped to the rounded shape.
 */
@Composable
private fun FeedbackBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(CommonR.string.settings_feedback_banner_title)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colors.primary800)
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp, horizontal = 12.dp)
            .semantics(mergeDescendants = true) { contentDescription = title },
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative 56dp icon with a null description. The row's merged semantics already reads
        // the title.
        Image(
            painter = painterResource(R.drawable.im_feedback_banner),
            modifier = Modifier.size(56.dp),
            contentDescription = null,
        )
        Column(modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(text = title,
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h5)
            Text(text = stringResource(CommonR.string.settings_feedback_banner_subtitle),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.subheadlineRegular)
        }
    }
}

@Composable
@PreviewLightDark
private fun FeedbackBannerPreview() {
    // Wrapped in the theme background so the light and dark previews show the banner against the
    // real surface colour.
    ZoeTheme {
        Column(modifier = Modifier.background(MaterialTheme.colors.background)) {
            FeedbackBanner({})
        }
    }
}

@Preview
@Composable
private fun PremiumBannerPreview() {
    ZoeTheme {
        Column(modifier = Modifier.background(MaterialTheme.colors.background)) {
            PremiumBanner({ _, _ -> },
                title = UiText.ResourceText(CommonR.string.settings_premium_banner_title),
                subtitle = UiText.ResourceText(CommonR.string.settings_premium_banner_subtitle),
                image = UiImage.ResourceImage(R.drawable.premium_banner_settings))
        }
    }
}

/**
 * Uses the default SettingsViewState apart from the two fields set here, with no-op callbacks.
 * Flags still come from the default koinInject.
 */
@Composable
@PreviewLightDark
private fun SettingsPreview() {
    ZoeTheme {
        SettingsContent(viewState = SettingsViewState(fingerprintEnabled = false, showAdConsent = false),
            handleSettingsAction = {},
            onBackPressed = {},
            onPremiumBannerClick = { _, _ -> },
            onFeedbackClick = {},
            onLogOut = {},
            onDeleteClick = {})
    }
}
