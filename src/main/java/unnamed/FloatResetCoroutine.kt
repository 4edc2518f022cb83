/*
 * Animates the owner's animatable back to zero using the owner's reset spec.
 */
package unnamed

class FloatResetCoroutine(private val owner: OffsetResetState) {
    suspend fun run() {
        Animatable2.animateTo(owner.animatable, 0.0f, owner.resetSpec, null)
    }
}
