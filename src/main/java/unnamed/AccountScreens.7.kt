package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity
import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleActivity
import java.util.Collections

object AccountScreens {

    /**
     * Must be assigned before first read, or the read throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var sharedConfig: SharedConfig

    @JvmStatic
    fun openProfileDetail(navigator: ActivityNavigator, profileDetailKey: ProfileDetailKey, value: String?) {
        // Any other ActivityNavigator type makes this cast throw ClassCastException.
        val navigatorImpl = navigator as ActivityNavigatorImpl
        val profileDetail = ProfileDetails.profileDetail(profileDetailKey)
        // A key with no matching profile detail opens nothing and gives the caller no signal.
        if (profileDetail != null) {
            val context: Context = navigatorImpl.activity
            val intent = Intent(context, ProfileDetailSingleActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("extra-single-selection-item", profileDetail)
            // This path always opens the editor outside onboarding; the value may be null.
            bundle.putBoolean("extra-single-selection-on-boarding", false)
            bundle.putString("extra-single-selection-value", value)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun MyProfileRoute(
        navigateToMyProfileDestination: (Any?) -> Unit,
        modifier: Modifier?,
        viewModel: ProfileViewModel?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Each parameter owns a three-bit slot in changed/dirty: navigateToMyProfileDestination
        // bits 1-3 (0xe), modifier bits 4-6 (0x70), viewModel bits 7-9 (0x380). Bit 0 is kept
        // clear of them.
        val impl = composer as ComposerImpl
        impl.startRestartGroup(2061812214)
        var dirty: Int
        // A defaulted argument gets 6 in its slot, so changedInstance is never called for it.
        if ((default and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = changed or (if (impl.changedInstance(navigateToMyProfileDestination)) 4 else 2)
        } else {
            dirty = changed
        }

        val modifierDefault = default and 2
        var modifier1: Modifier? = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
        }

        val viewModelDefault = default and 4
        if (viewModelDefault != 0) {
            dirty = dirty or 0x80
        }

        var viewModel1: ProfileViewModel?
        if (viewModelDefault == 4 && (dirty and 0x2db) == 146 && impl.skipping) {
            impl.skipToGroupEnd()
            viewModel1 = viewModel
        } else {
            impl.startDefaults()
            // Bit 0 of changed with valid defaults means the defaults were already computed, so
            // the default group is skipped and the passed arguments are used.
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                if (viewModelDefault != 0) {
                    // Clears the viewModel slot so the caller's flags do not describe an instance
                    // this call picks.
                    dirty = dirty and 0x380.inv()
                }
                viewModel1 = viewModel
            } else {
                if (modifierDefault != 0) {
                    modifier1 = Modifier
                }

                if (viewModelDefault != 0) {
                    // No view model was passed: resolve it from the current owner
                    impl.startReplaceableGroup(-1614864554)
                    // Resolution needs a store owner; without one this call throws instead of
                    // building a view model.
                    val storeOwner = ViewModelOwners.current(impl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = ViewModelExtras.defaultExtras(storeOwner, impl)
                    val scope = impl.consume(KoinLocals.localScope)
                    val resolved = ViewModelResolver.resolveViewModel(
                        ProfileViewModel::class,
                        storeOwner.viewModelStore,
                        null,
                        extras,
                        null,
                        scope,
                        null,
                    )
                    impl.end(false)
                    viewModel1 = resolved as ProfileViewModel
                    // The resolved instance is new to this call, so its slot is cleared in the
                    // same way.
                    dirty = dirty and 0x380.inv()
                } else {
                    viewModel1 = viewModel
                }
            }

            impl.endDefaults()
            // By here viewModel1 is either passed or resolved; a null passed without its default
            // bit throws NullPointerException.
            val uiState = FlowStates.collectAsState(viewModel1!!.uiState, impl)
            impl.startReplaceableGroup(-492369756)
            // The Empty sentinel marks a first composition, so the dialog flag is created once as
            // false and kept across recompositions.
            var visibleValue: Any? = impl.nextSlot()
            val empty = Composer.Empty
            if (visibleValue === empty) {
                visibleValue = ComposeRuntime.mutableStateOf(false)
                impl.updateValue(visibleValue)
            }

            impl.end(false)
            val visibleState = visibleValue as State<*>
            val screenState = (uiState.value as ProfileUiState).screenState
            // Every branch, even the empty ones, opens its own group key, so switching screen
            // state never makes one branch's slots reused by another.
            if (screenState == ScreenStates.loading) {
                impl.startReplaceableGroup(1535945251)
                CommonComponents.LoadingIndicator(null, impl, 0, 1)
                impl.end(false)
            } else if (screenState == ScreenStates.idle) {
                impl.startReplaceableGroup(1535945295)
                impl.end(false)
            } else if (screenState is ScreenState.Error) {
                impl.startReplaceableGroup(1535945330)
                val errorState = (uiState.value as ProfileUiState).screenState as ScreenState.Error
                LayoutHelpers.ErrorContent(errorState.error, ProfileErrorActions.onRetry, impl, 56)
                impl.end(false)
            } else if (screenState is ScreenState.Content) {
                impl.startReplaceableGroup(1535945431)
                MyProfileScreens.MyProfileContent(
                    uiState.value as ProfileUiState,
                    navigateToMyProfileDestination,
                    MyProfileActions(
                        viewModel1,
                        navigateToMyProfileDestination,
                        uiState,
                        visibleState,
                    ),
                    modifier1,
                    null,
                    impl,
                    ((dirty shl 3) and 0x70) or 8 or ((dirty shl 6) and 0x1c00),
                    16,
                )
                impl.end(false)
            } else {
                impl.startReplaceableGroup(1535946136)
                impl.end(false)
            }

            // The confirm dialog exists only while the remembered flag is true.
            if (visibleState.value as Boolean) {
                impl.startReplaceableGroup(511388516)
                // The confirm lambda is rebuilt only when the flag state or the navigation lambda
                // changes, so it never holds a stale callback.
                val confirmInvalid: Boolean =
                    impl.changed(visibleState) or impl.changed(navigateToMyProfileDestination)
                var confirmAction: Any? = impl.nextSlot()
                if (confirmInvalid || confirmAction === empty) {
                    confirmAction = DialogConfirmAction(navigateToMyProfileDestination, visibleState, 0)
                    impl.updateValue(confirmAction)
                }

                impl.end(false)
                val onConfirm = confirmAction as (Any?) -> Unit
                impl.startReplaceableGroup(1157296644)
                // The dismiss lambda depends only on the flag state, so that is its only key.
                val dismissInvalid: Boolean = impl.changed(visibleState)
                var dismissAction: Any? = impl.nextSlot()
                if (dismissInvalid || dismissAction === empty) {
                    dismissAction = VisibilityReset(visibleState, 1)
                    impl.updateValue(dismissAction)
                }

                impl.end(false)
                ProfileComponents.ConfirmDialog(onConfirm, dismissAction as () -> Unit, impl, 0)
            }
        }

        // A null scope means nothing here can trigger recomposition; otherwise the block re-runs
        // this function with the resolved modifier and view model.
        val block: RecomposeScopeImpl? = impl.endRestartGroup()
        if (block != null) {
            block.block = ScopeBlock(
                navigateToMyProfileDestination,
                modifier1,
                viewModel1,
                changed,
                default,
                12,
            )
        }
    }

    @JvmStatic
    fun openTrialOffer(navigator: ActivityNavigator) {
        val navigatorImpl = navigator as ActivityNavigatorImpl
        // Does nothing when the user is not eligible, so callers may call it unconditionally.
        if ((navigatorImpl.trialEligibility as TrialEligibility).isEligible()) {
            val context: Context = navigatorImpl.activity
            context.startActivity(TrialOfferActivity.newIntent(context, null, null))
        }
    }

    @JvmStatic
    fun PhotoButton(photoUrl: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1671577185)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (impl.changed(photoUrl)) 4 else 2) or changed
        } else {
            dirty = changed
        }

        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
        }

        // 0x5b tests bit 0 and the low bits of both slots; 18 (2 + 16) means photoUrl and onClick
        // both read unchanged.
        if ((dirty and 0x5b) == 18 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            // dirty and 0xe hands photoUrl's slot straight through, since photoUrl is the
            // painter's first argument too.
            val painter = ProfileComponents.rememberPhotoPainter(photoUrl, impl, dirty and 0xe)
            val description = StringResources.stringResource(R.string.photo, impl)
            val contentScale = ContentScales.crop
            val photoModifier = androidx.compose.ui.draw.a.b(
                SizeModifiers.height(
                    SizeModifiers.width(LayoutHelpers.paddingAll(Modifier, 6f), 240f),
                    316f,
                ),
                RoundedShapes.rounded(12f),
            )
            impl.startReplaceableGroup(1157296644)
            val invalid: Boolean = impl.changed(onClick)
            var clickAction: Any? = impl.nextSlot()
            // The click wrapper is remembered and rebuilt only when onClick changes.
            if (invalid || clickAction === Composer.Empty) {
                clickAction = ValueLambda(19, onClick)
                impl.updateValue(clickAction)
            }

            impl.end(false)
            ComposeBasics.Image(
                painter,
                description,
                ClickableComponents.clickableDefault(photoModifier, false, null, clickAction as () -> Unit, 7),
                null,
                contentScale,
                0.0f,
                null,
                impl,
                24576,
                104,
            )
        }

        val block: RecomposeScopeImpl? = impl.endRestartGroup()
        if (block != null) {
            block.block = PhotoButtonBlock(
                changed,
                1,
                photoUrl,
                onClick,
            )
        }
    }

    @JvmStatic
    fun launchPhotoPicker(
        navigator: ActivityNavigator,
        isOnboarding: Boolean = false,
        onActivityResult: (Any?) -> Unit = DefaultLambdas.activityResultCallback,
    ) {
        val navigatorImpl = navigator as ActivityNavigatorImpl
        val activity: androidx.appcompat.app.a = navigatorImpl.activity
        ActivityResults.startForResult(activity, ProfilePhotosActivity.newIntent(activity, isOnboarding), onActivityResult)
    }

    @JvmStatic
    fun PhotoSection(
        photoUrl: String?,
        isPlaceholder: Boolean,
        isHighlighted: Boolean,
        onPhotoClicked: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1950129671)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (impl.changed(photoUrl)) 4 else 2) or changed
        } else {
            dirty = changed
        }

        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changed(isPlaceholder)) 32 else 16)
        }

        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.changed(isHighlighted)) 256 else 128)
        }

        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (impl.changedInstance(onPhotoClicked)) 2048 else 1024)
        }

        // 0x16db covers bit 0 and all four slots, and 1170 (2 + 16 + 128 + 1024) means every
        // argument reads unchanged.
        if ((dirty and 0x16db) == 1170 && impl.skipping) {
            impl.skipToGroupEnd()
        } else if (isPlaceholder) {
            impl.startReplaceableGroup(528219228)
            val labelChanged = dirty shr 6
            // Shifting by 6 moves isHighlighted (bits 7-9) and onPhotoClicked (bits 10-12) to bits
            // 1-3 and 4-6, the first two slots of showPhotoLabel.
            showPhotoLabel(isHighlighted, onPhotoClicked, impl, (labelChanged and 0x70) or (labelChanged and 0xe))
            impl.end(false)
        } else {
            impl.startReplaceableGroup(528219347)
            PhotoButton(
                photoUrl,
                onPhotoClicked,
                impl,
                ((dirty shr 6) and 0x70) or (dirty and 0xe),
            )
            impl.end(false)
        }

        val block: RecomposeScopeImpl? = impl.endRestartGroup()
        if (block != null) {
            block.block = PhotoSectionBlock(
                photoUrl,
                isPlaceholder,
                isHighlighted,
                onPhotoClicked,
                changed,
                0,
            )
        }
    }

    @JvmStatic
    fun createDialogModel(
        title: String,
        message: String,
        cancelable: Boolean,
        closeable: Boolean,
        iconRes: Int,
        imageRes: Int?,
        positiveAction: () -> Unit,
        negativeAction: (() -> Unit)?,
    ): DialogModel {
        // Both actions are set after the factory builds the model; negativeAction may be null.
        val dialogModel: DialogModel = DialogModelFactory.create(title, message, cancelable, closeable, iconRes, imageRes)
        dialogModel.positiveAction = positiveAction
        dialogModel.negativeAction = negativeAction
        return dialogModel
    }

    @JvmStatic
    fun PowerMessageContent(
        isReceived: Boolean,
        isDeclined: Boolean,
        powerMessage: PowerMessageData,
        onMatchAndChat: () -> Unit,
        onDecline: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // There is no skip check here, so every recomposition draws one of the three variants
        // again.
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1782333402)
        val emptyModifier = Modifier
        // isDeclined is tested first, so a declined message never shows the received variant even
        // when isReceived is true.
        if (isDeclined) {
            impl.startReplaceableGroup(-1645031051)
            val title = StringResources.stringResource(R.string.changed_your_mind, impl)
            val colorSchemeLocal = ColorLocals.localColorScheme
            val titleColor = ColorSchemeColors.subtitleColor(impl.consume(colorSchemeLocal))
            val textAlign = TextAlignmentOverride(3)
            val fontSize = ComposeBasics.sp(13)
            val lineHeight = ComposeBasics.sp(16)
            val letterSpacing = ComposeBasics.em(0.01)
            val fontWeight = FontWeights.heading
            TextComponents.Text(
                title,
                null,
                titleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                textAlign,
                0L,
                0,
                false,
                0,
                0,
                null,
                TextStyleSpec(0L, fontSize, fontWeight, null, null, letterSpacing, null, null, lineHeight, 4128633),
                impl,
                0,
                0,
                65018,
            )
            val matchAndChat = StringResources.stringResource(R.string.power_message_match_and_chat, impl)
            val accentColor = impl.consume(colorSchemeLocal).accentColor()
            ClickableText(
                matchAndChat,
                LayoutHelpers.paddingSymmetricDefault(
                    LayoutHelpers.paddingEachDefault(emptyModifier, 0.0f, 8f, 0.0f, 0.0f, 13),
                    20f,
                    0.0f,
                    2,
                ),
                accentColor,
                onMatchAndChat,
                impl,
                (changed and 0x1c00) or 0x30,
                0,
            )
            impl.end(false)
        } else if (isReceived) {
            impl.startReplaceableGroup(-1645030152)
            // With showButton the label carries the sender's name; otherwise the plain
            // match-and-chat text is used.
            val buttonText = if (powerMessage.showButton) {
                ResourceText(
                    R.string.power_message_match_and_chat_button_label,
                    singletonListOf(powerMessage.name),
                )
            } else {
                ResourceText(R.string.power_message_match_and_chat, null)
            }

            val topPadding = 8f
            val buttonModifier = LayoutHelpers.paddingEachDefault(emptyModifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
            val horizontalPadding = 20f
            CommonComponents.PrimaryButton(
                buttonText,
                LayoutHelpers.paddingSymmetricDefault(buttonModifier, horizontalPadding, 0.0f, 2),
                null,
                null,
                false,
                onMatchAndChat,
                impl,
                ((changed shl 6) and 0x70000) or 0x38,
                28,
            )
            val declineText = StringResources.stringResource(R.string.power_message_decline_dismiss, impl)
            val declineModifier = LayoutHelpers.paddingSymmetricDefault(
                LayoutHelpers.paddingEachDefault(emptyModifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                horizontalPadding,
                0.0f,
                2,
            )
            impl.startReplaceableGroup(1157296644)
            val invalid: Boolean = impl.changed(onDecline)
            var declineAction: Any? = impl.nextSlot()
            // The decline wrapper is remembered and rebuilt only when onDecline changes.
            if (invalid || declineAction === Composer.Empty) {
                declineAction = DismissLambda(12, onDecline)
                impl.updateValue(declineAction)
            }

            impl.end(false)
            ClickableText(
                declineText,
                declineModifier,
                0L,
                declineAction as () -> Unit,
                impl,
                48,
                4,
            )
            impl.end(false)
        } else {
            impl.startReplaceableGroup(-1645029280)
            val sentInfo = StringResources.formattedStringResource(
                R.string.power_message_sent_info,
                arrayOf<Any?>(powerMessage.name),
                impl,
            )
            InfoTexts.InfoText(
                48,
                12,
                0L,
                0L,
                impl,
                LayoutHelpers.paddingSymmetricDefault(emptyModifier, 16f, 0.0f, 2),
                sentInfo,
            )
            impl.end(false)
        }

        val block: RecomposeScopeImpl? = impl.endRestartGroup()
        if (block != null) {
            block.block = PowerMessageBlock(
                isReceived,
                isDeclined,
                powerMessage,
                onMatchAndChat,
                onDecline,
                changed,
            )
        }
    }

    @JvmStatic
    fun DescriptionScreen(
        item: PremiumFeatureItem,
        navigator: ActivityNavigator,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-886078367)
        val emptyModifier = Modifier
        val modifier1: Modifier?
        if ((default and 4) != 0) {
            modifier1 = emptyModifier
        } else {
            modifier1 = modifier
        }

        val columnChanged = (changed shr 6) and 0xe
        impl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, impl)
        impl.startReplaceableGroup(-1323940314)
        val density = impl.consume(UiLocals.localDensity)
        val layoutDirection = impl.consume(UiLocals.localLayoutDirection)
        val viewConfiguration = impl.consume(UiLocals.localViewConfiguration)
        val nodeFactory = UiNodeSetters.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(modifier1)
        // The shifts push the modifier slot past bits 10-12, so nodeChanged is always 6. Example:
        // columnChanged 0xe gives 0x70, shifted to 0xE000, and 0xE000 and 0x1c00 = 0. The
        // materializer thus always gets 0.
        val nodeChanged = ((((columnChanged shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (impl.applier !is Applier<*>) {
            ComposeRuntime.invalidApplier()
        }

        // A node is created only while inserting; on recomposition the existing node is reused,
        // and the setters below must run after this so they act on that node.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }

        impl.reusing = false
        // updaterSet pushes each value onto the current node, and only when it differs from the
        // last one applied.
        ComposeRuntime.updaterSet(impl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        ComposeRuntime.updaterSet(impl, density, UiNodeSetters.setDensity)
        ComposeRuntime.updaterSet(impl, layoutDirection, UiNodeSetters.setLayoutDirection)
        materializer.invoke(
            LayoutUpdaters.skippableUpdater(impl, viewConfiguration, UiNodeSetters.setViewConfiguration, impl),
            impl,
            (nodeChanged shr 3) and 0x70,
        )
        impl.startReplaceableGroup(2058660585)
        val headline = StringResources.stringResource(item.descriptionHeadline, impl)
        val typographyLocal = TypographyLocals.localTypography
        val headlineStyle = impl.consume(typographyLocal).headline
        val horizontalPadding = 20f
        val topPadding = 24f
        TextComponents.Text(
            headline,
            LayoutHelpers.paddingEach(emptyModifier, horizontalPadding, topPadding, horizontalPadding, 8f),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignmentOverride(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            headlineStyle,
            impl,
            0,
            0,
            65020,
        )
        val description = StringResources.stringResource(item.description, impl)
        val descriptionStyle = impl.consume(typographyLocal).body
        val bottomPadding = 16f
        TextComponents.Text(
            description,
            LayoutHelpers.paddingEachDefault(emptyModifier, horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignmentOverride(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            descriptionStyle,
            impl,
            48,
            0,
            65020,
        )
        val followUp = item.followUp
        // The optional follow-up text sits in its own group, so the card's slots stay put whether
        // followUp is null or not.
        impl.startReplaceableGroup(628912467)
        if (followUp != null) {
            val followUpText = StringResources.stringResource(followUp, impl)
            val followUpStyle = impl.consume(typographyLocal).body
            TextComponents.Text(
                followUpText,
                LayoutHelpers.paddingSymmetricDefault(emptyModifier, horizontalPadding, 0.0f, 2),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignmentOverride(5),
                0L,
                0,
                false,
                0,
                0,
                null,
                followUpStyle,
                impl,
                48,
                0,
                65020,
            )
        }

        impl.end(false)
        // The 16 used for the bottom padding is also the card's corner radius; the card sits 16 in
        // from each side and 24 from top and bottom.
        val cardShape = RoundedShapes.rounded(bottomPadding)
        val cardPadding = 4f
        val contentPadding = PaddingInsets(cardPadding, cardPadding, cardPadding, cardPadding)
        val cardModifier = LayoutHelpers.paddingSymmetric(emptyModifier, bottomPadding, topPadding)
        ClickableComponents.ClickableCard(
            FeatureClickLambda(17, item, navigator),
            cardModifier,
            cardShape,
            null,
            contentPadding,
            ComposableLambdas.composableLambda(impl, 1433226004, FeatureCardContent(item, 14)),
            impl,
            905969712,
            220,
        )
        // Closes the column node and the restart group together; a non-null scope re-runs this
        // function with the resolved modifier.
        val block: RecomposeScopeImpl? = RestartNodeGroups.endNodeGroupAndRestart(impl, false, true, false, false)
        if (block != null) {
            block.block = DescriptionBlock(item, navigator, modifier1, changed, default, 0)
        }
    }

    @JvmStatic
    fun optimizeReadOnlyList(list: List<*>): List<*> {
        return when (list.size) {
            // Empty input becomes a shared empty list and one item becomes a singleton list;
            // larger lists are returned as given, not copied.
            0 -> emptyList<Any?>()
            1 -> singletonListOf(list[0])
            else -> list
        }
    }

    @JvmStatic
    fun HeaderCard(
        item: PremiumFeatureItem,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1320862445)
        var dirty: Int
        if ((default and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = changed or (if (impl.changed(item)) 4 else 2)
        } else {
            dirty = changed
        }

        val modifierDefault = default and 2
        var modifier1: Modifier? = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
        }

        // As in PhotoButton, 18 means both item and modifier read unchanged and bit 0 is clear.
        if ((dirty and 0x5b) == 18 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val emptyModifier = Modifier
            if (modifierDefault != 0) {
                modifier1 = emptyModifier
            }

            // The modifier slot (bits 4-6) is moved down to bits 1-3, its place in the box's own
            // flags.
            val boxChanged = (dirty shr 3) and 0xe
            impl.startReplaceableGroup(733328855)
            val boxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val densityLocal = UiLocals.localDensity
            val density = impl.consume(densityLocal)
            val layoutDirectionLocal = UiLocals.localLayoutDirection
            val layoutDirection = impl.consume(layoutDirectionLocal)
            val viewConfigurationLocal = UiLocals.localViewConfiguration
            val viewConfiguration = impl.consume(viewConfigurationLocal)
            val nodeFactory = UiNodeSetters.nodeFactory
            val boxMaterializer = androidx.compose.ui.layout.a.k(modifier1)
            // As in DescriptionScreen, these shifts always give 6, so the box materializer gets 0.
            val nodeChanged = ((((boxChanged shl 3) and 0x70) shl 9) and 0x1c00) or 6
            // Checked once and reused for the nested column, since both nodes share this composer.
            val hasApplier = impl.applier is Applier<*>
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
            }

            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }

            impl.reusing = false
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            ComposeRuntime.updaterSet(impl, boxMeasurePolicy, setMeasurePolicy)
            val setDensity = UiNodeSetters.setDensity
            ComposeRuntime.updaterSet(impl, density, setDensity)
            val setLayoutDirection = UiNodeSetters.setLayoutDirection
            ComposeRuntime.updaterSet(impl, layoutDirection, setLayoutDirection)
            val setViewConfiguration = UiNodeSetters.setViewConfiguration
            boxMaterializer.invoke(
                LayoutUpdaters.skippableUpdater(impl, viewConfiguration, setViewConfiguration, impl),
                impl,
                (nodeChanged shr 3) and 0x70,
            )
            impl.startReplaceableGroup(2058660585)
            val painter = ComposableLambdas.painterResource(item.image, impl)
            val contentScale = ContentScales.fillWidth
            ComposeBasics.Image(
                painter,
                null,
                SizeModifiers.fillMaxWidth(emptyModifier, 1.0f),
                null,
                contentScale,
                0.0f,
                null,
                impl,
                25016,
                104,
            )
            val bottomPadded = LayoutHelpers.paddingEachDefault(emptyModifier, 0.0f, 0.0f, 0.0f, 24f, 7)
            val bottomAlignment = Alignments.bottomCenter
            // Pins the column to the bottom center of the box, so the texts overlay the lower part
            // of the full-width image, 24 above its bottom edge.
            val columnModifier = bottomPadded.then(BoxChildAlignment(bottomAlignment, false))
            val horizontalAlignment = Alignments.centerHorizontally
            impl.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, horizontalAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val columnDensity = impl.consume(densityLocal)
            val columnLayoutDirection = impl.consume(layoutDirectionLocal)
            val columnViewConfiguration = impl.consume(viewConfigurationLocal)
            val columnMaterializer = androidx.compose.ui.layout.a.k(columnModifier)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
            }

            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }

            impl.reusing = false
            columnMaterializer.invoke(
                NodeUpdaters.applyNodeSetters(
                    impl,
                    columnMeasurePolicy,
                    setMeasurePolicy,
                    impl,
                    columnDensity,
                    setDensity,
                    impl,
                    columnLayoutDirection,
                    setLayoutDirection,
                    impl,
                    columnViewConfiguration,
                    setViewConfiguration,
                    impl,
                ),
                impl,
                0,
            )
            impl.startReplaceableGroup(2058660585)
            val headline = StringResources.stringResource(item.headerHeadline, impl)
            val typographyLocal = TypographyLocals.localTypography
            val headlineStyle = impl.consume(typographyLocal).title
            val textColor = Palette.white
            val headlinePadding = 32f
            TextComponents.Text(
                headline,
                LayoutHelpers.paddingEachDefault(emptyModifier, headlinePadding, 0.0f, headlinePadding, 4f, 2),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignmentOverride(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                headlineStyle,
                impl,
                432,
                0,
                65016,
            )
            val headerDescription = StringResources.stringResource(item.headerDescription, impl)
            val descriptionStyle = impl.consume(typographyLocal).body
            val descriptionPadding = 40f
            TextComponents.Text(
                headerDescription,
                LayoutHelpers.paddingEachDefault(emptyModifier, descriptionPadding, 0.0f, descriptionPadding, 20f, 2),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignmentOverride(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                descriptionStyle,
                impl,
                432,
                0,
                65016,
            )
            // The first call closes the column and the second the box; the count must match the
            // two nodes opened above.
            NodeGroups.endNodeGroup(impl, false, true, false, false)
            NodeGroups.endNodeGroup(impl, false, true, false, false)
        }

        val block: RecomposeScopeImpl? = impl.endRestartGroup()
        if (block != null) {
            block.block = ComposeCallWrapper(item, modifier1, changed, default, 16)
        }
    }

    @JvmStatic
    fun provideImageLoader(composer: Composer): ImageLoader {
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(1809802212)
        impl.startReplaceableGroup(-81138291)
        val context = impl.consume(AndroidLocals.localContext)
        val overscrollConfig = impl.consume(OverscrollLocals.localOverscrollConfig)
        val imageLoader: ImageLoader
        // With a non-null config the loader is remembered and rebuilt only when context or config
        // changes; with null the shared default instance is used.
        if (overscrollConfig != null) {
            impl.startReplaceableGroup(511388516)
            val invalid: Boolean = impl.changed(context) or impl.changed(overscrollConfig)
            var remembered: Any? = impl.nextSlot()
            if (invalid || remembered === Composer.Empty) {
                remembered = ImageLoaderProvider(context, overscrollConfig)
                impl.updateValue(remembered)
            }

            impl.end(false)
            imageLoader = remembered as ImageLoader
        } else {
            imageLoader = DefaultImageLoader.instance
        }

        // Closes the two groups opened at the start, in reverse order.
        impl.end(false)
        impl.end(false)
        return imageLoader
    }

    @JvmStatic
    fun stringPlus(o: Any?, s: String?): String {
        // s comes first and o is appended; a null s gives the text "null". Example: stringPlus(3,
        // null) is "null3".
        return s + o
    }

    @JvmStatic
    fun throwIndexOverflow() {
        // Always throws; it never returns normally.
        throw ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    fun currentValue(source: ValueSource): ScreenStateValue {
        // Any value that is not a ScreenStateValue throws ClassCastException here.
        return source.value as ScreenStateValue
    }

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean {
        // Two nulls are equal; a null and a non-null never are.
        return if (first == null) second == null else first.equals(second)
    }

    @JvmStatic
    fun compare(first: Int, second: Int): Int {
        // Uses comparisons only, so no overflow: compare(Int.MIN_VALUE, 1) is -1, where first -
        // second would wrap to a positive number.
        return if (first < second) -1 else if (first == second) 0 else 1
    }

    @JvmStatic
    fun singletonListOf(o: Any?): List<*> {
        // The list is immutable and may hold a single null.
        return Collections.singletonList(o)
    }

    // Bits of mask pick the default value for the matching argument of createDialogModel
    @JvmStatic
    fun createDialogModelWithDefaults(
        title: String,
        message: String,
        cancelable: Boolean,
        iconRes: Int,
        imageRes: Int?,
        positiveAction: () -> Unit,
        negativeAction: (() -> Unit)?,
        mask: Int,
    ): DialogModel {
        // Bit 4 forces cancelable to true; closeable comes from bit 8 alone and is false when it
        // is clear; bits 0x20 and 0x80 drop imageRes and negativeAction to null. Example: mask
        // 0xA4 gives cancelable true, closeable false, no image, no negative action.
        return createDialogModel(
            title,
            message,
            if ((mask and 4) != 0) true else cancelable,
            (mask and 8) != 0,
            iconRes,
            if ((mask and 0x20) != 0) null else imageRes,
            positiveAction,
            if ((mask and 0x80) != 0) null else negativeAction,
        )
    }
}
