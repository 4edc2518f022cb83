/*
 * Moves the target's non-null value into a replace or set event, emits it to the action, then
 * clears the value.
 */
package unnamed

class ValueClearCoroutine(
    private val action: ComposeBlock?,
    private val sourceState: ItemTarget,
    private val replaceMode: Boolean
) {
     suspend operator fun invoke() {
         val value = sourceState.value
         if (value != null) {
             (if (replaceMode) ReplaceValueAction(value) else SetValueAction(value)).let { event ->
                 action?.emit(event)
                 // Cleared even when the action is null, so the value is dropped.
                 sourceState.value = null
             }
             return
         }
    }
}
