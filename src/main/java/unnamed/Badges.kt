/*
 * Holds a count of likes, which defaults to zero.
 */
package unnamed

data class Badges(val likesCount: Int = 0)
