package unnamed

/**
 * Animates the value by the offset packed in [scrollValue].
 */
private suspend fun ScrollAnimationState.animateScrollOffset(scrollValue: Long) {
    val anim = (this.animatable.value() as Number).toFloat()
    // Target is the current value plus the packed y offset.
    val delta = PackedOffset.y(scrollValue) + anim
    this.animatable.animateTo(delta)
}
