package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the focus action only when it is not forced.
class ConditionalAwaitCoroutine(
    val store: ComposeBlock,
    val scope: ItemTarget,
    val force: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!this.force) {
            // The scope parameter shadows the property, so this.scope is the ItemTarget.
            ComposedFocusModifier.perform(store, this.scope)
        }
    }
}
