/*
 * Extends TextPaint with draw style, text decoration and shadow fields, and each setter writes to
 * the paint only when the new non-null value differs from the stored one. Drawing calls go through
 * a PaintAdapter built around this same paint. applyBrush resolves alpha first and then hands it
 * to the brush. A NaN alpha keeps the paint's current alpha, and any other alpha is clamped to
 * 0..1.
 */
package unnamed;

import android.text.TextPaint;

public final class ComposeTextPaint extends TextPaint {
    public final PaintAdapter androidPaint;
    public DrawStyleSpec brush;
    public TextDecorationFlags textDecoration;
    public TextShadow shadow;


    public ComposeTextPaint(float density) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so text drawn with this paint is anti-aliased.
        super(1);
        this.density = density;
        this.androidPaint = new PaintAdapter(this);
        // Starting from NONE means a first call with NONE is seen as equal and changes nothing on
        // the paint.
        this.textDecoration = TextDecorationFlags.NONE;
        this.shadow = TextShadow.NONE;
    }

    /**
     * A solid brush with a specified color, or a shader brush with a specified size, is applied
     * with the resolved alpha. A null brush clears the shader. Other cases leave the paint as it
     * is.
     */
    public final void applyBrush(PaintBrush paintBrush, long size, float alpha) {
        PaintAdapter paint;
        if ((paintBrush instanceof SolidColorBrush) && ((SolidColorBrush) paintBrush).color != ColorValues.UNSPECIFIED) {
            paint = this.androidPaint;
            float resolvedAlpha = alpha;
            // NaN means "keep what the paint has". A native alpha of 128 gives 128/255 ≈ 0.502,
            // while an explicit 1.7 is clamped to 1.0.
            if (Float.isNaN(resolvedAlpha)) {
                paint = this.androidPaint;
                AccountScreens.checkNotNullParameter(paint.nativePaint, "<this>");
                resolvedAlpha = ((float) paint.nativePaint.getAlpha()) / 255.0f;
            } else {
                resolvedAlpha = RangeUtils.coerceIn(resolvedAlpha, 0.0f, 1.0f);
            }
            paintBrush.applyTo(resolvedAlpha, size, paint);
        } else if (!(paintBrush instanceof ShaderPaintBrush)) {
            if (paintBrush == null) {
                this.androidPaint.setShader(null);
            }
        } else if (size != SizeValues.UNSPECIFIED) {
            paint = this.androidPaint;
            float resolvedAlpha2 = alpha;
            if (Float.isNaN(resolvedAlpha2)) {
                paint = this.androidPaint;
                AccountScreens.checkNotNullParameter(paint.nativePaint, "<this>");
                resolvedAlpha2 = ((float) paint.nativePaint.getAlpha()) / 255.0f;
            } else {
                resolvedAlpha2 = RangeUtils.coerceIn(resolvedAlpha2, 0.0f, 1.0f);
            }
            paintBrush.applyTo(resolvedAlpha2, size, paint);
        }
    }

    /**
     * A null or unchanged style is ignored. Fill sets style code 0. Stroke sets style code 1 and
     * copies width, miter, join, cap and path effect. Any other type is stored without touching
     * the paint.
     */
    public final void setBrush(DrawStyleSpec brush) {
        if (brush != null) {
            if (!AccountScreens.areEqual(this.brush, brush)) {
                this.brush = brush;
                if (AccountScreens.areEqual(brush, FillStyle.INSTANCE)) {
                    this.androidPaint.setPaintStyle(0);
                } else if (brush instanceof StrokeStyle) {
                    this.androidPaint.setPaintStyle(1);
                    StrokeStyle strokeStyle = (StrokeStyle) brush;
                    this.androidPaint.setStrokeWidth(strokeStyle.width);
                    PaintAdapter paint = this.androidPaint;
                    float strokeMiter = strokeStyle.miter;
                    AccountScreens.checkNotNullParameter(paint.nativePaint, "<this>");
                    paint.nativePaint.setStrokeMiter(strokeMiter);
                    this.androidPaint.setStrokeJoin(strokeStyle.join);
                    this.androidPaint.setStrokeCap(strokeStyle.cap);
                    this.androidPaint.setPathEffect(strokeStyle.pathEffect);
                }
            }
            return;
        }
    }

    public final void setShadow(TextShadow shadow) {
        if (shadow != null) {
            if (!AccountScreens.areEqual(this.shadow, shadow)) {
                this.shadow = shadow;
                if (AccountScreens.areEqual(shadow, TextShadow.NONE)) {
                    clearShadowLayer();
                } else {
                    // Android's setShadowLayer removes the shadow when the radius is 0, so a zero
                    // blur is passed as Float.MIN_VALUE to keep a sharp shadow visible.
                    setShadowLayer(this.shadow.blurRadius == 0.0f ? Float.MIN_VALUE : this.shadow.blurRadius, OffsetUtils.getX(this.shadow.offset), OffsetUtils.getY(this.shadow.offset), androidx.compose.ui.graphics.a.y(this.shadow.color));
                }
            }
        }
    }

    public final void setTextDecoration(TextDecorationFlags textDecoration) {
        if (textDecoration != null) {
            if (!AccountScreens.areEqual(this.textDecoration, textDecoration)) {
                this.textDecoration = textDecoration;
                // Each flag is checked on its own, so a value holding both UNDERLINE and
                // LINE_THROUGH turns on underline and strikethrough together.
                setUnderlineText(this.textDecoration.contains(TextDecorationFlags.UNDERLINE));
                setStrikeThruText(this.textDecoration.contains(TextDecorationFlags.LINE_THROUGH));
            }
        }
    }
}
