package co.telsaren.feature.swiping.tutorial

/**
 * The tutorial overlay on top of the cards: first the swiping one, then the chat one, then none.
 */
enum class TutorialType {
    Swiping,
    Chat,
    None,
}
