/*
 * Mutable photo record whose getters and setters carry matching field-name annotations; every
 * property has a default, so Kotlin also generates a no-argument constructor.
 */
package unnamed

data class FirebaseInstagramPhoto(
    @get:FieldName("small")
    @set:FieldName("small")
    var small: String = "",

    @get:FieldName("large")
    @set:FieldName("large")
    var large: String = "",

    @get:FieldName("url")
    @set:FieldName("url")
    var url: String = "",

    @get:FieldName("showMore")
    @set:FieldName("showMore")
    var showMore: Boolean = false
)
