/*
 * Maps status strings to UserStatus, defaulting to Ok.
 */
package com.selvevan.zoe.model.entity.view

enum class UserStatus(val status: String) {

    Ok("ok"),
    Frozen("frozen"),
    Hidden("hidden");

    /**
     * Only Frozen counts; Hidden does not.
     */
    val userUnavailable: Boolean
        get() = this == Frozen

    companion object {
        /**
         * Matches case-insensitively: "FROZEN" gives Frozen, "banned" gives Ok.
         */
        fun get(input: String?): UserStatus {
            if (input == null) return Ok

            return UserStatus.values().firstOrNull { it.status.equals(input, ignoreCase = true) }
                ?: Ok
        }
    }
}
