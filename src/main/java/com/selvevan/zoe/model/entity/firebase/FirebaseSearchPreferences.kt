/*
 * Holds a user's search filters as stored in the Firebase Realtime Database. Each key is
 * snake_case and is annotated on both getter and setter, so reads and writes use the same name.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Keys in a snapshot that match no property are ignored. Absent keys leave the nullable fields
 * null and the lists empty. travel_location is typed Any?, so it keeps whatever raw value the
 * database returns.
 */
@IgnoreExtraProperties
class FirebaseSearchPreferences(
    @get:PropertyName("age_min")
    @set:PropertyName("age_min")
    var minAge: Int? = null,
    @get:PropertyName("age_max")
    @set:PropertyName("age_max")
    var maxAge: Int? = null,
    @get:PropertyName("distance")
    @set:PropertyName("distance")
    var distance: Int? = null,
    @get:PropertyName("personality")
    @set:PropertyName("personality")
    var personality: String? = null,
    @get:PropertyName("looking_for")
    @set:PropertyName("looking_for")
    var lookingFor: List<String> = listOf(),
    @get:PropertyName("sexuality")
    @set:PropertyName("sexuality")
    var sexuality: List<String> = listOf(),
    @get:PropertyName("relationship_status")
    @set:PropertyName("relationship_status")
    var relationshipStatus: List<String> = listOf(),
    @get:PropertyName("travel_location")
    @set:PropertyName("travel_location")
    var travelLocation: Any? = null
)
