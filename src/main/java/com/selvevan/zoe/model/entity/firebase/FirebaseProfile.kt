/*
 * Maps one profile node of the Firebase Realtime Database onto nested entity objects, with one
 * property for each snake_case child key. PropertyName sits on both the getter and the setter, so
 * reading a snapshot and writing the object back use the same key.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Because every parameter has a default, Firebase gets the no-argument constructor it needs. Keys
 * that are absent leave profileData, badges and searchPreference as new default objects and the
 * other fields null.
 */
@IgnoreExtraProperties
class FirebaseProfile(

    @get:PropertyName("profile")
    @set:PropertyName("profile")
    var profileData: FirebaseProfileData = FirebaseProfileData(),

    @get:PropertyName("photos")
    @set:PropertyName("photos")
    var photos: List<FirebasePhoto>? = null,

    @get:PropertyName("album_photos")
    @set:PropertyName("album_photos")
    var albumPhotos: List<FirebaseAlbumPhoto>? = null,

    @get:PropertyName("verifications")
    @set:PropertyName("verifications")
    var verification: FirebasePhotoVerification? = null,

    @get:PropertyName("badges")
    @set:PropertyName("badges")
    var badges: FirebaseBadges = FirebaseBadges(),

    @get:PropertyName("search_preferences")
    @set:PropertyName("search_preferences")
    var searchPreference: FirebaseSearchPreferences = FirebaseSearchPreferences(),

    @get:PropertyName("powerlikes")
    @set:PropertyName("powerlikes")
    var powerlike: FirebasePowerLikes? = null

) : FirebaseEntity()
