/*
 * Suspends while the animatable animates back to 0 with the state's spec.
 */
package unnamed

internal suspend fun resetProgressCoroutine(viewModel: AnimationState) {
    viewModel.animatable.animateTo(
        targetValue = 0f,
        animationSpec = viewModel.spec
    )
}
