/*
 * Preference entry for a social account. Equality compares title, username and drawableRes, but
 * not onClick.
 */
package unnamed

class SocialMediaPreferenceItem(
  val title: String,
  val username: String?,
  val drawableRes: Int?,
  val onClick: ValueProvider
) : PreferenceItemView() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    if (title != (other as SocialMediaPreferenceItem).title) return false
    if (username != other.username) return false
    if (drawableRes != other.drawableRes) return false

    return true
  }

  /**
   * Hashes only title and username. These are a subset of the fields that equals compares, so
   * equal items still produce equal hashes.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + (username?.hashCode() ?: 0)
    return result
  }
}
