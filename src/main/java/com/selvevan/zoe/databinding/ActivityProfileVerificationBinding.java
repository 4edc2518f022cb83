/*
 * Abstract holder for the profile-verification layout: it keeps the capture and send buttons, a
 * constraint Group, three ShapeableImageViews and a description TextView as final fields, and
 * declares the two bindable variables mViewModel and mView. A concrete subclass maps the inflated
 * views, passes them to the constructor and drives the binding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileVerificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRetake;
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.Button btnTakePhoto;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    /**
     * ivPattern, ivPhoto and ivResult are the three image views that the subclass supplies.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPattern;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPhoto;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivResult;
    @NonNull
    public final android.widget.TextView tvDescription;
    // variables
    @Bindable
    public com.selvevan.zoe.ui.preferences.ProfileVerificationViewModel mViewModel;
    /**
     * mView and mViewModel are declared here so that the layout's binding expressions can read
     * them.
     */
    @Bindable
    public com.selvevan.zoe.ui.preferences.ProfileVerificationView mView;

    /**
     * The arguments arrive in the order the concrete subclass pulls them from its mapped views;
     * the two Barrier arguments are taken but only the buttons, group, images and description are
     * kept.
     */
    public ActivityProfileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier appBarBarrier, android.widget.Button btnRetake, android.widget.Button btnSend
        , android.widget.Button btnTakePhoto, androidx.constraintlayout.widget.Group group
        , com.google.android.material.imageview.ShapeableImageView ivPattern, com.google.android.material.imageview.ShapeableImageView ivPhoto
        , com.google.android.material.imageview.ShapeableImageView ivResult
        , androidx.constraintlayout.widget.Barrier ivResultBarrier, android.widget.TextView tvDescription
    ) {
        // _localFieldCount sizes the runtime's table of observed LiveData slots before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetake = btnRetake;
        this.btnSend = btnSend;
        this.btnTakePhoto = btnTakePhoto;
        this.group = group;
        this.ivPattern = ivPattern;
        this.ivPhoto = ivPhoto;
        this.ivResult = ivResult;
        this.tvDescription = tvDescription;
    }

}
