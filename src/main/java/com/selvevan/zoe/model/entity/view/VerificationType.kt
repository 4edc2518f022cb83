/*
 * Verification states, with a parser for raw string values.
 */
package com.selvevan.zoe.model.entity.view

enum class VerificationType {
    WAITING, APPROVED, REJECTED, NONE, REQUIRED;

    companion object {

        /**
         * Matches only these exact lowercase strings; null, unknown or differently cased values
         * all become NONE.
         */
        fun get(value: String?): VerificationType = when (value) {
            "waiting" -> WAITING
            "approved" -> APPROVED
            "rejected" -> REJECTED
            "required" -> REQUIRED
            else -> NONE
        }
    }
}
