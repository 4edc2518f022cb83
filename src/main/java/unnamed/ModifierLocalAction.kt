/*
 * On kind 0 the owner refreshes its own modifier locals; any other kind notifies the owner's
 * modifier-local element instead.
 */
package unnamed

class ModifierLocalAction(
    private val owner: ModifierOwner,
    private val kind: Int
) : ValueProvider<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                owner.updateModifierLocals()
            }

            else -> {
                // The cast throws if the element is not a ModifierLocalConsumer.
                val element = owner.modifierLocal
                (element as ModifierLocalConsumer)
                    .onModifierLocalsUpdated(owner)
            }
        }
    }
}
