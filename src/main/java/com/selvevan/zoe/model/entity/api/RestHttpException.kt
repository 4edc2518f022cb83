/*
 * Open unchecked exception with a type string and message, extended for premium errors.
 */
package com.selvevan.zoe.model.entity.api

open class RestHttpException(
    val type: String,
    override val message: String
) : RuntimeException()
