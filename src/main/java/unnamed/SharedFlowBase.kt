/*
 * Hands out one subscriber slot per subscriber from a growable array, guarded by a lock on this
 * object, and takes the slot back on release. allocateSlot creates the array lazily and doubles it
 * when every slot is counted as used. It then scans round-robin from nextSlotIndex, creating empty
 * entries, until a slot accepts allocation. freeSlot releases the slot and resumes the
 * continuations that freeLocked returns. The optional SubscriptionCountState is adjusted by +1 or
 * -1 after the lock is released.
 */
package unnamed

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation

abstract class SharedFlowBase {
    protected var slots: Array<SharedFlowSlot?>? = null // allocated when needed
    var subscriptionCount = 0 // number of subscribers
    private var nextSlotIndex = 0
    private var subscriptionCountFlow : SubscriptionCountState? = null // init on first need

    protected abstract fun createSlot(): SharedFlowSlot

    fun allocateSlot(): SharedFlowSlot {
        val (result, subscriptions) = synchronized(this) {

            val curSlots = slots
            val curRetval: Array<SharedFlowSlot?>
            if (curSlots == null) {
                // allocate the initial slot array
                curRetval = createSlotArray()
                slots = curRetval
            } else if (subscriptionCount >= curSlots.size) {
                // grow the array to twice its size
                    curRetval = curSlots.copyOf(2 * curSlots.size)
                slots = curRetval
            }
            else curRetval = curSlots
            var index =  nextSlotIndex
            var curSlot: SharedFlowSlot
            // scan the slots round-robin, creating missing ones, until one can be allocated
            do {
                curSlot = curRetval[index] ?: createSlot().also { curRetval[index] = it }
                // The index wraps to 0, and the position after the chosen slot becomes the next
                // scan start.
                if (++index >= curRetval.size) index =0
            } while (!curSlot.allocateLocked(this))

            nextSlotIndex = index
            subscriptionCount++
            Pair<SharedFlowSlot, SubscriptionCountState?>(curSlot , subscriptionCountFlow)
        }
        // This only happens if the count state has already been created, and it runs outside the
        // lock.
        subscriptions?.increment(1)
        return result
    }

    protected abstract fun createSlotArray(): Array<SharedFlowSlot?>

    fun freeSlot(slot: SharedFlowSlot) {
        var (result , subscriptions) = synchronized(this) {
            subscriptionCount--
            var subscription = subscriptionCountFlow
            // Once no subscribers remain, the next scan starts again from slot 0.
            if (subscriptionCount == 0) nextSlotIndex = 0
            Pair<SubscriptionCountState?, Array<Continuation<Unit>?>>( subscription, slot.freeLocked(this))
        }
        // The continuations are resumed after the lock is released.
        for (it in subscriptions) {
            it?.resumeWith(Result.success(Unit))
        }
        result?.increment(-1)
    }

    fun getSubscriptionCountFlow() : SubscriptionCountState {
        synchronized(this ) {
            // The state is created lazily from the current count, and later allocate and free
            // calls keep it in step.
            return subscriptionCountFlow ?: SubscriptionCountState(subscriptionCount).also {subscriptionCountFlow  =it }
        }
    }
}
