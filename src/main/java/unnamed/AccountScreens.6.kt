package unnamed

import com.selvevan.zoe.R
import java.util.TreeSet

/**
 * Reading this before assignment throws UninitializedPropertyAccessException.
 */
lateinit var ComposeProvider: LambdaHolder

fun ChatInputSection(
  onInputTypeChanged: Mapper,
  onMessageSent: Mapper,
  verificationInputState: VerificationInputState,
  onTooltipDismiss: Mapper,
  modifier: Modifier?,
  onAction: ValueProvider?,
  composer: Composer,
  changed: Int,
  defaults: Int
) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-862183998)
  // Bit flags record which parameters changed since the last composition.
  var dirty: Int
  // With the default bit set, the slot is forced to 6 and the argument is not compared. Otherwise
  // the composer is asked only if the caller left the slot unset (0): 4 means changed, 2
  // unchanged.
  if ((defaults and 1) != 0) {
    dirty = changed or 6
  } else if ((changed and 0xe) == 0) {
    dirty = (if (composerImpl.changedInstance(onInputTypeChanged)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((defaults and 2) != 0) {
    dirty = dirty or 0x30
  } else if ((changed and 0x70) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onMessageSent)) 32 else 16)
  }
  if ((defaults and 4) != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x380) == 0) {
    dirty = dirty or (if (composerImpl.changed(verificationInputState)) 256 else 128)
  }
  if ((defaults and 8) != 0) {
    dirty = dirty or 0xc00
  } else if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onTooltipDismiss)) 2048 else 1024)
  }
  val modifierDefault = defaults and 0x10
  var actualModifier: Modifier?
  if (modifierDefault != 0) {
    dirty = dirty or 0x6000
    actualModifier = modifier
  } else if ((0xe000 and changed) == 0) {
    actualModifier = modifier
    dirty = dirty or (if (composerImpl.changed(modifier)) 16384 else 8192)
  } else {
    actualModifier = modifier
  }
  val actionDefault = defaults and 0x20
  var actualAction: ValueProvider?
  if (actionDefault != 0) {
    dirty = dirty or 0x30000
    actualAction = onAction
  } else if ((0x70000 and changed) == 0) {
    actualAction = onAction
    dirty = dirty or (if (composerImpl.changedInstance(onAction)) 131072 else 65536)
  } else {
    actualAction = onAction
  }
  // Each parameter owns a three-bit slot in dirty. The mask keeps the low two bits of every slot,
  // and 74898 (0x12492) is 0b010 in all six slots. The body is skipped only when every parameter
  // reads "unchanged" (2, not 4) and the composer allows skipping.
  if ((0x5b6db and dirty) == 74898 && composerImpl.skipping()) {
    composerImpl.skipToGroupEnd()
  } else {
    // Defaults are substituted only on the executed path. When the body is skipped, the passed
    // values go to the restart lambda unchanged.
    if (modifierDefault != 0) {
      actualModifier = EmptyModifier.instance
    }
    if (actionDefault != 0) {
      actualAction = NoOpAction.ZERO
    }
    val inputType = SaveableStates.rememberSaveable(arrayOf<Any>(), null, InitialInputType.INSTANCE, composerImpl, 6) as ItemTarget
    composerImpl.startReplaceableGroup(1157296644)
    val inputTypeChanged = composerImpl.changed(inputType)
    var closeAction = composerImpl.rememberedValue()
    val empty = ComposerSentinels.EMPTY
    // Rebuilt on first composition (EMPTY sentinel) or when the inputType state object itself
    // changes. The lambda then keeps pointing at the current state.
    if (inputTypeChanged || closeAction === empty) {
      closeAction = StateActionLambda(inputType, 14)
      composerImpl.updateRememberedValue(closeAction)
    }
    composerImpl.end(false)
    val onCloseRequested = closeAction as ValueProvider
    composerImpl.startReplaceableGroup(1029519898)
    val currentInputType = inputType.getValue() as InputType
    val none = InputType.NONE
    // The back handler is registered only while an input type other than NONE is open, so back
    // closes it first.
    if (currentInputType != none) {
      ComposableFunctions.backHandler(onCloseRequested, composerImpl, 0)
    }
    composerImpl.end(false)
    composerImpl.startReplaceableGroup(-492369756)
    var textFieldHolder = composerImpl.rememberedValue()
    if (textFieldHolder === empty) {
      textFieldHolder = StateFactory.mutableStateOf(TextFieldValue(null, 0L, 7))
      composerImpl.updateRememberedValue(textFieldHolder)
    }
    composerImpl.end(false)
    val textField = textFieldHolder as ItemTarget
    composerImpl.startReplaceableGroup(-492369756)
    var tooltipHolder = composerImpl.rememberedValue()
    if (tooltipHolder === empty) {
      tooltipHolder = StateFactory.mutableStateOf(false)
      composerImpl.updateRememberedValue(tooltipHolder)
    }
    composerImpl.end(false)
    val showTooltip = tooltipHolder as ItemTarget
    composerImpl.startReplaceableGroup(-483455358)
    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    val density = composerImpl.consume(CompositionLocals.LOCAL_DENSITY) as Density
    val layoutDirection = composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirection
    val playbackClock = composerImpl.consume(CompositionLocals.LOCAL_PLAYBACK_CLOCK) as PlaybackClock
    val constructor = UiNodeSetters.CONSTRUCTOR
    val materializer = androidx.compose.ui.layout.a.k(actualModifier)
    val materializerFlags = ((((((dirty shr 12) and 0xe) shl 3) and 0x70) shl 9) and 0x1c00) or 6
    // Nodes can be emitted only under a NodeApplier. Any other applier ends composition with an
    // exception.
    if (composerImpl.applier !is NodeApplier) {
      StateFactory.invalidApplier()
      throw NullPointerException()
    }
    composerImpl.startReusableNode()
    // A new node is created while inserting. Otherwise the node already at this slot is reused.
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    composerImpl.reusing = false
    StateFactory.update(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
    StateFactory.update(composerImpl, density, UiNodeSetters.SET_DENSITY)
    StateFactory.update(composerImpl, layoutDirection, UiNodeSetters.SET_LAYOUT_DIRECTION)
    materializer.materialize(
      DefinitionHelper.applyLast(composerImpl, playbackClock, UiNodeSetters.SET_PLAYBACK_CLOCK, composerImpl),
      composerImpl,
      (materializerFlags shr 3) and 0x70
    )
    composerImpl.startReplaceableGroup(2058660585)
    val textValue = textField.getValue() as TextFieldValue
    // The tooltip shows only when no input type is open and its flag is set.
    val tooltipVisible = (inputType.getValue() as InputType) == none && (showTooltip.getValue() as Boolean)
    // Whitespace-only text counts as blank and disables sending.
    val canSendMessage = !Strings.isBlank((textField.getValue() as TextFieldValue).annotatedString.text)
    composerImpl.startReplaceableGroup(1157296644)
    val textFieldChanged = composerImpl.changed(textField)
    var textChange = composerImpl.rememberedValue()
    if (textFieldChanged || textChange === empty) {
      textChange = TextChangeLambda(textField, 10)
      composerImpl.updateRememberedValue(textChange)
    }
    composerImpl.end(false)
    val onTextChange = textChange as Mapper
    composerImpl.startReplaceableGroup(1618982084)
    // Uses non-short-circuit "or" so every changed() call runs on each pass. The composer records
    // each key in its slot table, and "||" would skip the later calls whenever an earlier key
    // changed, shifting the slots that follow.
    val keyboardKeysChanged = composerImpl.changed(inputType) or composerImpl.changed(actualAction) or composerImpl.changed(showTooltip)
    var keyboardAction = composerImpl.rememberedValue()
    if (keyboardKeysChanged || keyboardAction === empty) {
      keyboardAction = KeyboardActionLambda(actualAction, inputType, showTooltip, 1)
      composerImpl.updateRememberedValue(keyboardAction)
    }
    composerImpl.end(false)
    val onKeyboardAction = keyboardAction as Mapper
    // All four keys feed one remembered send lambda. A change in any of them rebuilds it.
    val sendKeys = arrayOf<Any?>(onMessageSent, textField, actualAction, onCloseRequested)
    composerImpl.startReplaceableGroup(-568225417)
    var sendKeysChanged = false
    for (index in 0 until 4) {
      sendKeysChanged = sendKeysChanged or composerImpl.changed(sendKeys[index])
    }
    var sendAction = composerImpl.rememberedValue()
    if (sendKeysChanged || sendAction === empty) {
      sendAction = SendMessageLambda(onMessageSent, actualAction, onCloseRequested, textField, 7)
      composerImpl.updateRememberedValue(sendAction)
    }
    composerImpl.end(false)
    MessageInputs.inputBar(onTextChange, textValue, tooltipVisible, onKeyboardAction, canSendMessage, sendAction as ValueProvider, null, composerImpl, 0, 64)
    composerImpl.startReplaceableGroup(511388516)
    val typeKeysChanged = composerImpl.changed(onInputTypeChanged) or composerImpl.changed(inputType)
    var typeChange = composerImpl.rememberedValue()
    if (typeKeysChanged || typeChange === empty) {
      typeChange = InputTypeLambda(onInputTypeChanged, inputType, 2)
      composerImpl.updateRememberedValue(typeChange)
    }
    composerImpl.end(false)
    val onTypeChange = typeChange as Mapper
    val shiftedDirty = dirty shr 3
    // Moves the caller's slots to the callee's positions. verificationInputState's slot (0x380)
    // shifted right by 3 lands at 0x70, the callee's second parameter. onTooltipDismiss (0x1c00)
    // lands at 0x380, the third.
    Coroutines.verificationInput(onTypeChange, verificationInputState, onTooltipDismiss, null, composerImpl, (shiftedDirty and 0x380) or (shiftedDirty and 0x70), 8)
    InputTypeSheet(inputType.getValue() as InputType, onCloseRequested, composerImpl, 0)
    // Groups close in reverse order of opening: content group, node (end(true)), locals group,
    // column group.
    composerImpl.end(false)
    composerImpl.end(true)
    composerImpl.end(false)
    composerImpl.end(false)
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // The restart lambda re-invokes this function with the same arguments, so recomposition can
    // rerun it alone.
    scope.block = InputSheetRestart(onInputTypeChanged, onMessageSent, verificationInputState, onTooltipDismiss, actualModifier, actualAction, changed, defaults, 7)
  }
}

/**
 * Returns -1 for an empty list.
 */
fun List<*>.lastItemIndex(): Int {
  return this.size - 1
}

/**
 * There is no dirty tracking here, so the body runs on every recomposition.
 */
fun TaskRow(onClick: ValueProvider, item: TaskItem, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-1475516334)
  val emptyModifier: Modifier = EmptyModifier.instance
  val actualModifier: Modifier?
  if ((defaults and 4) != 0) {
    actualModifier = emptyModifier
  } else {
    actualModifier = modifier
  }
  val title = ContentRendererB.resolveText(item.title, composerImpl)
  val verticalAlignment = Alignments.CENTER_VERTICALLY
  val sizedModifier = SizeModifiers.minHeight(SizeModifiers.fillMaxWidth(actualModifier), 64f)
  val todo = TaskStatus.Todo
  val status = item.status
  val clickableModifier = ContentRendererA.clickable(sizedModifier, status == todo, ClickRole(0), onClick, 2)
  val horizontalPadding = 16f
  val paddedModifier = StateFactory2.padding(clickableModifier, horizontalPadding, 8f)
  composerImpl.startReplaceableGroup(1157296644)
  val titleChanged = composerImpl.changed(title)
  var semanticsBlock = composerImpl.rememberedValue()
  if (titleChanged || semanticsBlock === ComposerSentinels.EMPTY) {
    semanticsBlock = ContentDescriptionLambda(title, 9)
    composerImpl.updateRememberedValue(semanticsBlock)
  }
  composerImpl.end(false)
  val rowModifier = SemanticsModifiers.semantics(paddedModifier, true, semanticsBlock as Mapper)
  composerImpl.startReplaceableGroup(693286680)
  val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.START, verticalAlignment, composerImpl)
  composerImpl.startReplaceableGroup(-1323940314)
  val density = composerImpl.consume(CompositionLocals.LOCAL_DENSITY) as Density
  val layoutDirection = composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirection
  val playbackClock = composerImpl.consume(CompositionLocals.LOCAL_PLAYBACK_CLOCK) as PlaybackClock
  val constructor = UiNodeSetters.CONSTRUCTOR
  val materializer = androidx.compose.ui.layout.a.k(rowModifier)
  if (composerImpl.applier !is NodeApplier) {
    StateFactory.invalidApplier()
    throw NullPointerException()
  }
  composerImpl.startReusableNode()
  if (composerImpl.inserting) {
    composerImpl.createNode(constructor)
  } else {
    composerImpl.useNode()
  }
  composerImpl.reusing = false
  StateFactory.update(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
  StateFactory.update(composerImpl, density, UiNodeSetters.SET_DENSITY)
  StateFactory.update(composerImpl, layoutDirection, UiNodeSetters.SET_LAYOUT_DIRECTION)
  ComposeHelpers.materializeAndStart(0, materializer, DefinitionHelper.applyLast(composerImpl, playbackClock, UiNodeSetters.SET_PLAYBACK_CLOCK, composerImpl), composerImpl, 2058660585)
  TextRangeUtils.image(StateFactory2.painter(item.icon, composerImpl), null, SizeModifiers.size(emptyModifier, 48f), null, null, 0.0f, null, composerImpl, 440, 120)
  val textColor: Long
  // Each branch opens its own group key so the slot table tells the two colour paths apart.
  if (status == TaskStatus.InProgress) {
    composerImpl.startReplaceableGroup(782949615)
    textColor = ThemeColors.primaryText(composerImpl.consume(ThemeLocals.COLORS) as AppColors)
    composerImpl.end(false)
  } else {
    composerImpl.startReplaceableGroup(782949678)
    textColor = ThemeColors.secondaryText(composerImpl.consume(ThemeLocals.COLORS) as AppColors)
    composerImpl.end(false)
  }
  val textStyle = TypographyDefaults.body(composerImpl.consume(TypographyLocals.TYPOGRAPHY) as AppTypography)
  // Weight must be greater than zero; the literal 1.0 always passes.
  if ((if (1.0f > 0.0) 1 else 0) == 0) {
    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
  }
  val weight = LayoutWeight(1.0f, true)
  emptyModifier.then(weight)
  TextViews.text(title, StateFactory2.paddingHorizontal(weight, horizontalPadding, 0.0f, 2), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528)
  val statusIcon = status.statusIcon
  composerImpl.startReplaceableGroup(-637265960)
  // The status icon is drawn only for statuses that define one.
  if (statusIcon != null) {
    TextRangeUtils.image(StateFactory2.painter(statusIcon, composerImpl), null, null, null, null, 0.0f, null, composerImpl, 56, 124)
  }
  CommonUtils.endGroups(composerImpl, false, false, true, false)
  composerImpl.end(false)
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = TaskRowRestart(onClick, item, actualModifier, changed, defaults, 11)
  }
}

// Builds a 304 response, adding cached headers that the network headers do not already name.
fun notModifiedResponse(request: CachingRequest, networkTimeMs: Long, networkHeaders: List<HttpHeader>): HttpResult {
  // Without a cache entry the 304 has no body and carries only the network headers.
  val cacheEntry = request.getCacheEntry() ?: return HttpResult(304, null, true, networkTimeMs, networkHeaders)
  // Names are compared case-insensitively, as HTTP header names are, so a cached "etag" is dropped
  // when the network sent "ETag".
  val headerNames = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
  if (!networkHeaders.isEmpty()) {
    for (header in networkHeaders) {
      headerNames.add(header.name)
    }
  }
  // Network headers go first and win over cached ones. Cached headers are added only if their name
  // is absent. For example, network [ETag: "b"] with cached [etag: "a", Content-Type: text/html]
  // gives [ETag: "b", Content-Type: text/html].
  val combinedHeaders = ArrayList<HttpHeader>(networkHeaders)
  val cachedHeaders = cacheEntry.allResponseHeaders
  // The header list is preferred over the map because it can hold repeated names. headerNames is
  // never updated inside the loop, so several cached headers with the same name all survive.
  if (cachedHeaders != null) {
    if (!cachedHeaders.isEmpty()) {
      for (header in cacheEntry.allResponseHeaders) {
        if (!headerNames.contains(header.name)) {
          combinedHeaders.add(header)
        }
      }
    }
  } else if (!cacheEntry.responseHeaders.isEmpty()) {
    for (entry in cacheEntry.responseHeaders.entries) {
      if (!headerNames.contains(entry.key)) {
        combinedHeaders.add(HttpHeader(entry.key as String?, entry.value as String?))
      }
    }
  }
  return HttpResult(304, cacheEntry.data, true, networkTimeMs, combinedHeaders)
}

fun MatchesScreen(
  onEnableNotificationsClick: ValueProvider,
  onConversationClick: Mapper,
  onSeeAllClick: ValueProvider,
  onMatchClick: Mapper,
  onPowerMessageClick: Mapper,
  onLikesClick: ValueProvider,
  onWhoLikesMeClick: ValueProvider,
  onStartSwiping: ValueProvider,
  onShortcutsUpdate: Mapper,
  modifier: Modifier?,
  viewModel: ListStateViewModel?,
  composer: Composer,
  changed: Int,
  changed1: Int,
  defaults: Int
) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(1916816871)
  // Bit flags record which parameters changed since the last composition.
  var dirty: Int
  if ((defaults and 1) != 0) {
    dirty = changed or 6
  } else if ((changed and 0xe) == 0) {
    dirty = (if (composerImpl.changedInstance(onEnableNotificationsClick)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((defaults and 2) != 0) {
    dirty = dirty or 0x30
  } else if ((changed and 0x70) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onConversationClick)) 32 else 16)
  }
  if ((defaults and 4) != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x380) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onSeeAllClick)) 256 else 128)
  }
  if ((defaults and 8) != 0) {
    dirty = dirty or 0xc00
  } else if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onMatchClick)) 2048 else 1024)
  }
  if ((defaults and 0x10) != 0) {
    dirty = dirty or 0x6000
  } else if ((changed and 0xe000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onPowerMessageClick)) 16384 else 8192)
  }
  if ((defaults and 0x20) != 0) {
    dirty = dirty or 196608
  } else if ((changed and 0x70000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onLikesClick)) 131072 else 65536)
  }
  if ((defaults and 0x40) != 0) {
    dirty = dirty or 1572864
  } else if ((changed and 0x380000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onWhoLikesMeClick)) 1048576 else 524288)
  }
  if ((defaults and 0x80) != 0) {
    dirty = dirty or 12582912
  } else if ((changed and 0x1c00000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onStartSwiping)) 8388608 else 4194304)
  }
  if ((defaults and 0x100) != 0) {
    dirty = dirty or 100663296
  } else if ((changed and 0xe000000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onShortcutsUpdate)) 67108864 else 33554432)
  }
  val modifierDefault = defaults and 0x200
  if (modifierDefault != 0) {
    dirty = dirty or 0x30000000
  } else if ((changed and 0x70000000) == 0) {
    dirty = dirty or (if (composerImpl.changed(modifier)) 536870912 else 268435456)
  }
  val viewModelDefault = defaults and 0x400
  val actualModifier: Modifier?
  val actualViewModel: ListStateViewModel?
  if (viewModelDefault == 1024 && (dirty and 0x5b6db6db) == 306783378 && ((if (viewModelDefault != 0) changed1 or 2 else changed1) and 0xb) == 2 && composerImpl.skipping()) {
    composerImpl.skipToGroupEnd()
    actualModifier = modifier
    actualViewModel = viewModel
  } else {
    composerImpl.startDefaults()
    val emptyModifier = EmptyModifier.instance
    // When bit 0 of changed is set and the composer's stored defaults are still valid, the passed
    // values are kept and default evaluation is skipped.
    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
      composerImpl.skipToGroupEnd()
      actualModifier = modifier
      actualViewModel = viewModel
    } else {
      actualModifier = if (modifierDefault != 0) emptyModifier else modifier
      if (viewModelDefault != 0) {
        composerImpl.startReplaceableGroup(667488325)
        // Composition fails when no ViewModelStoreOwner is in scope.
        val storeOwner = ViewModelOwners.current(composerImpl)
          ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = ExtrasFactory.defaultExtras(storeOwner, composerImpl)
        val diScope = composerImpl.consume(ScopeLocals.SCOPE) as DiScope
        composerImpl.startReplaceableGroup(-1614864554)
        // Created through the owner's store, so the same instance is returned across
        // recompositions for that owner.
        val createdViewModel = Helpers.createViewModel(KotlinClasses.of(ListStateViewModel::class.java), storeOwner.getViewModelStore(), null, extras, null, diScope, null)
        composerImpl.end(false)
        composerImpl.end(false)
        actualViewModel = createdViewModel as ListStateViewModel
      } else {
        actualViewModel = viewModel
      }
    }
    composerImpl.endDefaults()
    composerImpl.startReplaceableGroup(733328855)
    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    val densityLocal = CompositionLocals.LOCAL_DENSITY
    val density = composerImpl.consume(densityLocal) as Density
    val layoutDirectionLocal = CompositionLocals.LOCAL_LAYOUT_DIRECTION
    val layoutDirection = composerImpl.consume(layoutDirectionLocal) as LayoutDirection
    val playbackClockLocal = CompositionLocals.LOCAL_PLAYBACK_CLOCK
    val playbackClock = composerImpl.consume(playbackClockLocal) as PlaybackClock
    val constructor = UiNodeSetters.CONSTRUCTOR
    val boxMaterializer = androidx.compose.ui.layout.a.k(actualModifier)
    val materializerFlags = ((((((dirty shr 27) and 0xe) shl 3) and 0x70) shl 9) and 0x1c00) or 6
    if (composerImpl.applier !is NodeApplier) {
      StateFactory.invalidApplier()
      throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    composerImpl.reusing = false
    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
    StateFactory.update(composerImpl, boxPolicy, setMeasurePolicy)
    val setDensity = UiNodeSetters.SET_DENSITY
    StateFactory.update(composerImpl, density, setDensity)
    val setLayoutDirection = UiNodeSetters.SET_LAYOUT_DIRECTION
    StateFactory.update(composerImpl, layoutDirection, setLayoutDirection)
    val setPlaybackClock = UiNodeSetters.SET_PLAYBACK_CLOCK
    ComposeHelpers.materializeAndStart((materializerFlags shr 3) and 0x70, boxMaterializer, DefinitionHelper.applyLast(composerImpl, playbackClock, setPlaybackClock, composerImpl), composerImpl, 2058660585)
    // The "!!" throws when a null viewModel is passed without its default bit set. A defaulted
    // view model is never null here because a missing owner throws earlier.
    val uiState = StateFactory.collectAsState(actualViewModel!!.uiState, composerImpl)
    composerImpl.startReplaceableGroup(-492369756)
    var snackbarHolder = composerImpl.rememberedValue()
    val empty = ComposerSentinels.EMPTY
    if (snackbarHolder === empty) {
      snackbarHolder = SnackbarState()
      composerImpl.updateRememberedValue(snackbarHolder)
    }
    composerImpl.end(false)
    val snackbarState = snackbarHolder as SnackbarState
    val rememberedScope = GroupHelpers.startAndRemember(composerImpl, 773894976, -492369756)
    // The coroutine scope is remembered, so it lives as long as this point in the composition.
    val scopeHolder = if (rememberedScope === empty) ComposeHelpers.rememberScopeHolder(Effects.coroutineContext(composerImpl), composerImpl) else rememberedScope
    composerImpl.end(false)
    val coroutineScope = (scopeHolder as ScopeHolder).scope
    composerImpl.end(false)
    composerImpl.startReplaceableGroup(-492369756)
    var dialogHolder = composerImpl.rememberedValue()
    if (dialogHolder === empty) {
      dialogHolder = StateFactory.mutableStateOf(false)
      composerImpl.updateRememberedValue(dialogHolder)
    }
    composerImpl.end(false)
    val showUnmatchDialog = dialogHolder as ItemTarget
    val shortcuts = (uiState.getValue() as ConversationsState).shortcuts
    composerImpl.startReplaceableGroup(511388516)
    // Rebuilt when the callback or the state object changes. The effect itself restarts when
    // shortcuts changes.
    val effectKeysChanged = composerImpl.changed(onShortcutsUpdate) or composerImpl.changed(uiState)
    var shortcutsEffect = composerImpl.rememberedValue()
    if (effectKeysChanged || shortcutsEffect === empty) {
      shortcutsEffect = ShortcutsEffect(onShortcutsUpdate, uiState, null)
      composerImpl.updateRememberedValue(shortcutsEffect)
    }
    composerImpl.end(false)
    Effects.launchedEffect(shortcuts, shortcutsEffect as SuspendBlock, composerImpl)
    val unmatchedText = StringResources.string(R.string.user_was_unmatched, composerImpl)
    val undoText = StringResources.string(R.string.undo, composerImpl)
    composerImpl.startReplaceableGroup(-483455358)
    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    val columnDensity = composerImpl.consume(densityLocal) as Density
    val columnLayoutDirection = composerImpl.consume(layoutDirectionLocal) as LayoutDirection
    val columnPlaybackClock = composerImpl.consume(playbackClockLocal) as PlaybackClock
    val columnMaterializer = androidx.compose.ui.layout.a.k(emptyModifier)
    if (composerImpl.applier !is NodeApplier) {
      StateFactory.invalidApplier()
      throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    composerImpl.reusing = false
    ComposeHelpers.materializeAndStartGroups(
      0,
      columnMaterializer,
      ComposeHelpers.setNodeLocals(
        composerImpl, columnPolicy, setMeasurePolicy,
        composerImpl, columnDensity, setDensity,
        composerImpl, columnLayoutDirection, setLayoutDirection,
        composerImpl, columnPlaybackClock, setPlaybackClock,
        composerImpl
      ),
      composerImpl,
      2058660585,
      1514246290
    )
    // The banner appears only while notifications are disabled. The shift moves
    // onEnableNotificationsClick's slot (0xe) to 0x1c00, the banner's fourth parameter.
    if (!(uiState.getValue() as ConversationsState).notificationsEnabled) {
      Helpers.permissionBanner(
        StringResources.string(R.string.notification_permission_banner, composerImpl),
        R.drawable.ic_notification_bell,
        StateFactory2.paddingEdges(emptyModifier, 0.0f, 0.0f, 0.0f, 16f, 7),
        onEnableNotificationsClick,
        composerImpl,
        ((dirty shl 9) and 0x1c00) or 0x180,
        0
      )
    }
    composerImpl.end(false)
    // Order matters. An empty list shows the empty state only once loading has finished. Any load
    // or reload falls through to the loading view, even when conversations are already present.
    if ((uiState.getValue() as ConversationsState).conversations.isEmpty() && !(uiState.getValue() as ConversationsState).isLoading) {
      composerImpl.startReplaceableGroup(1514246817)
      Coroutines.emptyState((dirty shr 21) and 0xe, 2, composerImpl, null, onStartSwiping)
      composerImpl.end(false)
    } else if (!(uiState.getValue() as ConversationsState).isLoading && !(uiState.getValue() as ConversationsState).isReloading) {
      if ((uiState.getValue() as ConversationsState).error != null) {
        composerImpl.startReplaceableGroup(1514247033)
        val error = (uiState.getValue() as ConversationsState).error
        StateFactory2.errorView(if (error == null) PlainErrorMessage("This should never happen.") else error, NoOpRetry.INSTANCE, composerImpl, 56)
        composerImpl.end(false)
      } else {
        composerImpl.startReplaceableGroup(1514247290)
        val state = uiState.getValue() as ConversationsState
        val onUnmatchRequest = ViewModelStateLambda(24, actualViewModel, showUnmatchDialog)
        // For example, onSeeAllClick's slot (0x380) shifted left by 3 lands at 0x1c00 for the
        // callee.
        val shiftedDirty = dirty shl 3
        ChatUiSupport.ConversationsScreen(
          (dirty and 0x70) or 8 or (shiftedDirty and 0x1c00) or (shiftedDirty and 0xe000) or (dirty and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000)
            or ((dirty shl 12) and 0xe000000) or (dirty and 0x70000000),
          0,
          composerImpl,
          actualModifier,
          state,
          onSeeAllClick,
          onLikesClick,
          onWhoLikesMeClick,
          onStartSwiping,
          onConversationClick,
          onUnmatchRequest,
          onMatchClick,
          onPowerMessageClick
        )
        composerImpl.end(false)
      }
    } else {
      composerImpl.startReplaceableGroup(1514246975)
      LoadingViews.loading(null, composerImpl, 0, 1)
      composerImpl.end(false)
    }
    CommonUtils.endGroups(composerImpl, false, true, false, false)
    // The dialog is composed every time, and visibility comes from the remembered flag.
    val dialogVisible = showUnmatchDialog.getValue() as Boolean
    val dialogTitle = TextRes(R.string.unmatch, null)
    val unmatchTarget = (uiState.getValue() as ConversationsState).unmatchTarget
    val partnerName: String = unmatchTarget?.name ?: ""
    val messageArgs = singletonListOf(partnerName)
    val dialogMessage = TextRes(R.string.unmatch_message, messageArgs)
    val confirmText = TextRes(R.string.unmatch, null)
    val dismissText = TextRes(R.string.discard, null)
    ContentRendererB.confirmDialog(
      DialogParams(dialogVisible, dialogTitle, dialogMessage, dismissText, confirmText),
      UnmatchDismissLambda(showUnmatchDialog, uiState, actualViewModel),
      UnmatchConfirmLambda(coroutineScope, showUnmatchDialog, snackbarState, unmatchedText, undoText, uiState, actualViewModel),
      composerImpl,
      8
    )
    val bottomCenter = Alignments.BOTTOM_CENTER
    // Composed after the column inside the box, so the snackbar draws over the list at the bottom
    // centre.
    ContentRendererA.snackbarHost(snackbarState, AlignedModifier(bottomCenter, false), null, composerImpl, 6, 4)
    CommonUtils.endGroups(composerImpl, false, true, false, false)
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = MatchesScreenRestart(
      onEnableNotificationsClick,
      onConversationClick,
      onSeeAllClick,
      onMatchClick,
      onPowerMessageClick,
      onLikesClick,
      onWhoLikesMeClick,
      onStartSwiping,
      onShortcutsUpdate,
      actualModifier,
      actualViewModel,
      changed,
      changed1,
      defaults
    )
  }
}

/**
 * Returns null when offers is empty.
 */
fun SwipingProfile.firstOffer(): OfferResponse? {
  return Lists.getOrNull(0, this.offers) as OfferResponse?
}
