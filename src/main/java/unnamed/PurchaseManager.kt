package unnamed

/**
 * The screen task that BaseActivity resolves with the activity as parameter and runs from its
 * lifecycle scope once the screen is set up. No class in the tree implements it.
 */
interface PurchaseManager {
    suspend fun awaitTick()
}
