package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.selvevan.zoe.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import java.util.UUID

abstract class ChatUiSupport {

    companion object {

        @JvmField
        var cachedEntry: CachedEntry? = null

        /** Sample rates in Hz, indexed by sample rate code. */
        @JvmField
        val SAMPLE_RATES = intArrayOf(48000, 44100, 32000)

        /** Channel counts, indexed by channel mode. */
        @JvmField
        val CHANNEL_COUNTS = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        /** Bitrates in kbit/s, indexed by bitrate code. */
        @JvmField
        val BITRATES = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
            640
        )

        /** Frame sizes at 44.1 kHz, indexed by bitrate code. */
        @JvmField
        val FRAME_SIZES_44_1_KHZ = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393
        )

        @JvmField
        val CLOSED_EMPTY = NamedMarker("CLOSED_EMPTY", 6, 0)

        @JvmStatic
        @Composable
        fun PlayerProgressBar(
            voice: VoiceDetail,
            selected: State<Boolean>,
            seekPosition: State<Float>,
            modifier: Modifier = Modifier,
            onPrimaryClick: () -> Unit,
            onSecondaryClick: () -> Unit,
        ) {
            // Reads 0 until the first progress value is emitted.
            val progress = voice.progressMillis.collectAsState(0L)
            val playing = voice.isPlaying.collectAsState()
            val playbackState = remember { derivedStateOf(ItemTarget(selected, playing, 0)) }

            val background = if (selected.value) {
                if (ThemeLocals.palette.current.isLight) AppColors.selectedLight else AppColors.selectedDark
            } else {
                if (ThemeLocals.palette.current.isLight) AppColors.idleLight else AppColors.idleDark
            }

            // Clip comes before background and clickable, so both the fill and the click ripple
            // follow the shape. Padding is applied after clickable, so the padded area is still
            // clickable.
            val clipped = modifier.clip(CornerShapes.full).background(background)
            // Keyed on the callbacks, so a new lambda from the caller replaces the cached click
            // action.
            val clickAction = remember(selected, onPrimaryClick, onSecondaryClick) {
                PlaybackToggle(selected, onPrimaryClick, onSecondaryClick, 17)
            }
            val clickable = clipped.clickable(onClick = clickAction)
            val padded = clickable.padding(8.dp)
            Row(
                modifier = padded,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CommonWidgets.PlayPauseButton(playbackState, selected)
                SharedComponents.ProgressSlider(
                    seekPosition,
                    selected,
                    progress,
                    voice.length.collectAsState(),
                    Modifier.weight(1f)
                )
                TimeLabels.ElapsedTime(progress.value)
            }
        }

        /**
         * True when either tag key resolves. The secondary lookup runs only if the primary one is
         * null.
         */
        @JvmStatic
        fun hasTagMatch(tag: TagWrapper): Boolean =
            ConfigLookup.getOrNull(tag.config(), TagKeys.primaryTag) != null ||
                ConfigLookup.getOrNull(tag.config(), TagKeys.secondaryTag) != null

        @JvmStatic
        @Composable
        fun LikesAndHistoryScreen(
            onLikesItemClick: (Any?) -> Unit,
            onHistoryItemClick: (Any?) -> Unit,
            viewModel: LikesHistoryViewModel = koinViewModel(),
        ) {
            val historyItems = viewModel.historyItems.collectAsState()
            val historyPaging = viewModel.pagedHistory.collectAsLazyPagingItems()
            val likesItems = viewModel.likesItems.collectAsState()
            val likesPaging = viewModel.pagedLikes.collectAsLazyPagingItems()
            val enabled = viewModel.isEnabled
            // Both tabs' lists and pagers are collected on every composition. Only the displayed
            // list follows the tab: WhoLikesMe shows likes, any other tab shows history.
            val list = if (viewModel.selectedTab() == LikesTab.WhoLikesMe) {
                likesItems.value as List<*>
            } else {
                historyItems.value as List<*>
            }
            val listState = ScrollStates.rememberListState(false)
            val scope = rememberCoroutineScope()

            ScreenScaffold.Layout(
                floatingActionButton = { ScrollToTopButton(listState, viewModel, enabled, scope) },
            ) {
                LikesHistoryContent(
                    listState,
                    list,
                    viewModel,
                    likesPaging,
                    historyPaging,
                    onLikesItemClick,
                    onHistoryItemClick,
                    enabled
                )
            }
        }

        /** Inverts a 3x3 matrix stored column-major, using its adjugate. */
        @JvmStatic
        fun invertMatrix(m: FloatArray): FloatArray {
            // The input is column-major, so m[3] is row 0, column 1. Needs at least 9 elements;
            // the result has the same length as m.
            val m00 = m[0]
            val m01 = m[3]
            val m02 = m[6]
            val m10 = m[1]
            val m11 = m[4]
            val m12 = m[7]
            val m20 = m[2]
            val m21 = m[5]
            val m22 = m[8]
            // These three cofactors of row 0 are reused both for the determinant and as the first
            // column of the inverse.
            val cofactor0 = m11 * m22 - m12 * m21
            val cofactor1 = m12 * m20 - m10 * m22
            val cofactor2 = m10 * m21 - m11 * m20
            // Cofactor expansion along row 0. A zero determinant does not throw: float division
            // yields Infinity or NaN entries. Example: the identity gives determinant 1 and
            // returns the identity.
            val determinant = m02 * cofactor2 + (m01 * cofactor1 + m00 * cofactor0)
            val result = FloatArray(m.size)
            result[0] = cofactor0 / determinant
            result[1] = cofactor1 / determinant
            result[2] = cofactor2 / determinant
            // The remaining entries are adjugate terms (transposed cofactors) divided by the
            // determinant, written back in column-major order.
            result[3] = (m02 * m21 - m01 * m22) / determinant
            result[4] = (m22 * m00 - m02 * m20) / determinant
            result[5] = (m20 * m01 - m21 * m00) / determinant
            result[6] = (m01 * m12 - m02 * m11) / determinant
            result[7] = (m02 * m10 - m12 * m00) / determinant
            result[8] = (m00 * m11 - m01 * m10) / determinant
            return result
        }

        @JvmStatic
        @Composable
        fun ToggleRow(summary: UserSummary, modifier: Modifier = Modifier, onToggle: (Boolean) -> Unit) {
            val clipped = modifier.clip(CornerShapes.rounded(16))
            // Clicks are disabled while loading, and the loading indicator replaces the detail
            // text.
            val enabled = !summary.isLoading
            val clickAction = remember(onToggle, summary) { SummaryClick(onToggle, summary, 3) }
            val rowModifier = clipped.clickable(enabled = enabled, onClick = clickAction).padding(4.dp)
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SummaryImage(summary.image)
                Column(modifier = Modifier.weight(1f)) {
                    SummaryTitle(summary.title)
                    if (summary.isLoading) {
                        CommonWidgets.LoadingIndicator()
                    } else {
                        SummaryDetail(summary.detail)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun PrivatePhotosAccessRow(
            access: StateWrapper,
            modifier: Modifier = Modifier,
            onAccessClick: () -> Unit,
            onPrimaryClick: () -> Unit,
            onSecondaryClick: () -> Unit,
            onTertiaryClick: () -> Unit,
        ) {
            // Keyed on access, so a new value from the caller resets the local state.
            val accessState = remember(access) { mutableStateOf(access) }
            // This when has no else branch, so adding a subtype of StateWrapper needs a branch
            // here. TrueWrapper offers revoke, FalseWrapper offers grant.
            val labelRes: Int = when (accessState.value) {
                is TrueWrapper -> R.string.revoke_access_to_private_photos
                is FalseWrapper -> R.string.grant_access_to_private_photos
            }
            Containers.Panel(modifier) {
                VerificationBanner(onAccessClick, labelRes, accessState, onPrimaryClick, onSecondaryClick, onTertiaryClick)
            }
        }

        @JvmStatic
        @Composable
        fun IndexedItemList(items: List<String>, onItemClick: (Int, String) -> Unit, modifier: Modifier = Modifier) {
            Row(
                modifier = LayoutSizing.fillWidth(modifier),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                items.forEachIndexed { index, item ->
                    val onClick = remember(onItemClick, index, item) { IndexedClick(onItemClick, index, item, 2) }
                    Chips.TagChip(text = item, onClick = onClick)
                }
            }
        }

        @JvmStatic
        fun androidx.activity.b.registerForActivityResult(
            input: Any?,
            contract: ResultContract,
            onResult: (Any?) -> Unit,
        ) {
            // A random key per call keeps each registration distinct in the registry, so repeated
            // calls never share a callback.
            val key = "contract_" + UUID.randomUUID().toString()
            val launcherRef = LauncherRef()
            val launcher = getActivityResultRegistry().register(key, contract, ResultCallback(launcherRef, onResult))
            // The callback holds launcherRef, which is filled here, before launch, so the launcher
            // is already set when a result can arrive.
            launcherRef.launcher = launcher

            launcher.launch(input)
        }

        @JvmStatic
        @Composable
        fun NotificationPermissionScreen(
            modifier: Modifier = Modifier,
            onSkipClicked: () -> Unit,
            onAllowNotificationsClicked: () -> Unit,
        ) {
            Column(modifier = modifier) {
                showNotificationPermissionNavBar(onSkipClicked = onSkipClicked)
                SharedComponents.InfoScreen(
                    InfoScreenContent(
                        IconResource(R.drawable.ic_notification),
                        TextResource(R.string.notification_permission_onboarding_title, null),
                        TextResource(R.string.notification_permission_onboarding_description, null),
                        TextResource(R.string.notification_permission_onboarding_button, null),
                        onAllowNotificationsClicked
                    )
                )
            }
        }

        @JvmStatic
        @Composable
        fun HistoryEmptyState() {
            // The screen must be hosted in that activity type. Any other context throws
            // ClassCastException.
            val activity = LocalContext.current as androidx.appcompat.app.a
            val parameters = ActivityParams(activity, 0)
            val navigator = koinInject<ActivityNavigator>(parameters = parameters)
            SharedComponents.InfoScreen(
                InfoScreenContent(
                    IconResource(R.drawable.ic_swipes),
                    TextResource(R.string.history_empty_title, null),
                    TextResource(R.string.history_empty_description, null),
                    TextResource(R.string.history_empty_button, null),
                    EmptyStateAction(navigator, 0)
                )
            )
        }
    }
}
