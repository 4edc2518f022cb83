/*
 * One mood entry, with moodType serialized under the name mood_type.
 */
package unnamed

data class FirebaseFeeling(
    val comment: String = "",
    @get:SerializedName("mood_type") @set:SerializedName("mood_type") var moodType: String
)
