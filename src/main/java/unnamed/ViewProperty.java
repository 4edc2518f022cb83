/*
 * One Property class whose variant picks the value that is read and written, so animators can
 * drive many targets through a single type. Variant 0 is a SwitchCompat thumb position, 1 and 2
 * are ViewBounds corners, 3 to 5 are view edges set from a PointF, 6 and 8 to 11 are float view
 * values, and 7 is clip bounds. 12 to 14 drive an animated drawable and two indicator animators.
 * get and set both switch on the variant and cast the target and value for it, so a mismatched
 * pairing fails with a ClassCastException.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class ViewProperty extends Property {
    public final int variant;

    public ViewProperty(String str, int i, Class cls) {
        super(cls, str);
        this.variant = i;
    }

    /**
     * Variant 6 reads transition alpha, 8 and 9 read layout width and height, and 10 reads start
     * padding; every other variant, including 11, reads end padding. Width and height come
     * straight from the layout params, so MATCH_PARENT reads as -1.
     */
    public final Float getViewValue(View view) {
        switch (this.variant) {
            case 6:
                return Float.valueOf(TransitionViewUtils.IMPL.getTransitionAlpha(view));
            case 8:
                return Float.valueOf((float) view.getLayoutParams().width);
            case 9:
                return Float.valueOf((float) view.getLayoutParams().height);
            case 10:
                return Float.valueOf((float) ViewCompatHelper.getPaddingStart(view));
            default:
                return Float.valueOf((float) ViewCompatHelper.getPaddingEnd(view));
        }
    }

    @Override
    public final Object get(Object obj) {
        int i = this.variant;
        Rect rect = null;
        switch (i) {
            case 0:
                return Float.valueOf(((SwitchCompat) obj).mThumbPosition);
            case 1:
                ViewBounds bounds = (ViewBounds) obj;
                return null;
            case 2:
                ViewBounds bounds2 = (ViewBounds) obj;
                return null;
            case 3:
                View view = (View) obj;
                return null;
            case 4:
                View view2 = (View) obj;
                return null;
            case 5:
                View view3 = (View) obj;
                return null;
            case 6:
                return (Float) getViewValue((View) obj);
            case 7:
                View view4 = (View) obj;
                AtomicInteger nextGeneratedId = ViewCompatHelper.nextGeneratedId;
                // Clip bounds are read only on API 18 and newer; older versions return null.
                return Build.VERSION.SDK_INT >= 18 ? ClipBoundsHelper.getClipBounds(view4) : rect;
            case 8:
                return (Float) getViewValue((View) obj);
            case 9:
                return (Float) getViewValue((View) obj);
            case 10:
                return (Float) getViewValue((View) obj);
            case 11:
                return (Float) getViewValue((View) obj);
            case 12:
                return ((AnimatedFloatDrawable) obj).getProgress();
            case 13:
                // Both indicator variants return the fraction last stored by set, not a value
                // computed anew.
                return ((ContiguousIndicatorAnimator) obj).animationFraction;
            default:
                return ((DisjointIndicatorAnimator) obj).animationFraction;
        }
    }

    /**
     * Mirrors getViewValue. Size and padding truncate the float to an int, so 12.9 becomes 12.
     * requestLayout follows each size change because editing layout params fields alone does not
     * schedule a new layout.
     */
    public final void setFloatValue(View view, Float f) {
        switch (this.variant) {
            case 6:
                TransitionViewUtils.IMPL.setTransitionAlpha(view, f.floatValue());
                return;
            case 8:
                view.getLayoutParams().width = f.intValue();
                view.requestLayout();
                return;
            case 9:
                view.getLayoutParams().height = f.intValue();
                view.requestLayout();
                return;
            case 10:
                // Padding is set relative to layout direction and keeps top, bottom and the other
                // horizontal edge; variant 10 sets start and every other variant here sets end.
                ViewCompatHelper.setPaddingRelative(view, f.intValue(), view.getPaddingTop(), ViewCompatHelper.getPaddingEnd(view), view.getPaddingBottom());
                return;
            default:
                ViewCompatHelper.setPaddingRelative(view, ViewCompatHelper.getPaddingStart(view), view.getPaddingTop(), f.intValue(), view.getPaddingBottom());
                return;
        }
    }

    /**
     * Variant 3 sets right and bottom to the rounded point and keeps left and top. Variant 4 sets
     * left and top and keeps right and bottom. Any other variant moves the view so its top-left is
     * the point and keeps its size. For example, point (10.6, 20.2) on a 100 by 50 view gives 11,
     * 20, 111, 70.
     */
    public final void setPointTranslation(View view, PointF pointF) {
        int i = this.variant;
        if (i == 3) {
            TransitionViewUtils.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pointF.x), Math.round(pointF.y));
        } else if (i != 4) {
            int round = Math.round(pointF.x);
            int round2 = Math.round(pointF.y);
            TransitionViewUtils.setLeftTopRightBottom(view, round, round2, view.getWidth() + round, view.getHeight() + round2);
        } else {
            TransitionViewUtils.setLeftTopRightBottom(view, Math.round(pointF.x), Math.round(pointF.y), view.getRight(), view.getBottom());
        }
    }

    /**
     * ViewBounds collects the two corners from separate updates. Each call stores its corner and
     * raises its own counter, and the view's bounds are applied only when both counters match,
     * after which both reset to 0. Starting from 0 and 0, a top-left call makes 1 and 0 and
     * applies nothing; the next bottom-right call makes 1 and 1, applies all four edges and
     * resets.
     */
    public final void setPointValue(ViewBounds bounds, PointF pointF) {
        int i = this.variant;
        if (i == 1) {
            // getClass() throws on a null bounds before any field is written.
            bounds.getClass();
            int round = Math.round(pointF.x);
            bounds.left = round;
            int round2 = Math.round(pointF.y);
            bounds.top = round2;
            bounds.topLeftCalls++;
            // bounds are applied once both corners have been updated
            if (bounds.bottomRightCalls == bounds.topLeftCalls) {
                TransitionViewUtils.setLeftTopRightBottom(bounds.view, round, round2, bounds.right, bounds.bottom);
                bounds.topLeftCalls = 0;
                bounds.bottomRightCalls = 0;
            }
        } else if (i != 2) {
            bounds.getClass();
            int round3 = Math.round(pointF.x);
            bounds.right = round3;
            int round4 = Math.round(pointF.y);
            bounds.bottom = round4;
            bounds.bottomRightCalls++;
            if (bounds.topLeftCalls == bounds.bottomRightCalls) {
                TransitionViewUtils.setLeftTopRightBottom(bounds.view, bounds.left, bounds.top, round3, round4);
                bounds.topLeftCalls = 0;
                bounds.bottomRightCalls = 0;
            }
        } else {
            bounds.getClass();
            int round5 = Math.round(pointF.x);
            bounds.right = round5;
            int round6 = Math.round(pointF.y);
            bounds.bottom = round6;
            bounds.bottomRightCalls++;
            if (bounds.topLeftCalls == bounds.bottomRightCalls) {
                int left = bounds.left;
                int top = bounds.top;
                TransitionViewUtils.setLeftTopRightBottom(bounds.view, left, top, round5, round6);
                bounds.topLeftCalls = 0;
                bounds.bottomRightCalls = 0;
            }
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        // Dispatches on the same variant numbers as get and casts the value to Float, PointF or
        // Rect as that variant expects.
        switch (this.variant) {
            case 0:
                ((SwitchCompat) obj).setThumbPosition((Float) obj2);
                return;
            case 1:
                setPointValue((ViewBounds) obj, (PointF) obj2);
                return;
            case 2:
                setPointValue((ViewBounds) obj, (PointF) obj2);
                return;
            case 3:
                setPointTranslation((View) obj, (PointF) obj2);
                return;
            case 4:
                setPointTranslation((View) obj, (PointF) obj2);
                return;
            case 5:
                setPointTranslation((View) obj, (PointF) obj2);
                return;
            case 6:
                setFloatValue((View) obj, (Float) obj2);
                return;
            case 7:
                {
                    View view = (View) obj;
                    Rect rect = (Rect) obj2;
                    AtomicInteger nextGeneratedId = ViewCompatHelper.nextGeneratedId;
                    // Below API 18, setting clip bounds does nothing.
                    if (Build.VERSION.SDK_INT >= 18) {
                        ClipBoundsHelper.setClipBounds(view, rect);
                    }
                    return;
                }
            case 8:
                setFloatValue((View) obj, (Float) obj2);
                return;
            case 9:
                setFloatValue((View) obj, (Float) obj2);
                return;
            case 10:
                setFloatValue((View) obj, (Float) obj2);
                return;
            case 11:
                setFloatValue((View) obj, (Float) obj2);
                return;
            case 12:
                {
                    AnimatedFloatDrawable drawable = (AnimatedFloatDrawable) obj;
                    float floatValue = (Float) obj2;
                    // The drawable is invalidated only when progress actually changes, so repeated
                    // equal values cause no redraw.
                    if (drawable.progress != floatValue) {
                        drawable.progress = floatValue;
                        drawable.invalidateSelf();
                    }
                    return;
                }
            case 13:
                {
                    ContiguousIndicatorAnimator animator = (ContiguousIndicatorAnimator) obj;
                    // Stores the fraction and scales it to an int time; fraction 0.5 gives 166.5,
                    // which truncates to 166.
                    int time = (int) ((animator.animationFraction = (Float) obj2) * 333.0F);
                    float[] positions = (float[]) animator.segmentPositions;
                    positions[0] = 0.0F;
                    // Segment ends come from one interpolator at two inputs: time/667, and that
                    // plus 0.49925038. With time 166 these are about 0.249 and 0.748. Positions 1
                    // and 2 share the first result and 3 and 4 the second, while 0 and 5 stay at 0
                    // and 1.
                    float fraction = (float) (time - 0) / 667;
                    EaseInterpolator interpolator = animator.interpolator;
                    positions[1] = positions[2] = interpolator.getInterpolation(fraction);
                    float[] positions2 = (float[]) animator.segmentPositions;
                    positions2[3] = positions2[4] = interpolator.getInterpolation(fraction + 0.49925038F);
                    float[] positions3 = (float[]) animator.segmentPositions;
                    positions3[5] = 1.0F;
                    // The color shift waits until colorDirty is set and position 3 is still below
                    // 1, and clearing colorDirty afterwards allows only one shift per pending
                    // change.
                    if (animator.colorDirty && positions3[3] < 1.0F) {
                        // shift the segment colors and take the next indicator color
                        int[] colors = (int[]) animator.segmentColors;
                        colors[2] = colors[1];
                        colors[1] = colors[0];
                        colors[0] = Helpers.scaleAlpha(animator.spec.indicatorColors[animator.colorIndex], ((IndicatorDrawable) animator.drawable).indicatorAlpha);
                        animator.colorDirty = false;
                    }
                    ((IndicatorDrawable) animator.drawable).invalidateSelf();
                    return;
                }
            default:
                {
                    DisjointIndicatorAnimator animator = (DisjointIndicatorAnimator) obj;
                    // Scales the fraction to an int time, so 0.5 gives 900. Each of the four
                    // segments then uses its own delay, duration and interpolator.
                    int time = (int) ((animator.animationFraction = (Float) obj2) * 1800.0F);
                    for (int i = 0; i < 4; i++) {
                        // A segment whose delay is later than the current time gets a negative
                        // input, and the clamp below keeps every result between 0 and 1.
                        float fraction = (float) (time - DisjointIndicatorAnimator.DELAYS[i]) / DisjointIndicatorAnimator.DURATIONS[i];
                        float interpolation = animator.interpolators[i].getInterpolation(fraction);
                        ((float[]) animator.segmentPositions)[i] = Math.max(0.0F, Math.min(1.0F, interpolation));
                    }
                    if (animator.colorDirty) {
                        // Unlike the contiguous case, all segments take the new color at once
                        // instead of shifting it in.
                        Arrays.fill((int[]) animator.segmentColors, Helpers.scaleAlpha(animator.spec.indicatorColors[animator.colorIndex], ((IndicatorDrawable) animator.drawable).indicatorAlpha));
                        animator.colorDirty = false;
                    }
                    ((IndicatorDrawable) animator.drawable).invalidateSelf();
                    return;
                }
        }
    }
}
