/*
 * A preference list item with a title, a completed flag and a pending flag, plus an optional click
 * provider that equality ignores.
 */
package unnamed

class CompletableEntry(
    val title: String,
    val isCompleted: Boolean,
    val pending: Boolean = false,
    val onClick: ValueProvider<Unit>? = null
) : PreferenceItem() {

    /**
     * onClick is left out, so two entries with the same title and flags are equal even when their
     * click providers differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) {
            return false
        }
        other as CompletableEntry
        if (title != other.title) return false
        if (isCompleted != other.isCompleted) return false
        if (pending != other.pending) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Hashes exactly the fields equals compares, so equal entries always share a hash code.
        result = 31 * result + isCompleted.hashCode()
        result = 31 * result + pending.hashCode()
        return result
    }

}
