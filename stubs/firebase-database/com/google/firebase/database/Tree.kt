// Part of the Firebase Realtime Database stand-in (com.google.firebase:firebase-database is not served here):
// the in-memory JSON tree. A node is a leaf (String, Long, Double, Boolean) or a sorted map of children; an
// empty map or null means "no value", as in the real database.
package com.google.firebase.database

import java.util.TreeMap

internal object Tree {

    /** Children sort as the database sorts keys: integer keys first by number, then the rest as strings. */
    private val keyOrder = Comparator<String> { a, b ->
        val x = a.toLongOrNull()
        val y = b.toLongOrNull()
        when {
            x != null && y != null -> x.compareTo(y)
            x != null -> -1
            y != null -> 1
            else -> a.compareTo(b)
        }
    }

    fun parse(path: String): List<String> {
        val segments = path.split('/').filter { it.isNotEmpty() }
        segments.forEach { require(!it.contains(Regex("[.#$\\[\\]]")) || it == ".info") { "Invalid path: $path" } }
        return segments
    }

    fun get(node: Any?, path: List<String>): Any? {
        var current = node
        for (segment in path) current = (current as? Map<*, *>)?.get(segment) ?: return null
        return current
    }

    /** Returns the node with the value at path replaced (null removes it); empty parents are dropped. */
    fun set(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val children = TreeMap<String, Any?>(keyOrder)
        (node as? Map<*, *>)?.forEach { (k, v) -> children[k as String] = v }
        val child = set(children[path[0]], path.drop(1), value)
        if (child == null) children.remove(path[0]) else children[path[0]] = child
        return children.ifEmpty { null }
    }

    /** Brings a plain value into tree form: lists become maps keyed by index, whole doubles become longs. */
    fun normalize(value: Any?): Any? = when (value) {
        null -> null
        is Map<*, *> -> {
            val children = TreeMap<String, Any?>(keyOrder)
            value.forEach { (k, v) -> normalize(v)?.let { children[k.toString()] = it } }
            children.ifEmpty { null }
        }
        is List<*> -> normalize(value.withIndex().associate { (i, v) -> i.toString() to v })
        is Double -> if (value == Math.floor(value) && !value.isInfinite() && Math.abs(value) < 1e15) value.toLong() else value
        is Float -> normalize(value.toDouble())
        is Int -> value.toLong()
        is Short -> value.toLong()
        is Byte -> value.toLong()
        is String, is Long, is Boolean -> value
        else -> throw DatabaseException("Failed to write a value of type ${value.javaClass.name}")
    }

    /** Replaces server value placeholders such as ServerValue.TIMESTAMP. */
    fun resolveServerValues(value: Any?, now: Long): Any? = when {
        value is Map<*, *> && value[".sv"] == "timestamp" -> now
        value is Map<*, *> -> value.mapValues { resolveServerValues(it.value, now) }
        value is List<*> -> value.map { resolveServerValues(it, now) }
        else -> value
    }

    private const val PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
    private var lastPushTime = 0L
    private val lastRandomChars = IntArray(12)
    private val random = java.util.Random()

    /** A 20-character key: 8 characters of time, then 12 that count up within one millisecond, so keys sort by age. */
    @Synchronized
    fun pushId(now: Long): String {
        val duplicateTime = now == lastPushTime
        lastPushTime = now
        val sb = StringBuilder()
        var time = now
        val timeChars = CharArray(8)
        for (i in 7 downTo 0) {
            timeChars[i] = PUSH_CHARS[(time % 64).toInt()]
            time /= 64
        }
        sb.append(timeChars)
        if (!duplicateTime) {
            for (i in 0 until 12) lastRandomChars[i] = random.nextInt(64)
        } else {
            var i = 11
            while (i >= 0 && lastRandomChars[i] == 63) {
                lastRandomChars[i] = 0
                i--
            }
            if (i >= 0) lastRandomChars[i]++
        }
        lastRandomChars.forEach { sb.append(PUSH_CHARS[it]) }
        return sb.toString()
    }
}
