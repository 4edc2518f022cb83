/*
 * Packs many unrelated three-argument callbacks into one class. switching_field, fixed at
 * construction, picks the behavior, and target holds the one stored object, cast to a different
 * type in each branch. apply either handles a case itself or hands it to composedModifier,
 * showAnimatedContent or onPurchasesUpdated, which switch on the same field again. Composition
 * branches open and close replaceable groups in matched pairs and cache objects in the composer's
 * remembered slots. composedModifier case 4 builds a new instance with field 3, and apply's case 3
 * then does the layout for it.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity;

import java.util.List;

public final class SwitchLambda3 extends LambdaBase 
implements ThreeArgFunction
 {
	/**
	 * Read by apply and again by each helper, so a helper reached from apply sees only the cases
	 * that apply routes to it.
	 */
	public final int switching_field;
	/**
	 * The type of this object depends on switching_field: for example an AnimationStrategy for 0,
	 * a TypefaceState for 3, and a view model or activity for the purchase cases.
	 */
	public final Object target;

	public SwitchLambda3(Object obj, int index) {
		super(3);
		this.switching_field = index;
		this.target = obj;
	}

	@Override
	public final Object apply(Object obj, Object obj2, Object obj3) {
		Modifier modifier = EmptyModifier.instance;
		Unit unit = Unit.INSTANCE;
		Object obj6 = this.target;
		switch (this.switching_field) {
			case 0: {
				AnimationScope animationScope = (AnimationScope) obj;
				Composer composer = (Composer) obj2;
				((Number) obj3).intValue();
				AccountScreens.checkNotNullParameter(animationScope, "$this$animateFloat");
				ComposerImpl composerImpl = (ComposerImpl) composer;
				// Returns target as the AnimationStrategy. The group opened here is closed with
				// nothing emitted inside it.
				composerImpl.startReplaceableGroup(438406499);
				AnimationStrategy animationStrategy = (AnimationStrategy) obj6;
				composerImpl.endReplaceableGroup(false);
				return animationStrategy;
			}
			case 1:
				// Cases 1, 2, 4, 5 and 9 each build a composed modifier, and composedModifier
				// switches on the field again to pick the version.
				return composedModifier((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
			case 2:
				return composedModifier((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
			case 3: {
				// Case 3 is the layout half of composedModifier case 4. target is the
				// TypefaceState that case creates, and its result packs a width and a height into
				// one long.
				LayoutScope layoutScope = (LayoutScope) obj;
				ViewBase viewBase = (ViewBase) obj2;
				long constraints = ((Constraints2) obj3).value;
				AccountScreens.checkNotNullParameter(layoutScope, "$this$layout");
				AccountScreens.checkNotNullParameter(viewBase, "measurable");
				Object sizeDefaults = SizeModifiers.INSTANCE;
				SizeModifiers.size(modifier, Float.NaN, Float.NaN);
				TypefaceState typefaceState = (TypefaceState) obj6;
				long j = typefaceState.result;
				int zero = PackedSize.ZERO;
				// Width comes from the upper 32 bits of result and height from
				// PackedSize.getHeight. Each is clamped into the incoming min..max range before
				// constrain builds the child constraints. With min width 0, max width 200 and a
				// packed width of 300, the child is measured at width 200.
				SizedLayout measure = viewBase.measure(Constraints2.constrain(constraints, StateFactory.clamp((int) (j >> 32), Constraints2.getMinWidth(constraints), Constraints2.getMaxWidth(constraints)), 0, StateFactory.clamp(PackedSize.getHeight(j), Constraints2.getMinHeight(constraints), Constraints2.getMaxHeight(constraints)), 0, 10));
				// The layout takes the measured child's own size and places the child through
				// PlacementLambda.
				return layoutScope.layout(measure.width, measure.height, EmptyContent.INSTANCE, new PlacementLambda(7, measure));
			}
			case 4:
				return composedModifier((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
			case 5:
				return composedModifier((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
			case 6: {
				// Case 6 unwraps the composer carried by a ComposerWrapper. Defaults are applied
				// to target with the second-argument composer, while the modifier is written into
				// the wrapped composer's node through SET_MODIFIER.
				Composer composer2 = ((ComposerWrapper) obj).composer;
				Composer composer3 = (Composer) obj2;
				((Number) obj3).intValue();
				AccountScreens.checkNotNullParameter(composer2, "$this$null");
				Modifier withDefaults = MetadataDecoder2.withDefaults(composer3, (Modifier) obj6);
				ComposerImpl composerImpl2 = (ComposerImpl) composer2;
				composerImpl2.startReplaceableGroup(509942095);
				ComposeNodes.Companion.getClass();
				StateFactory.set(composer2, withDefaults, NodeSetters.SET_MODIFIER);
				composerImpl2.endReplaceableGroup(false);
				return unit;
			}
			case 7: {
				ViewModelHolder viewModelHolder = (ViewModelHolder) obj;
				Composer composer4 = (Composer) obj2;
				((Number) obj3).intValue();
				// Cases 7 and 8 emit their content through showAnimatedContent, which switches on
				// the field again.
				showAnimatedContent(viewModelHolder, composer4);
				return unit;
			}
			case 8: {
				ViewModelHolder viewModelHolder2 = (ViewModelHolder) obj;
				Composer composer5 = (Composer) obj2;
				((Number) obj3).intValue();
				showAnimatedContent(viewModelHolder2, composer5);
				return unit;
			}
			case 9:
				return composedModifier((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
			case 10: {
				List list = (List) obj;
				Composer composer6 = (Composer) obj2;
				((Number) obj3).intValue();
				// Case 10 reads target as the pager's DataSource. It draws the tab indicator from
				// the tab position list, colored with the current color scheme's secondary color.
				AccountScreens.checkNotNullParameter(list, "tabPositions");
				AccountScreens.checkNotNullParameter((DataSource) obj6, "pagerState");
				TabRowDefaults.INSTANCE.TabIndicator(androidx.compose.ui.layout.a.i(modifier, new TabLambda(list, ModuleConfigurator.intExtractor, new PagerStateHolder((DataSource) obj6), 2)), 0.0f, ((ColorScheme2) ((ComposerImpl) composer6).consume(ColorSchemeLocals.LOCAL)).getSecondary(), composer6, 0, 2);
				return unit;
			}
			case 11:
				// Cases 11 to 13 unbox the second argument into a boolean, so a null Boolean
				// throws NullPointerException before the handler runs.
				onPurchasesUpdated((List) obj, (Boolean) obj2, (BillingResult) obj3);
				return unit;
			case 12:
				onPurchasesUpdated((List) obj, (Boolean) obj2, (BillingResult) obj3);
				return unit;
			case 13:
				onPurchasesUpdated((List) obj, (Boolean) obj2, (BillingResult) obj3);
				return unit;
			case 14: {
				ButtonScope buttonScope = (ButtonScope) obj;
				Composer composer7 = (Composer) obj2;
				int intValue = ((Number) obj3).intValue();
				AccountScreens.checkNotNullParameter(buttonScope, "$this$TextButton");
				// The label is emitted unless the flags masked with 81 equal 16 and the composer
				// reports that it is skipping. In that case the group is skipped to its end
				// instead.
				if ((intValue & 81) != 16 || !((ComposerImpl) composer7).getSkipping()) {
					TextComposables.Text(FollowUpText.resolveText(((PremiumFeature2) obj6).getFollowUpButton(), composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
				} else {
					((ComposerImpl) composer7).skipToGroupEnd();
				}
				return unit;
			}
			default: {
				// Case 15 builds a ScopedTask from the third argument, target and the scope. Any
				// other unmatched value builds a DeferredTask from target and the second argument.
				// The first argument is cast to WorkScope in both branches, so it must be one even
				// when the DeferredTask branch does not use it.
				WorkScope workScope = (WorkScope) obj;
				LambdaBase task;
				switch (this.switching_field) {
					case 15:
						task = new ScopedTask(27, obj3, (TaskSource) obj6, workScope);
						break;
					default:
						task = new DeferredTask(3, (DeferredSource) obj6, obj2);
						break;
				}
				return task;
			}
		}
	}

	/**
	 * Builds the modifier for apply cases 1, 2, 4, 5 and 9. Each branch opens its own outer
	 * replaceable group and closes it just before returning. Cases 1, 2 and 4 return a modifier
	 * that does not include the input one, while case 5 and the default chain onto it.
	 */
	public final Modifier composedModifier(Modifier modifier, Composer composer, int i) {
		// The value the composer returns when a remembered slot holds nothing yet. Each remember
		// step below compares against it, and if it matches or a key changed, computes, stores and
		// uses a fresh value.
		Object obj = Empties.EMPTY;
		int i2 = this.switching_field;
		Object obj2 = this.target;
		switch (i2) {
			case 1: {
				AccountScreens.checkNotNullParameter(modifier, "$this$composed");
				ComposerImpl composerImpl = (ComposerImpl) composer;
				composerImpl.startReplaceableGroup(-992853993);
				ScrollParent scrollParent = TextRangeUtils.rememberScrollParent(composerImpl);
				composerImpl.startReplaceableGroup(1157296644);
				boolean changed = composerImpl.changed(scrollParent);
				Object rememberedValue = composerImpl.rememberedValue();
				Object obj3 = rememberedValue;
				// A new handler is made on first composition or when the scroll parent changes, so
				// the same instance survives recompositions with an unchanged parent.
				if (changed || rememberedValue == obj) {
					DispatchHandler dispatchHandler = new DispatchHandler(scrollParent);
					composerImpl.updateRememberedValue(dispatchHandler);
					obj3 = dispatchHandler;
				}
				composerImpl.endReplaceableGroup(false);
				DispatchHandler dispatchHandler2 = (DispatchHandler) obj3;
				BringIntoViewRequester bringIntoViewRequester = (BringIntoViewRequester) obj2;
				// The disposable effect keyed on the requester is registered only for
				// BringIntoViewRequesterImpl; other requester types get the handler without it.
				if (bringIntoViewRequester instanceof BringIntoViewRequesterImpl) {
					EffectsKt.disposableEffect(bringIntoViewRequester, new ActionLambda(12, bringIntoViewRequester, dispatchHandler2), composerImpl);
				}
				composerImpl.endReplaceableGroup(false);
				return dispatchHandler2;
			}
			case 2: {
				AccountScreens.checkNotNullParameter(modifier, "$this$composed");
				ComposerImpl composerImpl2 = (ComposerImpl) composer;
				composerImpl2.startReplaceableGroup(-852052847);
				ScrollParent scrollParent2 = TextRangeUtils.rememberScrollParent(composerImpl2);
				composerImpl2.startReplaceableGroup(1157296644);
				boolean changed2 = composerImpl2.changed(scrollParent2);
				Object rememberedValue2 = composerImpl2.rememberedValue();
				Object obj4 = rememberedValue2;
				if (changed2 || rememberedValue2 == obj) {
					BringIntoViewNode bringIntoViewNode = new BringIntoViewNode(scrollParent2);
					composerImpl2.updateRememberedValue(bringIntoViewNode);
					obj4 = bringIntoViewNode;
				}
				composerImpl2.endReplaceableGroup(false);
				BringIntoViewNode bringIntoViewNode2 = (BringIntoViewNode) obj4;
				RequesterHolder requesterHolder = (RequesterHolder) obj2;
				bringIntoViewNode2.getClass();
				AccountScreens.checkNotNullParameter(requesterHolder, "<set-?>");
				// Assigned on every composition, so the remembered node carries the current
				// requester even though the node itself is rebuilt only when the scroll parent
				// changes.
				bringIntoViewNode2.requester = requesterHolder;
				composerImpl2.endReplaceableGroup(false);
				return bringIntoViewNode2;
			}
			case 4: {
				AccountScreens.checkNotNullParameter(modifier, "$this$composed");
				ComposerImpl composerImpl3 = (ComposerImpl) composer;
				composerImpl3.startReplaceableGroup(1582736677);
				Density density = (Density) composerImpl3.consume(CompositionLocals.LocalDensity);
				FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) composerImpl3.consume(CompositionLocals.LocalFontFamilyResolver);
				LayoutDirection layoutDirection = (LayoutDirection) composerImpl3.consume(CompositionLocals.LocalLayoutDirection);
				TextStyle textStyle = (TextStyle) obj2;
				composerImpl3.startReplaceableGroup(511388516);
				// The resolved style is cached per text style and layout direction. The
				// non-short-circuit | makes both changed calls run every time.
				boolean changed3 = composerImpl3.changed(textStyle) | composerImpl3.changed(layoutDirection);
				Object rememberedValue3 = composerImpl3.rememberedValue();
				Object obj5 = rememberedValue3;
				if (changed3 || rememberedValue3 == obj) {
					TextStyle resolvedDefaults = TextStyleDefaults.resolveDefaults(textStyle, layoutDirection);
					composerImpl3.updateRememberedValue(resolvedDefaults);
					obj5 = resolvedDefaults;
				}
				composerImpl3.endReplaceableGroup(false);
				TextStyle textStyle2 = (TextStyle) obj5;
				composerImpl3.startReplaceableGroup(511388516);
				boolean changed4 = composerImpl3.changed(fontFamilyResolver) | composerImpl3.changed(textStyle2);
				Object rememberedValue4 = composerImpl3.rememberedValue();
				Object obj6 = rememberedValue4;
				if (changed4 || rememberedValue4 == obj) {
					TextStyleData textStyleData = textStyle2.data;
					FontFamily fontFamily = textStyleData.fontFamily;
					TextDirection textDirection = textStyleData.textDirection;
					// Missing style parts fall back before the family resolver is asked for the
					// typeface: text direction to TextDirection.DEFAULT, font weight to 0 and font
					// style to 1.
					if (textDirection == null) {
						textDirection = TextDirection.DEFAULT;
					}
					TextDirection textDirection2 = textDirection;
					FontWeightValue fontWeightValue = textStyleData.fontWeight;
					int i3 = fontWeightValue != null ? fontWeightValue.value : 0;
					FontStyleValue fontStyleValue = textStyleData.fontStyle;
					ResolvedState resolve = ((FontFamilyResolverImpl) fontFamilyResolver).resolve(fontFamily, textDirection2, i3, fontStyleValue != null ? fontStyleValue.value : 1);
					composerImpl3.updateRememberedValue(resolve);
					obj6 = resolve;
				}
				composerImpl3.endReplaceableGroup(false);
				ResolvedState resolvedState = (ResolvedState) obj6;
				composerImpl3.startReplaceableGroup(-492369756);
				Object rememberedValue5 = composerImpl3.rememberedValue();
				Object obj7 = rememberedValue5;
				// Created once with no keys and then updated in place below, so the same
				// TypefaceState object persists across recompositions.
				if (rememberedValue5 == obj) {
					TypefaceState typefaceState = new TypefaceState(layoutDirection, density, fontFamilyResolver, textStyle, resolvedState.getValue());
					composerImpl3.updateRememberedValue(typefaceState);
					obj7 = typefaceState;
				}
				composerImpl3.endReplaceableGroup(false);
				TypefaceState typefaceState2 = (TypefaceState) obj7;
				Object value = resolvedState.getValue();
				typefaceState2.getClass();
				AccountScreens.checkNotNullParameter(layoutDirection, "layoutDirection");
				AccountScreens.checkNotNullParameter(density, "density");
				AccountScreens.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
				AccountScreens.checkNotNullParameter(textStyle2, "resolvedStyle");
				AccountScreens.checkNotNullParameter(value, "typeface");
				// result is recomputed only when one of the five inputs differs from what the
				// state holds. Layout direction is compared by identity and the others with
				// areEqual.
				if (layoutDirection != typefaceState2.layoutDirection || !AccountScreens.areEqual(density, typefaceState2.density) || !AccountScreens.areEqual(fontFamilyResolver, typefaceState2.fontFamilyResolver) || !AccountScreens.areEqual(textStyle2, typefaceState2.resolvedStyle) || !AccountScreens.areEqual(value, typefaceState2.typeface)) {
					typefaceState2.layoutDirection = layoutDirection;
					typefaceState2.density = density;
					typefaceState2.fontFamilyResolver = fontFamilyResolver;
					typefaceState2.resolvedStyle = textStyle2;
					typefaceState2.typeface = value;
					typefaceState2.result = TypefaceResolver.resolve(textStyle2, density, fontFamilyResolver, TypefaceResolver.DEFAULT, 1);
				}
				// The layout itself is done by a new SwitchLambda3 with field 3, which reads this
				// state's result as the size to measure with.
				Modifier layoutModifier = androidx.compose.ui.layout.a.i(EmptyModifier.instance, new SwitchLambda3(typefaceState2, 3));
				composerImpl3.endReplaceableGroup(false);
				return layoutModifier;
			}
			case 5: {
				AccountScreens.checkNotNullParameter(modifier, "$this$composed");
				ComposerImpl composerImpl4 = (ComposerImpl) composer;
				composerImpl4.startReplaceableGroup(1980580247);
				Density density2 = (Density) composerImpl4.consume(CompositionLocals.LocalDensity);
				composerImpl4.startReplaceableGroup(-492369756);
				Object rememberedValue6 = composerImpl4.rememberedValue();
				Object obj8 = rememberedValue6;
				// The size state starts at PackedSize(0L) and is created once. The center lambda
				// and the magnifier factory below both receive this same state object.
				if (rememberedValue6 == obj) {
					Object mutableStateOf = StateFactory.mutableStateOf(new PackedSize(0L));
					composerImpl4.updateRememberedValue(mutableStateOf);
					obj8 = mutableStateOf;
				}
				composerImpl4.endReplaceableGroup(false);
				MutableValueState sizeState = (MutableValueState) obj8;
				MagnifierCenterLambda centerLambda = new MagnifierCenterLambda(4, (Owner) obj2, sizeState);
				composerImpl4.startReplaceableGroup(511388516);
				boolean changed5 = composerImpl4.changed(sizeState) | composerImpl4.changed(density2);
				Object rememberedValue7 = composerImpl4.rememberedValue();
				Object obj9 = rememberedValue7;
				// The factory is rebuilt when the size state or the density changes, while the
				// center lambda above is rebuilt on every composition.
				if (changed5 || rememberedValue7 == obj) {
					MagnifierFactory magnifierFactory = new MagnifierFactory(density2, sizeState, 1);
					composerImpl4.updateRememberedValue(magnifierFactory);
					obj9 = magnifierFactory;
				}
				composerImpl4.endReplaceableGroup(false);
				Mapper platformMagnifier = (Mapper) obj9;
				AccountScreens.checkNotNullParameter(platformMagnifier, "platformMagnifier");
				MagnifierModifierLambda magnifierLambda = new MagnifierModifierLambda(3, centerLambda, platformMagnifier);
				// Attaches the pointer input node under MagnifierKeys.DEFAULT, with a lambda that
				// combines the center lambda and the platform magnifier factory.
				Modifier pointerInputNode = MetadataDecoder2.pointerInputNode(modifier, MagnifierKeys.DEFAULT, magnifierLambda);
				composerImpl4.endReplaceableGroup(false);
				return pointerInputNode;
			}
			default: {
				AccountScreens.checkNotNullParameter(modifier, "$this$composed");
				ComposerImpl composerImpl5 = (ComposerImpl) composer;
				Object readIntPair = SharedHelpers.readIntPair(composerImpl5, -1450078459, -492369756);
				// When the slot read through readIntPair is empty, a fresh interaction source is
				// remembered; otherwise the stored one is reused.
				Object obj10 = readIntPair == obj ? SharedHelpers.rememberInteractionSource(composerImpl5) : readIntPair;
				composerImpl5.endReplaceableGroup(false);
				ComposeBlock composeBlock2 = (ComposeBlock) obj10;
				ValueProvider valueProvider = (ValueProvider) obj2;
				composerImpl5.startReplaceableGroup(1157296644);
				boolean changed6 = composerImpl5.changed(valueProvider);
				Object rememberedValue8 = composerImpl5.rememberedValue();
				Object obj11 = rememberedValue8;
				// The click handler is re-created only when target, passed to changed, differs
				// from the last composition.
				if (changed6 || rememberedValue8 == obj) {
					ClickHandler clickHandler = new ClickHandler(7, valueProvider);
					composerImpl5.updateRememberedValue(clickHandler);
					obj11 = clickHandler;
				}
				composerImpl5.endReplaceableGroup(false);
				Modifier clickable = ContentRendererA.clickable(modifier, composeBlock2, null, false, null, (ValueProvider) obj11, 28);
				composerImpl5.endReplaceableGroup(false);
				return clickable;
			}
		}
	}

	/**
	 * Emits animated-visibility content for apply cases 7 and 8. Case 7 draws a clipped, bordered
	 * box with a percentage label, and every other value draws target's Integer as a label.
	 */
	public final void showAnimatedContent(ViewModelHolder viewModelHolder, Composer composer) {
		Modifier modifier = EmptyModifier.instance;
		Object obj6 = this.target;
		switch (this.switching_field) {
			case 7: {
				AccountScreens.checkNotNullParameter(viewModelHolder, "$this$AnimatedVisibility");
				Modifier clipped = androidx.compose.ui.draw.a.b(modifier, ShapesDefault.DEFAULT);
				ComposerImpl composerImpl = (ComposerImpl) composer;
				ColorScheme2 colorScheme = (ColorScheme2) composerImpl.consume(ColorSchemeLocals.LOCAL);
				AccountScreens.checkNotNullParameter(colorScheme, "<this>");
				// Clips to the default shape, applies the base color at 0.8 alpha through
				// Coroutines.padded, then adds a border of 8 in the color scheme's border color.
				Modifier clip = ParagraphBoundaries.clip(Coroutines.padded(clipped, ColorMath.withAlpha(ColorTokens.BASE_COLOR, 0.8F)), 8, ColorTokens.getBorderColor((ColorScheme2) composerImpl.consume(ColorSchemeLocals.LOCAL)), ShapesDefault.DEFAULT);
				MyProfile myProfile = (MyProfile) obj6;
				composerImpl.startReplaceableGroup(733328855);
				MeasurePolicy rememberBox = BoxDefaults.rememberBox(Alignments.CENTER, false, composer);
				composerImpl.startReplaceableGroup(-1323940314);
				Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
				LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LocalLayoutDirection);
				PlaybackClock playbackClock = (PlaybackClock) composerImpl.consume(CompositionLocals.LocalPlaybackClock);
				ComposeNodes.Companion.getClass();
				NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
				ComposeGroup k = androidx.compose.ui.layout.a.k(clip);
				// The node needs an Applier; otherwise composeRuntimeError is called, and throw
				// null raises NullPointerException should that call return.
				if (!(composerImpl.applier instanceof Applier)) {
					StateFactory.composeRuntimeError();
					throw null;
				}
				composerImpl.startNodeCreation();
				// While inserting, a fresh node is created from the constructor; during
				// recomposition the existing node is reused.
				if (composerImpl.inserting) {
					composerImpl.createNode(nodeConstructor);
				} else {
					composerImpl.useNode();
				}
				composerImpl.reusing = false;
				// These setters push the measure policy, density, layout direction and playback
				// clock into the node before endNode closes it.
				StateFactory.set(composer, rememberBox, NodeSetters.SET_MEASURE_POLICY);
				StateFactory.set(composer, density, NodeSetters.SET_DENSITY);
				StateFactory.set(composer, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
				StateFactory.set(composer, playbackClock, NodeSetters.SET_VIEW_CONFIGURATION);
				composerImpl.endNode();
				CommonUtils.invokeAndWrite(0, k, new ComposerWrapper(composer), composer, composerImpl, 2058660585);
				// The cast applies to the product and truncates toward zero. A fraction of 0.456
				// gives 45.6 and so "45%", and 1.0 gives "100%".
				String progressText = (int) (ProgressUtils.fractionOf(myProfile) * 100) + "%";
				TextStyle bodyStyle = ((Typography) composerImpl.consume(TypographyLocals.LOCAL)).bodyStyle;
				TextComposables.Text(progressText, null, ColorTokens.getTextColor((ColorScheme2) composerImpl.consume(ColorSchemeLocals.LOCAL)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
				CommonUtils.cursorAnchor(composerImpl, false, true, false, false);
				return;
			}
			default: {
				AccountScreens.checkNotNullParameter(viewModelHolder, "$this$AnimatedVisibility");
				// String.valueOf on a null Integer selects the Object overload and yields "null"
				// rather than throwing.
				String countText = String.valueOf((Integer) obj6);
				ComposerImpl composerImpl = (ComposerImpl) composer;
				long textSize = ColorTokens.getTextSize((ColorScheme2) composerImpl.consume(ColorSchemeLocals.LOCAL));
				TextStyle labelStyle = ((Typography) composerImpl.consume(TypographyLocals.LOCAL)).labelStyle;
				TextComposables.Text(countText, StateFactory2.padding(modifier, 0.0f, 0.0f, 8, 0.0f, 11), textSize, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
				return;
			}
		}
	}

	/**
	 * Handles a purchase update for apply cases 11 to 13. On success, each purchase is passed on
	 * and the subscription flag is set to whether the list is non-empty, so an empty successful
	 * list clears it. On failure, an error is shown, billingResult is logged and an analytics
	 * failure event is tracked.
	 */
	public final void onPurchasesUpdated(List list, boolean success, BillingResult billingResult) {
		Object obj6 = this.target;
		switch (this.switching_field) {
			case 11:
				AccountScreens.checkNotNullParameter(list, "purchases");
				if (success) {
					PremiumViewModel premiumViewModel = (PremiumViewModel) obj6;
					for (Purchase purchase : (Iterable<Purchase>) list) {
						PremiumViewModel.handlePurchase(premiumViewModel, purchase);
					}
					premiumViewModel.userPrefs.setHasSubscription(!list.isEmpty());
				} else {
					PremiumViewModel premiumViewModel2 = (PremiumViewModel) obj6;
					ErrorEvent errorEvent = new ErrorEvent((String) ((ResourceProvider) premiumViewModel2.resolver).strings.resolve(R.string.error_message));
					premiumViewModel2.events.publish(errorEvent);
					// String concatenation writes a null billingResult as "null".
					Logger2.log(premiumViewModel2.logger, "[DEBUG] purchasesListener error " + billingResult);
					premiumViewModel2.analytics.track(new AnalyticsPurchaseUnknownFailedEvent(1, 3, null));
				}
				return;
			case 12:
				AccountScreens.checkNotNullParameter(list, "purchases");
				if (success) {
					PurchaseViewModel purchaseViewModel = (PurchaseViewModel) obj6;
					for (Purchase purchase : (Iterable<Purchase>) list) {
						PurchaseViewModel.handlePurchase(purchaseViewModel, purchase);
					}
					purchaseViewModel.userPrefs.setHasSubscription(!list.isEmpty());
				} else {
					// Same failure path as case 11, except the message is published as a
					// SnackbarMessage instead of an ErrorEvent.
					PurchaseViewModel purchaseViewModel2 = (PurchaseViewModel) obj6;
					SnackbarMessage snackbarMessage = new SnackbarMessage((String) ((ResourceProvider) purchaseViewModel2.resolver).strings.resolve(R.string.error_message));
					purchaseViewModel2.events.publish(snackbarMessage);
					Logger2.log(purchaseViewModel2.logger, "[DEBUG] purchase listener error " + billingResult);
					purchaseViewModel2.analytics.track(new AnalyticsPurchaseUnknownFailedEvent(1, 3, null));
				}
				return;
			default:
				// Case 13 and any other value use the trial offer activity. Purchases go through
				// its view model, and the flag and failure reporting use the activity's own
				// preferences, logger and analytics holders.
				TrialOfferCompanion trialOfferCompanion = TrialOfferActivity.Companion;
				AccountScreens.checkNotNullParameter(list, "purchases");
				if (success) {
					TrialOfferActivity trialOfferActivity = (TrialOfferActivity) obj6;
					TrialOfferViewModel viewModel = trialOfferActivity.getViewModel();
					for (Purchase purchase : (Iterable<Purchase>) list) {
						viewModel.getClass();
						AccountScreens.checkNotNullParameter(purchase, "purchase");
						String purchaseToken = purchase.getPurchaseToken();
						AccountScreens.checkNotNullExpressionValue(purchaseToken, "purchase.purchaseToken");
						List<String> products = purchase.getProducts();
						AccountScreens.checkNotNullExpressionValue(products, "purchase.products");
						// One PremiumPurchaseJob is launched per product, so a purchase listing
						// two products starts two jobs that share its token.
						for (String str : products) {
							Coroutines.launch(ScopeExtensions.viewModelScope(viewModel), null, 0, new PremiumPurchaseJob(viewModel, str, purchaseToken, purchase, null), 3);
						}
					}
					((UserPreferences) trialOfferActivity.userPrefs.getValue()).setHasSubscription(!list.isEmpty());
				} else {
					TrialOfferActivity trialOfferActivity2 = (TrialOfferActivity) obj6;
					Logger2 logger2 = (Logger2) trialOfferActivity2.logger.getValue();
					// A null billingResult leaves both the code and the message null, so the log
					// reads "code: null, message: null".
					Integer valueOf = billingResult != null ? Integer.valueOf(billingResult.getResponseCode()) : null;
					String debugMessage = billingResult != null ? billingResult.getDebugMessage() : null;
					Logger2.log(logger2, "[DEBUG] purchasesListener error code: " + valueOf + ", message: " + debugMessage);
					// Unlike cases 11 and 12, the text shown here is the fixed string "Payment
					// failed." rather than a resolved resource.
					trialOfferActivity2.getViewModel().showError("Payment failed.");
					((Analytics) trialOfferActivity2.analytics.getValue()).track(new AnalyticsTrialOfferFailedEvent(1, null));
				}
				return;
		}
	}
}
