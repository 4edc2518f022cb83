/*
 * Immutable search filter settings; every field defaults to null or an empty list, so a default
 * instance sets no filter values.
 */
package unnamed

data class SearchPreferences(
    val minAge: Int? = null,
    val maxAge: Int? = null,
    val distance: Int? = null,
    val personality: String? = null,
    val lookingFor: List<String> = emptyList(),
    val sexuality: List<String> = emptyList(),
    val relationshipStatus: List<String> = emptyList(),
    val travelLocation: GeoPoint? = null,
    val verifiedProfiles: Boolean? = null
)
