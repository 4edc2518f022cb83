/*
 * Base for Firebase entities; carries the node key, null until assigned.
 */
package com.selvevan.zoe.model.entity.firebase

open class FirebaseEntity(

    var key: String? = null
)
