// Stand-in for AspectRatioImageView (com.sherlock.aspectratio has no published artifact): an
// ImageView whose height follows its width by a set width/height ratio.
package com.sherlock.aspectratio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {
    private float widthHeightRatio;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWidthHeightRatio(float widthHeightRatio) {
        this.widthHeightRatio = widthHeightRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (widthHeightRatio > 0f) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, Math.round(width / widthHeightRatio));
        }
    }
}
