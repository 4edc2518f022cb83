/*
 * Picks a user's main photo and returns distance as stored or converted through Km.toMile, chosen
 * by a unit flag.
 */
@file:JvmName("UserProfileKt")

package com.selbevan.core.model

import com.selvevan.zoe.model.entity.view.Km

/**
 * Null when profilePhotos is empty or every photo is private.
 */
val UserProfile.mainProfilePhoto: ProfilePhoto?
    get() = profilePhotos.firstOrNull { !it.isPrivate }

val PersonalInfo.distanceMiles: Distance?
    get() = distance?.run { Distance(Km(value).toMile()) }

/**
 * A null distance stays null in both branches.
 */
fun PersonalInfo.distance(isMetricUnits: Boolean): Distance? =
    if (isMetricUnits) distance else distanceMiles
