/*
 * Walks a list stored as a trie of 32-slot arrays in both directions, with each level using 5 bits
 * of the index. The path holds the nodes from the root to the current leaf. Next and previous move
 * the index by one and refill only the levels whose digits changed.
 */
package unnamed

import java.util.NoSuchElementException

class TrieIterator<out T>(
    root: Array<Any>,
    index: Int,
    size: Int,
    height: Int
) : TrieIteratorBase(index, size, 0), ListIterator<T> {
    var height = height
    var path = arrayOfNulls<Any>(height)
    var atEnd = index == size

    init {
        path[0] = root
        // At the end position the path is built for the last element, so previous can return it
        // without realigning.
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    fun currentElement(): T {
        val i = index and 0x1F
        return (path[height - 1] as Array<Any?>)[i] as T
    }

    fun fillPath(index: Int, height: Int) {
        var shift = 5 * (this.height - height)
        for (h in height until this.height) {
            path[h] = (path[h - 1] as Array<Any?>)[index.shr(shift) and 0x1F]
            shift -= 5
        }
    }

    fun alignPath(topElementIndex: Int) {
        // find last non matching height
        var shift = 0
        // Counts the trailing digits equal to the wrapped value; stepping forward to 32 finds one
        // zero digit, so only the leaf level is refetched.
        while (index.shr(shift) and 0x1F == topElementIndex) {
            shift += 5
        }
        if (shift > 0) {
            fillPath(index, height = height - 1 - shift / 5 + 1)
        }
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = currentElement()
        index++
        if (index == size) {
            atEnd = true // now it does not have next, but has previous
            return result
        }
        alignPath(topElementIndex = 0)
        return result
    }

    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (atEnd) {
            atEnd = false
            return currentElement()
        }
        alignPath(topElementIndex = 31)
        return currentElement()
    }
}
