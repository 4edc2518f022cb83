package unnamed

import java.util.Locale

class EnumLookup private constructor() {

    // Matches the upper-cased name against the constant names; null or unknown names give NONE.
    operator fun get(s: String?): SharePlatform {
        if (s != null) {
            // Locale.ROOT keeps upper-casing independent of the device locale; the Turkish dotless
            // i is the known trap.
            val upper = s.uppercase(Locale.ROOT)
            var type = SharePlatform.NONE
            try {
                // first throws NoSuchElementException when no name matches.
                type = SharePlatform.values().first { it.name == upper }
            } catch (ex: NoSuchElementException) {
                // no constant with that name; NONE stays
            }
            return type
        }
        return SharePlatform.NONE
    }
}
