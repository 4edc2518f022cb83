/*
 * Holds one chip's text; toString prints it as Chip(text=...).
 */
package unnamed

data class ChipItem(val text: String) {
  override fun toString(): String = "Chip(text=$text)"
}
