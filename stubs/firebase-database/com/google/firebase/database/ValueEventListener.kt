// Stand-in for the listener and error types of Firebase Realtime Database (com.google.firebase:firebase-database
// is not served here).
package com.google.firebase.database

/** Called on the main thread with the whole value at a location, first when added and then on every change. */
interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

class DatabaseError(val code: Int, val message: String) {
    fun toException(): DatabaseException = DatabaseException("Firebase Database error: $message")

    override fun toString(): String = "DatabaseError: $message"
}

/** Makes the type argument of getValue() readable at run time: `object : GenericTypeIndicator<Long>() {}`. */
abstract class GenericTypeIndicator<T> {
    internal val type: java.lang.reflect.Type
        get() = (javaClass.genericSuperclass as java.lang.reflect.ParameterizedType).actualTypeArguments[0]
}

/** Placeholders that the database replaces when a value is written. */
object ServerValue {
    @JvmField
    val TIMESTAMP: Map<String, String> = mapOf(".sv" to "timestamp")
}
