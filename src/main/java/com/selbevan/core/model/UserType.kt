/*
 * Closed set of user kinds, so when-expressions over them can be exhaustive.
 */
package com.selbevan.core.model

sealed interface UserType {
    object Admin : UserType
    object EliteUser : UserType
    object FreePremiumUser : UserType
    object PremiumUser : UserType
    object FreeUser : UserType
}
