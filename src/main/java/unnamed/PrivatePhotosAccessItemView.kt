/*
 * Carries a user's identity fields and mutable access, with enabled starting true.
 */
package unnamed

data class PrivatePhotosAccessItemView(
    val userId: UserId,
    val profilePhotoUrl: String?,
    val name: String,
    val access: MutableValue<*>,
    val enabled: MutableValue<Boolean> = mutableValueOf(true)
)
