// Stand-in for DataSnapshot of Firebase Realtime Database (com.google.firebase:firebase-database is not served
// here): an immutable copy of the value at one location of the in-memory tree.
package com.google.firebase.database

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper

class DataSnapshot internal constructor(private val reference: DatabaseReference, private val data: Any?) {

    val key: String? get() = reference.key

    /** The value as plain Java types: Map, List, String, Long, Double or Boolean; null when absent. */
    val value: Any? get() = CustomClassMapper.toPlainRead(data)

    val children: Iterable<DataSnapshot>
        get() = (data as? Map<*, *>)?.map { (k, v) -> DataSnapshot(reference.child(k as String), v) } ?: emptyList()

    fun exists(): Boolean = data != null

    fun child(path: String): DataSnapshot = DataSnapshot(reference.child(path), Tree.get(data, Tree.parse(path)))

    fun <T> getValue(valueType: Class<T>): T? = CustomClassMapper.deserializeToClass(data, valueType)

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(t: GenericTypeIndicator<T>): T? = CustomClassMapper.deserializeToType(data, t.type) as T?

    override fun toString(): String = "DataSnapshot { key = $key, value = $value }"
}

/** The value a transaction reads and may change. */
class MutableData internal constructor(internal var data: Any?) {

    var value: Any?
        get() = CustomClassMapper.toPlainRead(data)
        set(value) {
            data = Tree.normalize(Tree.resolveServerValues(CustomClassMapper.convertToPlainJavaTypes(value), System.currentTimeMillis()))
        }

    fun <T> getValue(valueType: Class<T>): T? = CustomClassMapper.deserializeToClass(data, valueType)
}

class Transaction private constructor() {

    interface Handler {
        fun doTransaction(currentData: MutableData): Result
        fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?)
    }

    class Result internal constructor(val isSuccess: Boolean, internal val data: MutableData?)

    companion object {
        @JvmStatic
        fun success(resultData: MutableData): Result = Result(true, resultData)

    }
}
