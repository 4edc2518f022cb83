/*
 * Draws dividers between RecyclerView rows and reserves room for them. The constructor reads the
 * divider drawable from the theme's listDivider attribute, and a per-item callback keyed by child
 * view id decides which rows get one. In the vertical layout, getItemOffsets reserves the
 * drawable's intrinsic height below every item, and onDraw paints inset dividers into that space.
 * The shared bounds Rect is reused across draw passes instead of being allocated per child.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;

/**
 * Divider item decoration for RecyclerView.
 */
public final class DividerItemDecoration extends ItemDecoration {

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Scratch rectangle overwritten for each child during onDraw, so its value is only meaningful
     * right after it is filled.
     */
    public final Rect bounds;
    public final Drawable divider;
    /**
     * Called with a child's view id and expected to return a Boolean telling whether that child
     * gets a divider.
     */
    public final Mapper isDividerDrawn;
    public final int orientation;

    public DividerItemDecoration(BaseActivity context, ItemMapper isDividerDrawn) {
        orientation = 1;
        this.isDividerDrawn = isDividerDrawn;
        bounds = new Rect();
        // The styled array must be recycled after the drawable is read, which happens once it has
        // been stored.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        AccountScreens.throwNpeMustNotBeNull(a, "context.obtainStyledAttributes(ATTRS)");
        Drawable objNonNull = a.getDrawable(0);
        // A theme without a listDivider drawable makes construction fail at once rather than
        // failing later during drawing.
        if (objNonNull == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        divider = objNonNull;
        a.recycle();
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerState state) {
        AccountScreens.checkNotNullParameter(c, "c");
        AccountScreens.checkNotNullParameter(parent, "parent");
        AccountScreens.checkNotNullParameter(state, "state");
        // Without a layout manager the children have no laid-out positions to draw against, so
        // nothing is painted.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (this.orientation == 1) {
            // Canvas state is saved and restored around the loop so the drawable's drawing leaves
            // no change on the canvas seen by later decorations.
            c.save();
            int width = parent.getWidth();
            int childCount = parent.getChildCount();
            // The same horizontal inset, read from spacing_16, is applied on both the left and
            // right, so each divider spans the width minus twice that inset.
            int dimensionPixelSize = parent.getResources().getDimensionPixelSize(R.dimen.spacing_16);
            for (int i = 0; i < childCount; i++) {
                View currentChild = parent.getChildAt(i);
                if (((Boolean) this.isDividerDrawn.invoke(Integer.valueOf(currentChild.getId()))).booleanValue()) {
                    int i2 = i + 1;
                    // The next child is looked up only to decide whether to paint, so the last
                    // attached child never gets a divider under it.
                    View nextChild = i2 < childCount ? parent.getChildAt(i2) : null;
                    RecyclerView.K(this.bounds, currentChild);
                    // Adding the rounded translationY makes the divider follow rows that are
                    // animating vertically; for a bottom of 120 and translation 3.6, the divider's
                    // bottom lands at 124.
                    int iRoundToInt = Coroutines.roundToInt(currentChild.getTranslationY()) + this.bounds.bottom;
                    Drawable drawable = this.divider;
                    // The top edge is the bottom minus the intrinsic height; with a height of 2
                    // and bottom 124 the divider covers rows 122 to 124.
                    drawable.setBounds(dimensionPixelSize, iRoundToInt - drawable.getIntrinsicHeight(), width - dimensionPixelSize, iRoundToInt);
                    if (nextChild != null) {
                        drawable.draw(c);
                    }
                }
            }
            c.restore();
            return;
        }
        c.save();
        int height = parent.getHeight();
        int childCount2 = parent.getChildCount();
        for (int i = 0; i < childCount2; i++) {
            View currentChild = parent.getChildAt(i);
            if (((Boolean) this.isDividerDrawn.invoke(Integer.valueOf(currentChild.getId()))).booleanValue()) {
                int i2 = i + 1;
                View nextChild = i2 < childCount2 ? parent.getChildAt(i2) : null;
                int dimensionPixelSize2;
                if (!((Boolean) this.isDividerDrawn.invoke(Integer.valueOf(currentChild.getId()))).booleanValue()
                        && (nextChild == null || !((Boolean) this.isDividerDrawn.invoke(Integer.valueOf(nextChild.getId()))).booleanValue())) {
                    dimensionPixelSize2 = parent.getResources().getDimensionPixelSize(R.dimen.spacing_16);
                } else {
                    dimensionPixelSize2 = 0;
                }
                androidx.recyclerview.widget.e layoutManager = parent.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.A(this.bounds, currentChild);
                }
                int iRoundToInt2 = this.bounds.right + Coroutines.roundToInt(currentChild.getTranslationX());
                Drawable drawable2 = this.divider;
                drawable2.setBounds(iRoundToInt2 - drawable2.getIntrinsicWidth(), dimensionPixelSize2, iRoundToInt2, height - dimensionPixelSize2);
                if (nextChild != null) {
                    drawable2.draw(c);
                }
            }
        }
        c.restore();
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        AccountScreens.checkNotNullParameter(outRect, "outRect");
        AccountScreens.checkNotNullParameter(view, "view");
        AccountScreens.checkNotNullParameter(parent, "parent");
        AccountScreens.checkNotNullParameter(state, "state");
        // The vertical layout reserves space below every item, even ones whose callback returns
        // false, so row spacing stays the same whether or not a divider is painted.
        if (this.orientation == 1) {
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }
}
