/*
 * Stores a coroutine context as a chain of nodes, each pairing one element with the context to its
 * left, so the innermost left holds the oldest element. Lookups walk the chain from the newest
 * element leftward, fold visits the oldest first, and removal rebuilds only the nodes in front of
 * the removed key. Equality checks size first, then that every element is found by key, whatever
 * the order.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    private fun writeReplace(): Any {
        // Serialization flattens the chain into an array filled oldest first by fold; the check
        // confirms that fold visited exactly size() elements.
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        fold(Unit) { _, element ->
            elements[index++] = element
        }
        check(index == n)
        return SerializedContext(elements)
    }

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        // Returning this when nothing was removed keeps the same node, and a lone remaining
        // element is returned on its own instead of wrapped.
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    fun size(): Int {
        var cur = this
        // Starts at 2 for this node's element and the final non-chain left, so Combined(a,
        // Combined(b, c)) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean =
        get(element.key) == element

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && run {
            var cur = this
            while (true) {
                if (!other.contains(cur.element)) return@run false
                cur = cur.left as? CombinedContext ?: return@run other.contains(cur.left as Element)
            }
        }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
