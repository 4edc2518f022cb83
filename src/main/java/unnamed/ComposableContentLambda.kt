/*
 * Renders paging content for Compose, with `kind` choosing one of three paths: kind 0 hands the
 * stored values to `PagingContent.rowContent`, kind 1 to `PagingContent.columnContent`, and any
 * other kind draws an inlined box around paging state. The two constructors fill the same untyped
 * fields with different runtime types, and `renderContent` casts them back by `kind`, so a kind
 * must be paired with the constructor whose argument types its branch expects. `invoke` from
 * `Function2` just forwards to `renderContent`. In the box path, the append load state decides
 * whether the empty content is shown and what `onStateChanged` receives, and the refresh state
 * picks a loading list, an error view with retry, or the item list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.materializerOf

/**
 * Composable content lambda for paging content.
 *
 * <p>This lambda is used to render column/row content in paging components.
 */
class ComposableContentLambda : LambdaBase, Function2<Composer?, Int, Unit> {

    /**
     * Selects the branch in `renderContent`. The first constructor fixes it to 2, and the second
     * takes it from the caller.
     */
    val kind: Int
    /**
     * Holds `PagingItems` from the first constructor or `Modifier2` from the second, and is cast
     * back to one of these in `renderContent`.
     */
    val receiver: Any?
    val type: Any?
    val colors: ContentPadding
    /**
     * Passed straight to the row and column calls; in the box path it becomes the value sent to
     * `onStateChanged` when items are present.
     */
    val enabled: Boolean
    /**
     * Holds a `Function1` item click handler from the first constructor or a `FlingSpec` from the
     * second.
     */
    val onClick: Any?
    val visible: Boolean
    /**
     * In the box path it receives false for the empty result, an append error and a refresh error;
     * otherwise it receives `enabled`.
     */
    val onStateChanged: Function1<Boolean, Unit>
    /**
     * In the row and column paths it is ORed with 1 before `updateChangedFlags`; in the box path
     * its bits are shifted to build the changed arguments for child calls.
     */
    val flags: Int
    /**
     * Forwarded unchanged to the row and column calls, or to `PagedListContent` as the item count
     * in the box path.
     */
    val count: Int
    /**
     * Holds the empty-state `Function2` in the box path, or an arrangement cast to horizontal
     * (kind 0) or vertical (kind 1).
     */
    val content: Any?
    val modifier: Any?

    constructor(
        receiver: PagingItems,
        type: RefreshIndicatorState,
        content: Function2<*, *, *>,
        flags: Int,
        onStateChanged: Function1<Boolean, Unit>,
        enabled: Boolean,
        colors: ContentPadding,
        modifier: ListScrollState,
        visible: Boolean,
        count: Int,
        onClick: Function1<*, *>
    ) : super(2) {
        // Kind 2 sends rendering to the `else` branch, whose casts expect exactly the types this
        // constructor accepts.
        this.kind = 2
        this.receiver = receiver
        this.type = type
        this.content = content
        this.flags = flags
        this.onStateChanged = onStateChanged
        this.enabled = enabled
        this.colors = colors
        this.modifier = modifier
        this.visible = visible
        this.count = count
        this.onClick = onClick
    }

    /**
     * For kind 0, `content` must be a `HorizontalArrangement` and `modifier` a
     * `VerticalAlignment`; for kind 1, a `VerticalArrangement` and a `HorizontalAlignment`. Any
     * other pairing throws `ClassCastException` only when rendering.
     */
    constructor(
        receiver: Modifier2,
        type: ValueSpace,
        colors: ContentPadding,
        enabled: Boolean,
        content: Any?,
        modifier: Any?,
        onClick: FlingSpec,
        visible: Boolean,
        onStateChanged: Function1<Boolean, Unit>,
        flags: Int,
        count: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.receiver = receiver
        this.type = type
        this.colors = colors
        this.enabled = enabled
        this.content = content
        this.modifier = modifier
        this.onClick = onClick
        this.visible = visible
        this.onStateChanged = onStateChanged
        this.flags = flags
        this.count = count
    }

    /**
     * `changed` is read only in the box path. The row and column paths compute their changed value
     * from `flags`.
     */
    fun renderContent(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                // Row layout gets the composer and `flags or 1` run through `updateChangedFlags`.
                // For example, flags 0 becomes 1 before that call.
                PagingContent.rowContent(
                    receiver as Modifier2,
                    type as ValueSpace,
                    colors,
                    enabled,
                    content as HorizontalArrangement,
                    modifier as VerticalAlignment,
                    onClick as FlingSpec,
                    visible,
                    onStateChanged, composer, ComposeRuntime.updateChangedFlags(flags or 1), count
                )
            }

            1 -> {
                // Same argument order as the row call, but with vertical arrangement and
                // horizontal alignment casts.
                PagingContent.columnContent(
                    receiver as Modifier2,
                    type as ValueSpace,
                    colors,
                    enabled,
                    content as VerticalArrangement,
                    modifier as HorizontalAlignment,
                    onClick as FlingSpec,
                    visible,
                    onStateChanged, composer, ComposeRuntime.updateChangedFlags(flags or 1), count
                )
            }

            else -> {
                // If the changed bits masked with 0xb equal 2 and the composer reports skipping,
                // the whole group is skipped and nothing below runs.
                if ((changed and 0xb) == 2) {
                    val current = composer as ComposerEngine
                    if (current.isSkipping()) {
                        current.skipToGroupEnd()
                        return
                    }
                }
                // The casts here match the first constructor's parameter types; an instance from
                // the second constructor with kind 2 would fail here.
                val items = receiver as PagingItems
                val refreshState = type as RefreshIndicatorState
                val emptyContent = content as Function2<Any?, Int, Any?>
                val changedFlags = flags
                val padding = colors
                val listState = modifier as ListScrollState
                val showItems = visible
                val itemCount = count
                val onItemClick = onClick as Function1<*, *>
                val impl = composer as ComposerEngine
                // Inlined box layout holding the paging content.
                impl.startReplaceableGroup(733328855)
                // The box itself takes no modifier, so the materializer below applies the empty
                // modifier.
                val rootModifier = EmptyModifier.INSTANCE
                // Top-start alignment is used, and false is passed as the second argument.
                val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.topStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val density = impl.consume(CompositionLocals.density)
                val layoutDirection = impl.consume(CompositionLocals.layoutDirection)
                val viewConfiguration = impl.consume(CompositionLocals.viewConfiguration)
                val factory = NodeSetters.constructor
                val materializer = materializerOf(rootModifier)
                // Without a `NodeApplier` the node cannot be built, so `invalidApplier` is called
                // and a `NullPointerException` is thrown after it.
                if (impl.applier !is NodeApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A new node is created on first insertion. On later recompositions the existing
                // node is reused through `useNode`.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                // Measure policy, density and layout direction are written to the node before the
                // modifier materializer runs.
                ComposeRuntime.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeRuntime.set(impl, density, NodeSetters.setDensity)
                ComposeRuntime.set(impl, layoutDirection, NodeSetters.setLayoutDirection)
                // View configuration is applied through the skippable updater, and the result is
                // passed to the materializer with changed 0.
                materializer.invoke(
                    UpdaterHelpers.skippableUpdater(impl, viewConfiguration, NodeSetters.setViewConfiguration, impl),
                    impl,
                    0
                )
                impl.startReplaceableGroup(2058660585)
                // The append state decides the empty view and the `onStateChanged` value. Its
                // group ends at the `endGroup` just after this check.
                val append = items.loadState().append
                impl.startReplaceableGroup(853011536)
                val notLoading = append is NotLoadingState
                val onStateChanged = this.onStateChanged
                if (notLoading) {
                    // The empty view needs all three conditions: zero items, end of pagination
                    // reached, and no refresh in progress. Its changed argument is `(flags shr 27)
                    // and 0xe`; for example, flags 0x30000000 shifts to 6, and 6 and 0xe is 6.
                    if (items.itemCount() == 0 && append.endOfPaginationReached && !refreshState.isRefreshing()) {
                        emptyContent.invoke(impl, (changedFlags shr 27) and 0xe)
                        onStateChanged.invoke(false)
                    } else {
                        // Items exist or more may load, so the callback gets `enabled` rather than
                        // a fixed value.
                        onStateChanged.invoke(enabled)
                    }
                } else if (append is ErrorState) {
                    // Any append state other than not-loading or error leaves the callback
                    // uncalled for this pass.
                    onStateChanged.invoke(false)
                }
                impl.endGroup(false)
                val refresh = items.loadState().source.refresh
                // Loading is recognised by identity with the singleton instance, while the other
                // states are matched by type.
                if (refresh == LoadingState.instance) {
                    impl.startReplaceableGroup(853012296)
                    // Loading shows `LoadingContent.content` with no list state and last argument
                    // 1. The changed value is `((flags shr 21) and 0x70) or 0x180`, so flags 0
                    // gives 0x180.
                    Coroutines.listContainer(
                        null, padding, LoadingContent.content, impl,
                        ((changedFlags shr 21) and 0x70) or 0x180, 1
                    )
                    impl.endGroup(false)
                } else if (refresh is ErrorState) {
                    impl.startReplaceableGroup(853012861)
                    // The refresh state is read again from `loadState` here rather than reusing
                    // `refresh`.
                    val errorState = items.loadState().source.refresh as ErrorState
                    // The retry action wraps the same `items`, so a retry acts on the list being
                    // shown.
                    val retry = RetryAction(items, 1)
                    ErrorViews.errorMessage(errorState.error, retry, impl, 8)
                    onStateChanged.invoke(false)
                    impl.endGroup(false)
                } else if (refresh is NotLoadingState) {
                    impl.startReplaceableGroup(853013179)
                    // The item list uses the list state and padding. Its changed value joins
                    // `(flags shr 3) and 0xe` with `(flags shr 21) and 0x70`; for example, flags
                    // 0x10 gives 2.
                    Coroutines.listContainer(
                        listState, padding,
                        PagedListContent(items, showItems, itemCount, onItemClick, changedFlags), impl,
                        ((changedFlags shr 3) and 0xe) or ((changedFlags shr 21) and 0x70), 0
                    )
                    impl.endGroup(false)
                } else {
                    // For any other refresh state an empty group is still opened and ended, so the
                    // group sequence stays the same whichever branch runs.
                    impl.startReplaceableGroup(853014511)
                    impl.endGroup(false)
                }
                // Every branch has ended its own group before this call, so it runs at the same
                // group depth whichever branch was taken.
                ComposeHelpers.endNodeGroups(impl, false, true, false, false)
            }
        }
    }

    /**
     * The `Function2` entry point, letting Compose call this object directly as content.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        renderContent(p1, p2)
    }
}
