/*
 * Abstract binding for a social media preference row that keeps the row layout and the bound item
 * for subclasses.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;

public abstract class ItemPreferencesSocialMediaBinding extends ViewDataBinding {
    public final LinearLayout llSocialMedia;
    // variables
    public PreferenceItemView.SocialMedia mItem;

    public ItemPreferencesSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSocialMedia
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // mItem starts null; the subclass assigns it in setVariable.
        this.llSocialMedia = llSocialMedia;
    }
}
