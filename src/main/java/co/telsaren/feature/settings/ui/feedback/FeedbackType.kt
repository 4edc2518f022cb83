package co.telsaren.feature.settings.ui.feedback

/**
 * Which feedback dialog settings asks with: a row of emoji scores or a plain yes/no question.
 */
enum class FeedbackType {
    Emoji,
    Simple,
}
