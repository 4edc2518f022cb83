/*
 * Adds tick marks to a SeekBar. applyAttributes reads the thumb, the tick drawable and the tick
 * tint from the style, applyTickTint applies whatever tint was set, and drawTickMarks paints one
 * tick per step. The tick drawable receives callbacks from the bar, and the has-flags keep unset
 * attributes from overriding the drawable's own tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.selvevan.zoe.R;

/**
 * Draws SeekBar tick marks and their tint.
 */
public final class SeekBarTickDrawable extends SeekBarHelperBase {
    public Drawable tickMark;

    public ColorStateList tickTint = null;
    public PorterDuff.Mode tickTintMode = null;
    /**
     * Each flag is set only when the style supplies its attribute, so applyTickTint touches only
     * what was given.
     */
    public boolean hasTickTint = false;
    public boolean hasTickTintMode = false;

    public final SeekBar seekBar;

    public SeekBarTickDrawable(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void applyAttributes(AttributeSet set, int i) {
        // The style attribute argument i is ignored; the seek bar style is always used.
        super.applyAttributes(set, R.attr.seekBarStyle);
        SeekBar bar = this.seekBar;
        Context context = bar.getContext();
        int[] attrs = Styleable.SEEKBAR;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, set, attrs, R.attr.seekBarStyle);
        ViewCompatHelper.saveAttributeDataForStyleable(bar, bar.getContext(), attrs, set, (TypedArray) a.typedArray, R.attr.seekBarStyle);
        Drawable thumb = a.getDrawable(0);
        if (thumb != null) bar.setThumb(thumb);
        Drawable tick = a.getDrawableIfKnown(1);
        Drawable old = this.tickMark;
        // The old tick is detached before it is replaced, so it stops calling back into the bar.
        if (old != null) old.setCallback(null);
        this.tickMark = tick;
        if (tick != null) {
            tick.setCallback(bar);
            Helpers.setLayoutDirectionCompat(tick, ViewCompatHelper.getLayoutDirection(bar));
            if (tick.isStateful()) tick.setState(bar.getDrawableState());
            // This first tint pass runs before the tint attributes below are read; the call at the
            // end repeats it with those values.
            this.applyTickTint();
        }
        bar.invalidate();
        if (a.hasValue(3)) {
            int type = a.getInt(3, -1);
            this.tickTintMode = TintModeParser.parse(type, this.tickTintMode);
            this.hasTickTintMode = true;
        }
        if (a.hasValue(2)) {
            this.tickTint = a.getColorStateList(2);
            this.hasTickTint = true;
        }
        a.recycle();
        this.applyTickTint();
    }

    public final void applyTickTint() {
        Drawable tick = this.tickMark;
        if (tick != null && (this.hasTickTint || this.hasTickTintMode)) {
            // mutate keeps the tint from spreading to other users of the same drawable, and the
            // wrapped result replaces tickMark.
            tick = Helpers.wrap(tick.mutate());
            this.tickMark = tick;
            if (this.hasTickTint) Helpers.setTintList(tick, this.tickTint);
            if (this.hasTickTintMode) Helpers.setTintMode(this.tickMark, this.tickTintMode);
            if (this.tickMark.isStateful()) this.tickMark.setState(this.seekBar.getDrawableState());
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            SeekBar bar = this.seekBar;
            int max = bar.getMax();
            if (max > 1) {
                int w = this.tickMark.getIntrinsicWidth();
                int h = this.tickMark.getIntrinsicHeight();
                // A negative intrinsic size means the drawable has none, so a half size of 1 is
                // used instead.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                this.tickMark.setBounds(-halfW, -halfH, halfW, halfH);
                // Ticks are spaced evenly across the padded track. Example: a width of 210 with 5
                // px of padding on each side and a max of 4 gives 50 px spacing, with ticks at 0,
                // 50, 100, 150 and 200 from the left padding.
                float extra = (float) (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / max;
                int save = canvas.save();
                // The origin moves to the track's left edge at mid height, and the save count
                // restores it after the loop.
                canvas.translate(bar.getPaddingLeft(), bar.getHeight() / 2);
                for (int i = 0; i <= max; ++i) {
                    this.tickMark.draw(canvas);
                    canvas.translate(extra, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
