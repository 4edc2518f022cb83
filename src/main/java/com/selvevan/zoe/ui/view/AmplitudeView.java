/*
 * Draws the values in amplitudes as a row of filled rectangles, one per sample, scaled against
 * maxAmplitude so that a sample equal to it fills the view's height. Whoever owns the list adds
 * samples and redraws the view. onDraw only reads the list from left to right, stepping two
 * barSpacing per bar.
 */
package com.selvevan.zoe.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.selvevan.zoe.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AmplitudeView extends View {

    public final int maxAmplitude;
    public final List<Integer> amplitudes;
    public final int barSpacing;
    public final Paint paint;

    public int amplitude;

    public AmplitudeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        maxAmplitude = 32762;
        amplitudes = new ArrayList<>();
        barSpacing = (int) getResources().getDimension(R.dimen.spacing_2);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MaterialColors.getColor(context, android.R.attr.textColorSecondary, "AmplitudeView"));
        this.paint = paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: with a height of 200, a sample of 16381 gives a bar 100 pixels tall, centered
        // on the middle line.
        float scaleFactor = (float) getHeight() / (float) maxAmplitude;

        // Bars are drawn vertically centered, each at least barSpacing tall
        Iterator iterator = amplitudes.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int sample = ((Number) iterator.next()).intValue();
            float barHeight = sample * scaleFactor;
            barHeight = barHeight < barSpacing ? barSpacing : barHeight;

            boolean isNextBarNotSmallest = index + 1 < amplitudes.size() && amplitudes.get(index + 1) * scaleFactor > barSpacing;

            float left = index * barSpacing * 2.0f;
            float top = getHeight() / 2.0f - barHeight / 2.0f;
            // A bar at minimum height is widened by barSpacing when the next bar is also at
            // minimum or there is no next bar. Its right edge then reaches the next bar's left
            // edge, so a run of quiet samples draws as one line. With barSpacing 4, bar 3 spans 24
            // to 32 instead of 24 to 28.
            float right = left + barSpacing + (barHeight == (float) barSpacing && !isNextBarNotSmallest ? barSpacing : 0);
            float bottom = getHeight() / 2.0f + barHeight / 2.0f;
            canvas.drawRect(left, top, right, bottom, this.paint);

            index += 1;
        }
    }
}
