/*
 * Base for overlay drawers that render guide strokes: it builds one clearing paint and three
 * stroke paints and keeps their colours and widths in step with a shared StrokeStyle. The
 * constructor sets the fixed traits (anti-aliasing, stroke style, cap and clear mode) and then
 * calls refreshPaints for the style-driven ones, and onStyleChanged repeats that call after the
 * style changes. Subclasses supply the shape and the background and foreground drawing, and they
 * can use drawThirds to split a rectangle into a three-by-three grid.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public abstract class BaseStrokeDrawer implements OverlayDrawer {
    public final Paint clearPaint;
    public final Paint dividerPaint;
    public final Paint roundPaint;
    public final Paint squarePaint;
    public final StrokeStyle style;

    public BaseStrokeDrawer(StrokeStyle style) {
        this.style = style;
        Paint paint = new Paint(1);
        this.clearPaint = paint;
        // CLEAR mode makes anything drawn with this paint erase the destination pixels to
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint paint2 = new Paint(1);
        this.squarePaint = paint2;
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.SQUARE);
        // Copied only after the square paint's style and cap are set, so the divider inherits
        // STROKE and the SQUARE cap, and refreshPaints later gives it its own colour and width.
        this.dividerPaint = new Paint(paint2);
        Paint paint3 = new Paint(1);
        this.roundPaint = paint3;
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        refreshPaints();
    }

    public final void refreshPaints() {
        StrokeStyle style = this.style;
        float f = style.roundWidth;
        Paint paint = this.roundPaint;
        paint.setStrokeWidth(f);
        paint.setColor(style.roundColor);
        this.squarePaint.setColor(style.squareColor);
        this.squarePaint.setStrokeWidth(style.squareWidth);
        this.dividerPaint.setColor(style.dividerColor);
        this.dividerPaint.setStrokeWidth(style.dividerWidth);
    }

    @Override // unnamed.OverlayDrawer
    public void onStyleChanged() {
        refreshPaints();
    }

    public abstract void drawBackground(Canvas canvas, RectF rectF, Paint paint);

    public abstract void drawForeground(Canvas canvas, RectF rectF, Paint paint);

    public void drawThirds(Canvas canvas, RectF rect, Paint paint) {
        // The factor is 0.333 rather than an exact third, so for a width of 300 the lines fall at
        // left+99.9 and left+199.8.
        float width = rect.width() * 0.333f;
        float height = rect.height() * 0.333f;
        float x = rect.left;
        float y = rect.top;
        // Two passes draw the two inner vertical lines and the two inner horizontal lines, and the
        // outer edges are left undrawn.
        for (int i = 0; i < 2; i++) {
            x += width;
            y += height;
            canvas.drawLine(x, rect.top, x, rect.bottom, paint);
            canvas.drawLine(rect.left, y, rect.right, y, paint);
        }
    }

    public abstract OverlayShape getShape();
}
