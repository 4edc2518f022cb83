/*
 * Chip data whose mutable checked flag is part of equals and hashCode.
 */
package unnamed

data class SelectableChip(
    val key: String,
    val text: String,
    var checked: Boolean
)
