/*
 * Holds a preference row's title, warning flag and click handler. equals compares only class,
 * title and warning, ignoring onClick, and hashCode uses the title alone, which equal entries
 * always share.
 */
package unnamed

class PreferenceEntry(
  val title: String,
  val warning: Boolean,
  val onClick: ValueProvider
) : PreferenceItem() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (PreferenceEntry::class.java != other?.javaClass) return false
    val rv = other as PreferenceEntry
    if (this.title != rv.title) return false
    if (this.warning != rv.warning) return false
    return true
  }

  override fun hashCode(): Int = title.hashCode()
}
