/*
 * Returns the first NotificationType whose key matches the given string, ignoring case, and falls
 * back to NONE for a null or unmatched key.
 */
package unnamed

object DetailKeyLookup {
    fun get(key: String?): NotificationType {
        if (key != null) {
            NotificationType.values().iterator().forEach { notificationType ->
                if (notificationType.key.equals(key, ignoreCase = true)) {
                    return notificationType
                }
            }
        }
        return NotificationType.NONE
    }
}
