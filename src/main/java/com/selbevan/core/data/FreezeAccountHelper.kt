/*
 * Freezes the account of the given user, taking a premium flag.
 */
package com.selbevan.core.data

import com.selbevan.core.model.UserId

interface FreezeAccountHelper {
    fun freezeAccount(userId: UserId, premium: Boolean)
}
