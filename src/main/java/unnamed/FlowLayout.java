/*
 * Lays out children left to right in rows, moving a child to a new row when it would pass the
 * right edge unless singleLine is set, with itemSpacing between children in a row and lineSpacing
 * between rows. onMeasure measures each visible child and stacks the rows to size the group within
 * its MeasureSpecs. onLayout repeats the same wrap logic to place the children, mirrors their
 * positions in right-to-left layout and tags each child with its row index. rowCount is written
 * only by onLayout, so it reflects the last layout pass.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.selvevan.zoe.R;

public abstract class FlowLayout extends ViewGroup {
    public int rowCount = 0;
    public int lineSpacing;
    public int itemSpacing;
    public boolean singleLine = false;

    public FlowLayout(Context context, AttributeSet attributeSet) {
        // chipGroupStyle is the default style for the ViewGroup's own attributes; the spacing
        // attributes below are read with no default style, so they fall back to 0 when the XML
        // leaves them out.
        super(context, attributeSet, R.attr.chipGroupStyle);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs.FLOW_LAYOUT, 0, 0);
        // Index 1 of the FLOW_LAYOUT styleable is read as lineSpacing and index 0 as itemSpacing,
        // both in pixels.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        if (this.lineSpacing != dimensionPixelSize) {
            this.lineSpacing = dimensionPixelSize;
        }
        if (this.itemSpacing != dimensionPixelSize2) {
            this.itemSpacing = dimensionPixelSize2;
        }
        // The TypedArray is recycled only after both values have been read.
        obtainStyledAttributes.recycle();
    }

    public int getItemSpacing() {
        return this.itemSpacing;
    }

    public int getLineSpacing() {
        return this.lineSpacing;
    }

    public int getRowCount() {
        return this.rowCount;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int startPadding;
        // With no children there is nothing to place, and rowCount reports 0.
        if (getChildCount() == 0) {
            this.rowCount = 0;
            return;
        }
        this.rowCount = 1;
        // Layout direction 1 is right-to-left; in that case the start padding is the right padding
        // and child positions are mirrored below.
        boolean isRtl = ViewHelpers.getLayoutDirection(this) == 1;
        if (isRtl) {
            startPadding = getPaddingRight();
        } else {
            startPadding = getPaddingLeft();
        }
        int endPadding = isRtl ? getPaddingLeft() : getPaddingRight();
        int childBottom = getPaddingTop();
        int rowStart = startPadding;
        // maxRight is the last usable x inside the end padding; for example, a group 300px wide
        // with 16px of end padding gives 284.
        int maxRight = (right - left) - endPadding;
        int childCount = getChildCount();
        int childStart = rowStart;
        int childTop = childBottom;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // Visibility 8 is GONE, so such a child takes no space and is tagged with row index
            // -1.
            if (childAt.getVisibility() == 8) {
                childAt.setTag(R.id.row_index_key, -1);
            } else {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int startMargin = 0;
                int endMargin = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 17 and above the start and end margins come from MarginCompat; below
                    // that the left and right margins are used.
                    int marginStart = sdkInt >= 17 ? MarginCompat.getMarginStart(marginLayoutParams) : marginLayoutParams.leftMargin;
                    if (sdkInt >= 17) {
                        endMargin = MarginCompat.getMarginEnd(marginLayoutParams);
                    } else {
                        endMargin = marginLayoutParams.rightMargin;
                    }
                    startMargin = marginStart;
                }
                // Only the start margin counts in the wrap test. For example, childStart 232 plus
                // a width of 100 gives 332, which is past maxRight 284, so the child starts a new
                // row at rowStart.
                int childRight = childAt.getMeasuredWidth() + childStart + startMargin;
                // wrap to the next row below the previous child unless single line
                if (!this.singleLine && childRight > maxRight) {
                    childTop = this.lineSpacing + childBottom;
                    this.rowCount++;
                    childStart = rowStart;
                }
                // Row tags are zero-based, so children in the first row get 0.
                childAt.setTag(R.id.row_index_key, Integer.valueOf(this.rowCount - 1));
                int childLeft = childStart + startMargin;
                int childEnd = childAt.getMeasuredWidth() + childLeft;
                childBottom = childAt.getMeasuredHeight() + childTop;
                // In RTL the left-to-right span childLeft..childEnd is reflected to maxRight -
                // childEnd .. maxRight - childLeft; with maxRight 284, childLeft 16 and childEnd
                // 116, the child is placed at 168..268.
                if (isRtl) {
                    childAt.layout(maxRight - childEnd, childTop, (maxRight - childStart) - startMargin, childBottom);
                } else {
                    childAt.layout(childLeft, childTop, childEnd, childBottom);
                }
                // The next child starts after this child's full margin box plus itemSpacing; two
                // 100px children with no margins and 8px spacing start at 16 and 124.
                childStart += endMargin + startMargin + childAt.getMeasuredWidth() + this.itemSpacing;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is EXACTLY. Under UNSPECIFIED
        // the available width is treated as unbounded, so children never wrap.
        int maxWidth = widthMode != Integer.MIN_VALUE && widthMode != 1073741824 ? Integer.MAX_VALUE : width;
        int childLeft = getPaddingLeft();
        int childBottom = getPaddingTop();
        int maxRight = maxWidth - getPaddingRight();
        int childTop = childBottom;
        int maxChildRight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != 8) {
                // Each child is measured through measureChild against the parent's specs, whatever
                // space the current row has already used.
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int leftMargin;
                int rightMargin;
                // Unlike onLayout, measuring uses the raw left and right margins rather than start
                // and end.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    leftMargin = marginLayoutParams.leftMargin;
                    rightMargin = marginLayoutParams.rightMargin;
                } else {
                    rightMargin = 0;
                    leftMargin = 0;
                }
                // This is the same wrap rule as onLayout, but a wrapped row restarts at the left
                // padding, and the next row starts lineSpacing below the bottom of the previous
                // child.
                if (childAt.getMeasuredWidth() + childLeft + leftMargin > maxRight && !this.singleLine) {
                    childLeft = getPaddingLeft();
                    childTop = this.lineSpacing + childBottom;
                }
                int childRight = childAt.getMeasuredWidth() + childLeft + leftMargin;
                childBottom = childAt.getMeasuredHeight() + childTop;
                // maxChildRight keeps the widest row extent, which becomes the content width.
                if (childRight > maxChildRight) {
                    maxChildRight = childRight;
                }
                childLeft += childAt.getMeasuredWidth() + leftMargin + rightMargin + this.itemSpacing;
                // The last child's right margin is added to the width only when that child is
                // visible, because gone children skip this block.
                if (index == getChildCount() - 1) {
                    maxChildRight += rightMargin;
                }
            }
        }
        int measuredWidth = getPaddingRight() + maxChildRight;
        int measuredHeight = getPaddingBottom() + childBottom;
        // EXACTLY keeps the spec size, AT_MOST caps the content size at the spec size, and
        // UNSPECIFIED takes the content size; for example, AT_MOST 300 with 250 of content gives
        // 250.
        if (widthMode != Integer.MIN_VALUE) {
            if (widthMode != 1073741824) {
                width = measuredWidth;
            }
        } else {
            width = Math.min(measuredWidth, width);
        }
        if (heightMode != Integer.MIN_VALUE) {
            if (heightMode != 1073741824) {
                height = measuredHeight;
            }
        } else {
            height = Math.min(measuredHeight, height);
        }
        setMeasuredDimension(width, height);
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * Only the flag is stored here; it takes effect in the next measure and layout pass.
     */
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
