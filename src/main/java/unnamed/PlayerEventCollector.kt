/*
 * Consumes result states from playerEvents. Only PurchaseSuccess acts, submitting its data cast to
 * UserData, and other states are ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce

suspend fun CoroutineScope.collectPlayerEvents(player: BillingViewModel) {
    produce<ResultState> { player.playerEvents(this) }.consumeEach { event ->
        when (event) {
            is PurchaseSuccess -> {
                player.pendingUpdate.submit(event.data as UserData)
            }
        }
    }
}
