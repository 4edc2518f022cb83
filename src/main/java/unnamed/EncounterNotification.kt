/*
 * Wraps an AppNotification and forwards its interface members to the wrapped value.
 */
package unnamed

data class EncounterNotification(
    val zoeNotification: AppNotification,
) : AppNotification by zoeNotification {

    override fun toString(): String {
        return "EncounterNotification(zoeNotification=$zoeNotification)"
    }
}
