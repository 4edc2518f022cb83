/*
 * Keeps the layer's visible flag in step with its in/out animation, true only at exactly 1.0, and
 * redraws only when the flag flips.
 */
package unnamed;

public final class ProgressStateUpdater implements ValueChangeListener {
    public final AnimatedLayer owner;

    @Override
    public final void onValueChanged() {
        boolean z = this.owner.inOutAnimation.getFloatValue() == 1.0f;
        AnimatedLayer layer = this.owner;
        if (z != layer.visible) {
            layer.visible = z;
            layer.drawable.invalidateSelf();
        }
    }

    public ProgressStateUpdater(AnimatedLayer layer) {
        this.owner = layer;
    }
}
