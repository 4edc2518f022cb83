/*
 * Holds the card profile binding's typed views and its two variables, a CardView item and an
 * OnCardClickListener. The constructor keeps only the indicator strip and the card pager as
 * fields, out of the six views it receives.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.CardView;
import com.selvevan.zoe.ui.binding.OnCardClickListener;
import com.selvevan.zoe.ui.view.NonSwipingViewPager;
import com.selvevan.zoe.ui.view.ViewPagerIndicators;

public abstract class ItemCardProfileBinding extends ViewDataBinding {

    public CardView mItem;

    public OnCardClickListener mListener;

    public final ViewPagerIndicators indicators;

    public final NonSwipingViewPager nsvpCards;

    public ItemCardProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameContainer, ViewPagerIndicators indicators,
            FrameLayout frameCardControls, NonSwipingViewPager nsvpCards,
            FrameLayout frameFooter, FrameLayout frameHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicators = indicators;
        this.nsvpCards = nsvpCards;
    }
}
