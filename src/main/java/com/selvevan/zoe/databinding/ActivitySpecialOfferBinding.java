/*
 * Abstract holder for the special-offer layout that keeps the purchase button, the discount layout
 * and the price, period, trial, title, info and feature TextViews as final fields. It declares the
 * SpecialOfferView and SpecialOfferViewModel bindable variables that a concrete subclass fills
 * from the layout's expressions.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpecialOfferBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPurchase;
    /**
     * Layout for the discount block; the subclass supplies it from its mapped views.
     */
    @NonNull
    public final android.widget.LinearLayout llDiscount;
    @NonNull
    public final android.widget.TextView tvPremiumFeature1;
    @NonNull
    public final android.widget.TextView tvPremiumFeature2;
    @NonNull
    public final android.widget.TextView tvPremiumFeature3;
    @NonNull
    public final android.widget.TextView tvSpecialOfferInfo;
    /**
     * The original and discounted prices, the period, the title and the trial text each have their
     * own TextView.
     */
    @NonNull
    public final android.widget.TextView tvSpecialOfferOriginalPrice;
    @NonNull
    public final android.widget.TextView tvSpecialOfferPeriod;
    @NonNull
    public final android.widget.TextView tvSpecialOfferPrice;
    @NonNull
    public final android.widget.TextView tvSpecialOfferTitle;
    @NonNull
    public final android.widget.TextView tvSpecialOfferTrial;
    // variables
    @Bindable
    public com.selvevan.zoe.ui.premium.SpecialOfferView mView;
    /**
     * mView and mViewModel are the two variables the layout's expressions can read.
     */
    @Bindable
    public com.selvevan.zoe.ui.premium.SpecialOfferViewModel mViewModel;

    /**
     * Arguments follow the order the subclass extracts them; the toolbar is accepted but not
     * stored, while every other view becomes a final field.
     */
    public ActivitySpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnPurchase, android.widget.LinearLayout llDiscount
        , com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvPremiumFeature1
        , android.widget.TextView tvPremiumFeature2, android.widget.TextView tvPremiumFeature3
        , android.widget.TextView tvSpecialOfferInfo, android.widget.TextView tvSpecialOfferOriginalPrice
        , android.widget.TextView tvSpecialOfferPeriod, android.widget.TextView tvSpecialOfferPrice
        , android.widget.TextView tvSpecialOfferTitle, android.widget.TextView tvSpecialOfferTrial
    ) {
        // Base setup runs first, and _localFieldCount sizes the observer slot table, before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPurchase = btnPurchase;
        this.llDiscount = llDiscount;
        this.tvPremiumFeature1 = tvPremiumFeature1;
        this.tvPremiumFeature2 = tvPremiumFeature2;
        this.tvPremiumFeature3 = tvPremiumFeature3;
        this.tvSpecialOfferInfo = tvSpecialOfferInfo;
        this.tvSpecialOfferOriginalPrice = tvSpecialOfferOriginalPrice;
        this.tvSpecialOfferPeriod = tvSpecialOfferPeriod;
        this.tvSpecialOfferPrice = tvSpecialOfferPrice;
        this.tvSpecialOfferTitle = tvSpecialOfferTitle;
        this.tvSpecialOfferTrial = tvSpecialOfferTrial;
    }

}
