/*
 * Declares a class with no members.
 */
package com.selbevan.core.model

class RequestStateKt
