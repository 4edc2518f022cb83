/*
 * Enumerates four reaction kinds: like, dislike, power message, neutral.
 */
package unnamed;

public enum ReactionType {
    Like,
    Dislike,
    PowerMessage,
    Neutral
}
