package unnamed

// Animates the scale towards 0.95 with the state's animation spec.
suspend fun ScaleAnimationState.scaleSuspendContinuation() {
    scale.animateTo(0.95f, animationSpec)
}
