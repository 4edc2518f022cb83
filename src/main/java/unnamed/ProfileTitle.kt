/*
 * Holds a profile title's fields as a profile item and derives bio visibility.
 */
package unnamed

data class Title(
    val name: String,
    val about: String?,
    val age: String?,
    val info: String?,
    val verified: Boolean
) : ProfileItem() {
    /**
     * False when about is null, empty or only whitespace.
     */
    val showBio: Boolean
        get() = !about.isNullOrBlank()
}
