/*
 * Walks a hash trie depth-first, keeping one path entry per level with that node's buffer, a count
 * of readable slots and a cursor. In each node the readable slots come first, two per set bitmap
 * bit, and child nodes follow in the rest of the buffer. moveToNextValue uses findNextValueIndex
 * to descend into children until some level has an unread slot, and climbs back up as levels run
 * out. index names the level that next() reads from, and hasMore turns false once level 0 has
 * nothing left.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * path needs at least 8 entries, because findNextValueIndex writes path[level + 1] for levels up
 * to 6.
 */
abstract class TrieNodeIterator(node: TrieNode, val path: Array<AllBuffer>) : Iterator<Any?> {
    var index = 0
    var hasMore = true

    init {
        path[0].also { pathMaxHeight ->
            pathMaxHeight.buffer = node.buffer
            // Two readable slots per set bit: bitmap 0b1011 gives size 6, so children start at
            // buffer index 6.
            pathMaxHeight.size = Integer.bitCount(node.bitmap) * 2
            pathMaxHeight.index = 0
        }

        index = 0
        moveToNextValue()
    }

    fun moveToNextValue() {
        if (path[index].let { pathMaxHeight -> pathMaxHeight.index < pathMaxHeight.size }) {
            return
        }
        for (i in index downTo 0) {
            var nextValueIndex = findNextValueIndex(i)
            if (nextValueIndex == -1 && path[i].let { pathMaxHeight ->
                    pathMaxHeight.index < pathMaxHeight.buffer.size
                }) {
                // step past the current child node and look again
                nextValueIndex = findNextValueIndex(i.also {
                    path[it].index++
                })
            }
            if (nextValueIndex != -1) {
                index = nextValueIndex
                return
            }
            if (i > 0) {
                // this level is exhausted, so the parent moves on to its next child
                val pathMaxHeight = path[i - 1]
                pathMaxHeight.index++
            }
            path[i].also { pathMaxHeight ->
                pathMaxHeight.buffer = TrieNode.EMPTY.buffer
                pathMaxHeight.size = 0
                pathMaxHeight.index = 0
            }
        }
        hasMore = false
    }

    fun findNextValueIndex(level: Int): Int {
        val pathMaxHeight = path[level]
        if (pathMaxHeight.index < pathMaxHeight.size) return level
        if (pathMaxHeight.index < pathMaxHeight.buffer.size) {
            val children = pathMaxHeight.buffer[pathMaxHeight.index] as TrieNode
            path[level + 1].also { pathMaxHeight ->
                if (level == 6) {
                    pathMaxHeight.buffer = children.buffer
                    pathMaxHeight.size = children.buffer.size
                    pathMaxHeight.index = 0
                } else {
                    pathMaxHeight.buffer = children.buffer
                    pathMaxHeight.size = Integer.bitCount(children.bitmap) * 2
                    pathMaxHeight.index = 0
                }
            }
            return findNextValueIndex(level = level + 1)
        }
        return -1
    }

    override fun next(): Any? {
        if (!hasMore) throw NoSuchElementException()
        val pathMaxHeight = path[index]
        // The value comes from the current level's entry, and the iterator then moves on so that
        // hasMore already tells whether another value exists.
        val value = pathMaxHeight.next()
        moveToNextValue()
        return value
    }

    final override fun hasNext() = hasMore
}
