/*
 * SeekBar that draws tick marks through a SeekBarTickDrawable helper. The constructor applies the
 * seek bar style attribute and has the helper load its attributes. onDraw draws the ticks after
 * the bar. The drawable-state overrides keep the tick drawable's state in step with the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.selvevan.zoe.R;

public final class TintSeekBar extends SeekBar {
    public final SeekBarTickDrawable tintHelper;

    public TintSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        SeekBarTickDrawable seekBarTickDrawable = new SeekBarTickDrawable(this);
        this.tintHelper = seekBarTickDrawable;
        seekBarTickDrawable.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTickDrawable tickDrawable = this.tintHelper;
        Drawable drawable = tickDrawable.tickMark;
        // Only a stateful tick drawable gets the view's state, and the view redraws it only when
        // setState reports a change.
        if (drawable != null && drawable.isStateful()) {
            View seekBar = tickDrawable.seekBar;
            if (drawable.setState(seekBar.getDrawableState())) {
                seekBar.invalidateDrawable(drawable);
            }
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        // A missing tick drawable is skipped; otherwise any running state animation on it ends at
        // its final frame.
        Drawable drawable = this.tintHelper.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        // Ticks are drawn after super.onDraw, so they appear on top of the track and thumb.
        super.onDraw(canvas);
        this.tintHelper.drawTickMarks(canvas);
    }
}
