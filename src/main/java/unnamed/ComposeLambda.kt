/*
 * Routes one two-argument function object to one of many unrelated bodies, chosen by id, and casts
 * target and both arguments to the types that body expects. invoke is the single entry point. Ids
 * 0 to 4 and 6 to 8 run inline there. Composable ids go to render with a Composer and change
 * flags, product ids go to productCallback and photo ids go to onPhotoPicked. Any other id runs
 * the flow-context check in the final branch. The id must match the type of target, because a
 * mismatch fails with a ClassCastException at the first cast, and the object keeps no state
 * besides target and id.
 */
package unnamed

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import androidx.compose.ui.platform.AndroidComposeView
import com.google.android.gms.maps.model.LatLng
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.location.LocationActivity
import com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotosActivity
import com.selvevan.zoe.ui.photos.upload.UploadProfilePhotoActivity
import com.selvevan.zoe.ui.preferences.AlbumPhotosActivity
import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity
import com.selvevan.zoe.ui.view.PrimaryButton
import java.io.IOException
import java.util.Locale
import strv.ktools.logE

// Several two-argument lambdas share this class; [id] selects which body runs
class FunctionReference2(val target: Any?, val id: Int) : LambdaBase(2), Function2<Any?, Any?, Any?> {

    /**
     * Emits UI for the composable ids through the given composer, with changed carrying the
     * caller's change flags. Each branch first tests whether it may skip. When changed masked with
     * 0xb equals 2 and the composer reports skipping, the branch jumps to its group end and emits
     * nothing. For example, changed 6 gives 6 and 0xb = 2, so it can skip, while changed 3 gives
     * 3, so the body always runs.
     */
    fun render(composer: Composer, changed: Int) {
        val modifier = EmptyUiModifier.INSTANCE
        when (id) {
            // Delegates the whole body to the screen content and passes a fixed 8 as its flags.
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (target as ScreenContent).content(composer, 8)
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Only a PulsingIndicator shows anything, namely a 16-sized Lottie animation built
                // from the raw pulsing dot composition. Every other indicator state emits nothing.
                if ((target as IndicatorState) is PulsingIndicator) {
                    LottieViews.animation(
                        LottieCompositions.rememberComposition(RawAnimationSpec(R.raw.pulsing_yellow_dot), composer).value as AnimationComposition,
                        SizeModifiers.size(modifier, 16f), false, false,
                        0.0F, Int.MAX_VALUE, false, false, false, null, false, false, null, null, false, null,
                        composer, 1572920, 0, 262076
                    )
                }
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Builds an info screen as an outer column that holds an inner scrolling column,
                // using the same alignment for both.
                val horizontal = Alignments.horizontal
                val vertical = Arrangements.vertical
                val model = target as InfoScreenModel
                val impl = composer as ComposerImpl
                // Every startReplaceableGroup below must be closed later by end or closeGroups in
                // reverse order. Adding or removing one without its close leaves the composer's
                // groups unbalanced.
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.measurePolicy(vertical, horizontal, impl)
                impl.startReplaceableGroup(-1323940314)
                val densityLocal = UiLocals.density
                // Density, layout direction and view configuration are read from composition
                // locals here and read again for the inner column.
                val density = impl.consume(densityLocal) as DensityInfo
                val directionLocal = UiLocals.layoutDirection
                val layoutDirection = impl.consume(directionLocal) as LayoutDirectionValue
                val configurationLocal = UiLocals.viewConfiguration
                val viewConfiguration = impl.consume(configurationLocal) as ViewConfigurationInfo
                val nodeFactory = UiNodeCompanion.constructor
                val materializer = androidx.compose.ui.layout.a.k(modifier)
                // Checked once and reused for the inner node. When the applier is not a
                // NodeApplier, the runtime's invalidApplier is called before any node is touched.
                val hasApplier = impl.applier is NodeApplier
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                }
                impl.startReusableNode()
                // While the composer is inserting, a new node is created from the shared factory.
                // Otherwise the node already at this position is reused.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                val setMeasurePolicy = UiNodeCompanion.setMeasurePolicy
                // The measure policy and the three locals are written into the node before the
                // materializer runs with a NodeUpdater on the same composer.
                ComposeRuntime.setNodeValue(impl, measurePolicy, setMeasurePolicy)
                val setDensity = UiNodeCompanion.setDensity
                ComposeRuntime.setNodeValue(impl, density, setDensity)
                val setLayoutDirection = UiNodeCompanion.setLayoutDirection
                ComposeRuntime.setNodeValue(impl, layoutDirection, setLayoutDirection)
                val setViewConfiguration = UiNodeCompanion.setViewConfiguration
                ComposeRuntime.setNodeValue(impl, viewConfiguration, setViewConfiguration)
                impl.enableReusing()
                materializer.invoke(NodeUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                val innerArrangement = Arrangements.horizontalOrVertical
                // The inner column scrolls with remembered scroll state and fills the whole width,
                // fraction 1.0, so content taller than the screen can be scrolled.
                val scrollModifier = FillModifiers.fillWidth(ScrollModifiers.scroll(modifier, ScrollModifiers.rememberScroll(impl)), 1.0F)
                impl.startReplaceableGroup(-483455358)
                val innerMeasurePolicy = ColumnPolicies.measurePolicy(innerArrangement, horizontal, impl)
                impl.startReplaceableGroup(-1323940314)
                val innerDensity = impl.consume(densityLocal) as DensityInfo
                val innerLayoutDirection = impl.consume(directionLocal) as LayoutDirectionValue
                val innerViewConfiguration = impl.consume(configurationLocal) as ViewConfigurationInfo
                val innerMaterializer = androidx.compose.ui.layout.a.k(scrollModifier)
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
                ComposeRuntime.setNodeValue(impl, innerMeasurePolicy, setMeasurePolicy)
                ComposeRuntime.setNodeValue(impl, innerDensity, setDensity)
                ComposeRuntime.setNodeValue(impl, innerLayoutDirection, setLayoutDirection)
                ComposeRuntime.setNodeValue(impl, innerViewConfiguration, setViewConfiguration)
                impl.enableReusing()
                innerMaterializer.invoke(NodeUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                // The illustration has a fixed size of 250, and the title is always emitted. Both
                // resolve their text through UiTexts with this composer.
                InfoScreenComposables.illustration(model.image, SizeModifiers.size(modifier, 250f), impl, 56, 0)
                InfoScreenComposables.title(0, impl, UiTexts.resolve(model.title, impl))
                // The description is optional. A null description emits nothing inside this group,
                // but the group still opens and closes, so the structure stays the same.
                impl.startReplaceableGroup(81743013)
                val description = model.description
                if (description != null) {
                    InfoScreenComposables.description(0, impl, UiTexts.resolve(description, impl))
                }
                // Closes the groups of the inner column, which has only the illustration, title
                // and description.
                ComposeGroups.closeGroups(impl, false, false, true, false)
                impl.end(false)
                impl.startReplaceableGroup(81743162)
                // The primary button appears only when a primary action exists. Its click is an
                // InfoScreenClick built with 0, and the secondary text button below uses 1.
                if (model.primaryAction != null) {
                    Buttons.primaryButton(model.primaryText, ModifierUtils.padding(modifier, 20f), null, null, false, InfoScreenClick(model, 0), impl, 56, 28)
                }
                impl.end(false)
                impl.startReplaceableGroup(524214726)
                // The secondary text button is shown only when a secondary action exists, with the
                // same padding of 20 as the primary button.
                if (model.secondaryAction != null) {
                    CommonUtils.textButton(UiTexts.resolve(model.secondaryText, impl), ModifierUtils.padding(modifier, 20f), 0L, InfoScreenClick(model, 1), impl, 48, 4)
                }
                ComposeGroups.closeGroups(impl, false, false, true, false)
                impl.end(false)
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The resource text is uppercased with Locale.ROOT, so the result does not depend
                // on the device language.
                val text = StringResources.stringResource(((target as TextSource) as ResourceText).resId, composer).uppercase(Locale.ROOT)
                val typographyLocal = TypographyLocals.typography
                (composer as ComposerImpl).consume(typographyLocal) as AppTypography
                val weight = FontWeights.strong
                // A fixed style replaces the theme typography: strong weight, font size 14sp, line
                // height 16sp and letter spacing 0.02em.
                val fontSize = ComposeUtils.sp(14)
                val lineHeight = ComposeUtils.sp(16)
                val letterSpacing = ComposeUtils.em(0.02)
                TextComposables.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleValue(0L, fontSize, weight, null, null, letterSpacing, null, null, lineHeight, 4128633), composer, 0, 0, 65534
                )
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A null text source emits nothing. Otherwise the text is drawn in the typography
                // body style and the theme's content color.
                val uiText = target as UiText?
                if (uiText != null) {
                    val text = UiTexts.resolve(uiText, composer)
                    val typographyLocal = TypographyLocals.typography
                    val impl = composer as ComposerImpl
                    val style = TypographyStyles.bodyStyle(impl.consume(typographyLocal) as AppTypography)
                    TextComposables.text(
                        text, null, ColorPalette.contentColor(impl.consume(ColorLocals.colors) as AppColors), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                        0, null, style, composer, 0, 3120, 55290
                    )
                }
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val spec = target as IconSpec
                val icon = spec.icon
                // A spec with no icon gives a null painter, and requireNotNull then throws
                // IllegalArgumentException. This branch therefore requires an icon, while the
                // content description may be null.
                val painter = if (icon == null) null else ModifierUtils.painterResource(icon, composer)
                requireNotNull(painter)
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(5225816)
                val contentDescription = spec.contentDescription
                val description = if (contentDescription == null) null else UiTexts.resolve(contentDescription, impl)
                impl.end(false)
                val color = ColorPalette.contentColor(impl.consume(ColorLocals.colors) as AppColors)
                val filter: ColorFilter
                // The icon is tinted with the content color. From API 29 the filter comes from
                // BlendFilterHelper with mode value 5. Older versions build a
                // PorterDuffColorFilter from the converted color and the mode for the same value
                // 5.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = BlendFilterHelper.INSTANCE.create(color, 5)
                } else {
                    val argb = androidx.compose.ui.graphics.a.y(color)
                    val mode: PorterDuff.Mode = androidx.compose.ui.graphics.a.A(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                ComposeUtils.image(painter, description, null, null, null, 0.0F, ComposeColorFilter(filter), impl, 8, 60)
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val borderWidth = 2f
                val colorsLocal = ColorLocals.colors
                val impl = composer as ComposerImpl
                // A placeholder slot, built from the inside out: a border of width 2 in the theme
                // border color with a rounded 14 shape, then padding 4, a rounded 12 shape, the
                // width from SlotSize, and finally a ratio of 0.75.
                val slotModifier = ModifierUtils.aspectRatio(
                    SizeModifiers.width(
                        androidx.compose.ui.draw.a.b(
                            ModifierUtils.padding(
                                BorderModifiers.border(modifier, borderWidth, (impl.consume(colorsLocal) as AppColors).borderColor(), Shapes.rounded(14f)),
                                4f
                            ),
                            Shapes.rounded(12f)
                        ),
                        (target as SlotSize).width
                    ),
                    0.75F
                )
                val colors = impl.consume(colorsLocal) as AppColors
                // The light palette gives the light placeholder color and a dark palette gives the
                // dark one. The color is painted as a solid color that fills the slot.
                val placeholder = if (colors.isLight()) ColorPalette.placeholderLight else ColorPalette.placeholderDark
                ComposeUtils.image(SolidColorPainter(placeholder), null, slotModifier, null, ContentScales.fillScale, 0.0F, null, composer, 24632, 104)
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-492369756)
                // The address text survives recomposition. The first composition finds the empty
                // marker and stores a new state holding "". Later passes return that same state.
                var remembered = impl.rememberedValue()
                val empty = ComposerCompanion.empty
                if (remembered === empty) {
                    remembered = ComposeRuntime.mutableStateOf("")
                    impl.updateRememberedValue(remembered)
                }
                impl.end(false)
                val addressState = remembered as MutableValue
                val context = impl.consume(AndroidLocals.context) as Context
                val activity = target as LocationActivity
                // Collecting the view model's location as state recomposes this body whenever a
                // new LatLng arrives. A null location skips geocoding and leaves the address
                // unchanged.
                val value = ComposeRuntime.collectAsState(activity.viewModel.location, impl).value as LatLng?
                impl.startReplaceableGroup(1463466757)
                if (value != null) {
                    val latitude = value.latitude
                    val longitude = value.longitude
                    impl.startReplaceableGroup(1157296644)
                    val stateChanged = impl.changed(addressState)
                    var setter = impl.rememberedValue()
                    // The setter that writes into addressState is rebuilt only when that state
                    // changed or nothing is remembered yet. Otherwise the remembered setter is
                    // reused.
                    if (stateChanged || setter === empty) {
                        setter = StateSetter(addressState, 14)
                        impl.updateRememberedValue(setter)
                    }
                    impl.end(false)
                    val onAddress = setter as (Any?) -> Any?
                    try {
                        val geocoderLazy = activity.geocoderLazy
                        // From API 33 the geocoder answers through GeocodeListener, which receives
                        // the setter and the activity. Older versions call the blocking
                        // getFromLocation for at most 1 result.
                        if (Build.VERSION.SDK_INT >= 33) {
                            GeocoderCompat.getFromLocation(geocoderLazy.value as Geocoder, latitude, longitude, GeocodeListener(onAddress, activity))
                        } else {
                            val fromLocation: List<Address>? = (geocoderLazy.value as Geocoder)
                                .getFromLocation(latitude, longitude, 1)
                            // A null result becomes an empty list, so formatAddress always
                            // receives a list.
                            val list = if (fromLocation != null) {
                                CollectionUtils.toList(fromLocation)
                            } else {
                                EmptyListValue.INSTANCE
                            }
                            onAddress.invoke(LocationActivity.formatAddress(list))
                        }
                    } catch (e: Exception) {
                        // A failure is logged with a message chosen by exception type:
                        // IOException, IllegalArgumentException (logged with the coordinates) or
                        // any other exception. In every case the address falls back to the
                        // see_the_map string.
                        if (e is IOException) {
                            logE("Service not available")
                        } else if (e is IllegalArgumentException) {
                            logE("Invalid_lat_long_used. Latitude = $latitude, Longitude = $longitude")
                        } else {
                            logE("General exception")
                        }
                        val string = context.getString(R.string.see_the_map)
                        onAddress.invoke(string)
                    }
                }
                impl.end(false)
                // The theme wraps LocationContent, which gets the activity and the address state.
                // Any change to the state later recomposes that content.
                AppThemes.theme(false, ComposableLambdas.composableLambda(impl, 1180837593, LocationContent(activity, addressState, 1)), impl, 48, 1)
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Fills the target string into the match input placeholder resource.
                TextComposables.text(
                    StringResources.formattedStringResource(R.string.match_input_placeholder, arrayOf<Any?>(target as String), composer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Draws a primary button from the title, enabled flag and click handler of the
                // PrimaryButton that target holds.
                val button = target as PrimaryButton
                Buttons.primaryButton(button.title, null, null, null, button.buttonEnabled, button.onClick, composer, 8, 14)
            }
        }
    }

    /**
     * Delivers a product lookup result to a view model. Id 14 goes to billing, 22 to premium, and
     * any other id (23 from invoke) to purchase. A null source is never a product type, so it
     * counts as a failure.
     */
    fun productCallback(source: ProductSource?, success: Boolean) {
        when (id) {
            14 -> {
                // Billing reacts only to a successful SubscriptionProduct, which becomes the
                // special offer price before the offer is refreshed. Failure does nothing.
                if (source is SubscriptionProduct && success) {
                    val billing = target as BillingViewModel
                    billing.specialOfferPrice = source
                    billing.refreshSpecialOffer()
                }
            }
            22 -> {
                // Premium stores the subscription product and reports it loaded. Any other
                // outcome, including a successful non-subscription source, is logged and reported
                // as failed.
                if (source is SubscriptionProduct && success) {
                    val premium = target as PremiumViewModel
                    premium.productResponse = source
                    premium.onProductLoaded()
                } else {
                    val premium = target as PremiumViewModel
                    DebugLog.log(premium.logger, "[DEBUG] productCallback failed")
                    premium.onProductFailed()
                }
            }
            else -> {
                // Purchase accepts only a PurchaseProduct. Every other outcome is logged and
                // reported as failed.
                if (source is PurchaseProduct && success) {
                    val purchase = target as PurchaseViewModel
                    purchase.productResponse = source
                    purchase.onProductLoaded()
                } else {
                    val purchase = target as PurchaseViewModel
                    DebugLog.log(purchase.logger, "[DEBUG] product callback failed.")
                    purchase.onProductFailed()
                }
            }
        }
    }

    /**
     * Sends a picked photo to the matching activity. Ids 18 to 20 crop it, and any other id (21
     * from invoke) uploads it directly. The granted flag is not read.
     */
    fun onPhotoPicked(uri: Uri, granted: Boolean) {
        when (id) {
            18 -> (target as UploadAnotherPhotosActivity).cropPhoto(uri)
            19 -> (target as UploadProfilePhotoActivity).cropPhoto(uri)
            20 -> (target as AlbumPhotosActivity).cropPhoto(uri)
            else -> (target as ProfilePhotosActivity).uploadPhoto(uri)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Used only by the final branch, which records the job found while walking up the emitting
        // job's parents.
        var emissionParent: JobHandle? = null
        when (id) {
            0 -> {
                val size = (p1 as PackedSize).packedValue
                val layoutDirection = p2 as LayoutDirectionValue
                val alignment = target as LayoutAlignment
                // Aligns a box of the packed size inside a zero size with the given layout
                // direction, and returns the packed offset.
                val offset = (alignment as BiasLayoutAlignment).align(0L, size, layoutDirection)
                return PackedOffset(offset)
            }
            1 -> {
                val scope = p1 as ScopeReceiver
                (p2 as Number).toInt()
                // Calls the function held by target with the scope and wraps its packed result
                // again. The second argument is read as an int only.
                val value = (target as (ScopeReceiver) -> PackedValue).invoke(scope).packedValue
                return PackedValue(value)
            }
            2 -> {
                p1 as SaverScope
                (p2 as Number).toLong()
                ObjectChecks.verify(target)
                return null
            }
            3 -> {
                // Merges applied state changes into the observer's pending changes. These hold
                // null, one Set, or a List once two or more sets are waiting.
                val applied = p1 as Set<*>
                p2 as SnapshotRecord
                val observer = target as StateObserver
                while (true) {
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    // null becomes the new set alone. A single Set becomes a list of the old and
                    // the new set. A List is combined with the new set, and any other type fails
                    // with "Unexpected notification".
                    val next = if (old == null) {
                        applied
                    } else if (old is Set<*>) {
                        CommonUtils.listOfElements(arrayOf<Set<*>>(old, applied))
                    } else {
                        if (old !is List<*>) {
                            ErrorUtils.fail("Unexpected notification")
                        }
                        CollectionUtils.combine(CommonUtils.listOfOne(applied), old as Collection<*>)
                    }
                    // Retry the swap while the pending value is unchanged; start over if another thread replaced it
                    var swapped = false
                    while (true) {
                        // When the swap fails but the value still equals old, only the swap is
                        // tried again. When another thread stored a different value, the outer
                        // loop recomputes the merge from that value.
                        if (pending.compareAndSet(old, next)) {
                            swapped = true
                        } else {
                            if (pending.get() === old) {
                                continue
                            }
                            swapped = false
                        }
                        break
                    }
                    if (swapped) {
                        // After a successful swap, an ObserverTask is posted to the observer's
                        // executor only when drainChanges returns true.
                        if (StateObserver.drainChanges(observer)) {
                            val task = ObserverTask(observer, 8)
                            observer.onChangedExecutor.invoke(task)
                        }
                        return Unit
                    }
                }
            }
            4 -> {
                val acc = p1 as UiModifier
                var element: UiModifier = p2 as UiModifierElement
                // Composed elements are first expanded: their factory runs on an empty modifier
                // with the composer held in target, and the result is materialized. Plain elements
                // pass through as they are.
                if (element is ComposedUiModifier) {
                    val factory = element.factory as TriFunction
                    val emptyModifier = EmptyUiModifier.INSTANCE
                    val composer = target as Composer
                    element = ModifierMaterializer.materialize(composer, factory.invoke(emptyModifier, composer, 0) as UiModifier)
                }
                // Appending to the accumulator keeps the elements in their original left-to-right
                // order.
                return acc.then(element)
            }
            6 -> {
                p1 as TextInputFactory
                val platformTextInput = p2 as PlatformTextInput
                val view = target as AndroidComposeView
                // Wraps the compose view and platform input in an adapter, then builds the input
                // service from it through the default factory. Both are returned together.
                val adapter = AndroidTextInputAdapter(view, platformTextInput)
                val service = TextInputDefaults.serviceFactory.invoke(adapter) as InputServiceHandle
                return TextInputAdapterPair(service, adapter)
            }
            7 -> {
                val prependHint = p1 as HintHolder
                val appendHint = p2 as HintHolder
                val hint = target as LoadHint
                // The load hint replaces each holder's hint separately. Only a holder whose hint
                // shouldReplace accepts for its own direction is updated, and its flow publishes
                // the new hint.
                if (HintUtils.shouldReplace(hint, prependHint.hint, LoadKind.PREPEND)) {
                    prependHint.hint = hint
                    prependHint.hintFlow.publish(hint)
                }
                if (HintUtils.shouldReplace(hint, appendHint.hint, LoadKind.APPEND)) {
                    appendHint.hint = hint
                    appendHint.hintFlow.publish(hint)
                }
                return Unit
            }
            8 -> {
                p1 as ChangeValue
                p2 as ChangeValue
                target as ChangeOwner
                return Unit
            }
            // Every composable id goes through render, which reads the second argument as the
            // change flags.
            5, 9, 10, 11, 12, 13, 15, 16, 17, 24 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            // The second argument is the success flag. The first may be null.
            14, 22, 23 -> {
                productCallback(p1 as ProductSource?, p2 as Boolean)
                return Unit
            }
            // The second argument is the permission flag, which onPhotoPicked receives but does
            // not read.
            18, 19, 20, 21 -> {
                onPhotoPicked(p1 as Uri, p2 as Boolean)
                return Unit
            }
            else -> {
                // Compares one element of an emission context with the collector's context and
                // returns the running count. Each matching element adds 1.
                val count = (p1 as Number).toInt()
                val element = p2 as ContextElement
                val key = element.key
                val collectElement = (target as SafeFlowCollector).collectContext.get(key)
                // For the job element, the walk starts at the emitting job and climbs through
                // parents while they are ScopedCoroutine. It stops at the collector's job or at
                // the first job of another kind.
                if (key === JobKey.INSTANCE) {
                    // The emitting coroutine must be the collector's job or run inside it
                    val collectJob = collectElement as JobHandle?
                    var job: JobHandle? = element as JobHandle
                    while (job != null) {
                        if (job === collectJob || job !is ScopedCoroutine) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    // A mismatch throws. For example, a plain job other than the collector's stops
                    // the walk at once and fails. If every job up to a null parent is a
                    // ScopedCoroutine, the walk ends with null, which passes only when the
                    // collector has no job.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                "$emissionParent, expected child of $collectJob" +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The job element counts only when the collector has a job, because a null
                    // collectJob leaves the count unchanged.
                    return if (collectJob != null) count + 1 else count
                }
                // Any other element must be the very same object found under its key. On a
                // mismatch, Int.MIN_VALUE stays far below any count that later +1 steps can reach.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}
