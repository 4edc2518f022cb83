/*
 * Runnable that reports interpolated positions and reposts itself on the owner's view every
 * animation frame until the interpolated fraction reaches 1. Each run takes the time elapsed since
 * construction as a fraction of durationMillis, clamped to 1, passes it through the owner's
 * interpolator and notifies the listener.
 */
package unnamed;

import android.os.Build;

public final class PositionAnimator implements Runnable {
    public final float endX;
    public final float endY;
    public final PositionOwner owner;
    public final long startTime;
    public final float startX;
    public final float startY;

    public PositionAnimator(PositionOwner positionOwner, float f, float f2, float f3, float f4) {
        this.owner = positionOwner;
        this.endX = f3;
        this.endY = f4;
        this.startTime = System.currentTimeMillis();
        this.startX = f;
        this.startY = f2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PositionOwner positionOwner = this.owner;
        // For example, 150 ms elapsed of a 300 ms duration gives 0.5; any time past the duration
        // clamps to 1.
        float min = Math.min(1.0f, ((System.currentTimeMillis() - this.startTime) * 1.0f) / positionOwner.durationMillis);
        float interpolation = positionOwner.interpolator.getInterpolation(min);
        // The interpolated value is divided by the owner's size, while endX and endY are passed
        // through unchanged on every frame.
        this.owner.listener.onPositionChanged(MiscHelpers.interpolateLinear(this.startY, this.startX, interpolation, this.startX) / positionOwner.getSize(), this.endX, this.endY);
        // Reposts only while the interpolated value is below 1.
        if (interpolation < 1.0f) {
            int sdkInt = Build.VERSION.SDK_INT;
            positionOwner.view.postOnAnimation(this);
        }
    }
}
