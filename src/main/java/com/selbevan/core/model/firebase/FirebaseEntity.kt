/*
 * Open base class with a mutable key that defaults to null.
 */
package com.selbevan.core.model.firebase

open class FirebaseEntity(
    var key: String? = null
)
