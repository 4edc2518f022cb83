/*
 * Holds a comment and its mood type, stored under "mood_type".
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.PropertyName

data class FirebaseFeeling(val comment: String = "",
    @get:PropertyName("mood_type")
    @set:PropertyName("mood_type")
    var moodType: String = ""
)
