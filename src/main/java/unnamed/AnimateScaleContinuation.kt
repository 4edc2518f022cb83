package unnamed

// Picks the interaction matching the current target elevation, then animates to the new target.
suspend fun AnimatedValue.animateScaleContinuation(
    levels: ElevationLevels,
    target: DpValue,
    interaction: InteractionEvent?,
) {
    // Throws ClassCastException if the current target is not a DpValue.
    val current = targetValue as DpValue
    // Pressed is checked first, so it wins when levels share a value.
    val lastInteraction = if (current == levels.pressedElevation) {
        PressInteractionEvent(PointOffset.ZERO)
    } else if (current == levels.hoveredElevation) {
        HoverInteractionEvent()
    } else if (current == levels.focusedElevation) {
        FocusInteractionEvent()
    } else {
        null
    }
    animateElevation(this, target, lastInteraction, interaction)
}
