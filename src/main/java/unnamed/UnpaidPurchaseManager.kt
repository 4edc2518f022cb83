package unnamed

import org.koin.dsl.module

/**
 * Billing stand-in for the screen task that BaseActivity resolves and awaits: nothing in the tree
 * implements PurchaseManager, so there is no purchase to wait for and the task ends at once; the
 * user stays unpaid.
 */
class UnpaidPurchaseManager : PurchaseManager {
    override suspend fun awaitTick() = Unit
}

/** BaseActivity passes the activity as parameter; the stand-in needs none of it. */
val purchaseModule = module {
    factory<PurchaseManager> { UnpaidPurchaseManager() }
}
