/*
 * Abstract binding for a profile screen. It keeps references to the layout's buttons, three
 * counter texts, name and picture views, settings icon and state wrapper, and to an auto-scrolling
 * premium pager with its tab indicator. It also holds the bindable MyProfileView and
 * MyProfileViewModel. The constructor only stores views; reading the variables and writing into
 * these views happens in a concrete subclass.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selvevan.zoe.ui.profile.MyProfileView;
import com.selvevan.zoe.ui.profile.MyProfileViewModel;
import com.selvevan.zoe.ui.view.AutoScrollViewPager;
import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCompleteProfile;
    @NonNull
    public final ImageView btnPhotos;
    @NonNull
    public final Button btnUploadPhoto;
    @NonNull
    public final TextView ivDmsNumber;
    @NonNull
    public final TextView ivLikesNumber;
    @NonNull
    public final TextView ivMatchNumber;
    @NonNull
    public final TextView ivName;
    @NonNull
    public final ImageView ivPercentVector;
    @NonNull
    public final ImageView ivProfilePicture;
    @NonNull
    public final ImageView ivSettings;
    @NonNull
    public final StateWrapperView swv;
    @NonNull
    public final TabLayout tiPremium;
    @NonNull
    public final TextView tvProfileCompletness;
    @NonNull
    public final AutoScrollViewPager vpPremium;
    /**
     * Neither variable is set by the constructor, so both stay null until they are assigned.
     */
    @Bindable
    public MyProfileView mView;
    @Bindable
    public MyProfileViewModel mViewModel;

    /**
     * Of the twenty-one views passed in, fourteen are kept as fields. ivDms, ivDmsText, ivLikes,
     * ivLikesText, ivMatch, ivMatchText and tvTitle are accepted but not stored here.
     */
    public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnCompleteProfile, ImageView btnPhotos, Button btnUploadPhoto,
                                     ImageView ivDms, TextView ivDmsNumber, TextView ivDmsText,
                                     ImageView ivLikes, TextView ivLikesNumber, TextView ivLikesText,
                                     ImageView ivMatch, TextView ivMatchNumber, TextView ivMatchText,
                                     TextView ivName, ImageView ivPercentVector, ImageView ivProfilePicture, ImageView ivSettings,
                                     StateWrapperView swv, TabLayout tiPremium, TextView tvProfileCompletness, TextView tvTitle,
                                     AutoScrollViewPager vpPremium) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCompleteProfile = btnCompleteProfile;
        this.btnPhotos = btnPhotos;
        this.btnUploadPhoto = btnUploadPhoto;
        this.ivDmsNumber = ivDmsNumber;
        this.ivLikesNumber = ivLikesNumber;
        this.ivMatchNumber = ivMatchNumber;
        this.ivName = ivName;
        this.ivPercentVector = ivPercentVector;
        this.ivProfilePicture = ivProfilePicture;
        this.ivSettings = ivSettings;
        this.swv = swv;
        this.tiPremium = tiPremium;
        this.tvProfileCompletness = tvProfileCompletness;
        this.vpPremium = vpPremium;
    }

}
