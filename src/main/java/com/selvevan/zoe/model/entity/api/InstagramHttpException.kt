/*
 * Unchecked exception carrying an integer code and message for Instagram failures.
 */
package com.selvevan.zoe.model.entity.api

class InstagramHttpException(val code: Int, override val message: String) : RuntimeException()
