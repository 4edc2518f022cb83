/*
 * Holds the views of a preference completeness row: a percent image, a percent label and the root
 * layout. It also holds the PreferenceItemView.Completeness that a binding implementation shows in
 * them.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;

public abstract class ItemPreferencesCompletenessBinding extends ViewDataBinding {
    public final ImageView ivPercentVector;
    public final LinearLayout preferenceCompletenessRoot;
    public final TextView tvPercents;

    /**
     * A nested type of PreferenceItemView, the same parent as the Entry and EntryCompletable rows.
     */
    public PreferenceItemView.Completeness mItem;

    public ItemPreferencesCompletenessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPercentVector, LinearLayout preferenceCompletenessRoot, TextView tvPercents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPercentVector = ivPercentVector;
        this.preferenceCompletenessRoot = preferenceCompletenessRoot;
        this.tvPercents = tvPercents;
    }
}
