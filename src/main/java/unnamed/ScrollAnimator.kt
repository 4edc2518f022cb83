/*
 * Calls animateTo on the state's animatable with target 0.95f and the state's spring.
 */
package unnamed

suspend fun scrollAnimator(state: AnimationState) {
    val animatable: fn = state.animatable
    val target = 0.95f
    val spring: vf7 = state.spring
    animatable.animateTo(target, spring)
}
