/*
 * Abstract holder for the verification row binding, keeping the clickable LinearLayout
 * llSocialMedia and the PreferenceItemView.Verification item read by the subclass.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;

public abstract class ItemPreferencesVerificationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSocialMedia;

    public PreferenceItemView.Verification mItem;

    public ItemPreferencesVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 LinearLayout llSocialMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSocialMedia = llSocialMedia;
    }
}
