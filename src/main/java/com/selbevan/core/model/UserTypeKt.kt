/*
 * Extension helpers that test which UserType subtype a value is.
 */
package com.selbevan.core.model

/**
 * FreePremiumUser does not count here; only PremiumUser and EliteUser return true.
 */
val UserType.hasSubscription: Boolean
    get() = this is UserType.PremiumUser || this is UserType.EliteUser

fun UserType.isAdmin() = this is UserType.Admin

fun UserType.isEliteUser() = this is UserType.EliteUser

fun UserType.isFreePremiumUser() = this is UserType.FreePremiumUser

fun UserType.isFreeUser() = this is UserType.FreeUser

fun UserType.isPremiumUser() = this is UserType.PremiumUser
