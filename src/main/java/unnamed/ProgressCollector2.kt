/*
 * Animates the view model's animatable to 1f using a tween of 75 with standard easing.
 */
package unnamed

internal class ProgressCollector2(private val viewModel: ViewModelSource) {
    suspend fun run() = viewModel.animatable.animateTo(
        targetValue = 1f, animationSpec = tween(75, easing = Easings.standard)
    )
}
