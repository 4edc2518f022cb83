/*
 * A preference list row that holds a section title string.
 */
package unnamed

data class Title(val title: String) : PreferenceItem()
