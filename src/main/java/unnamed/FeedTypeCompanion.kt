package unnamed

import java.util.Locale

/**
 * Looks up a [FeedType] by name, ignoring case; unknown or missing names map to [FeedType.NONE].
 */
object FeedTypeCompanion {
    operator fun get(name: String?): FeedType {
        return if (name != null) {
            // ROOT avoids locale casing quirks such as Turkish dotted I; constants must be upper
            // case.
            val upperName = name.uppercase(Locale.ROOT)
            FeedType.values().firstOrNull { feedType -> feedType.name == upperName } ?: FeedType.NONE
        } else {
            FeedType.NONE
        }
    }
}
