/*
 * Base binding for the user detail layout. Its final fields expose buttons, the scroll container,
 * the info list, the toolbar and the photo pager with its indicators. Two bindable fields hold the
 * UserDetailView and UserDetailViewModel that a subclass binds into those views.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.zoe.ui.profile.UserDetailView;
import com.selvevan.zoe.ui.profile.UserDetailViewModel;
import com.selvevan.zoe.ui.view.ViewPagerIndicators;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout btnKey;

    @NonNull
    public final Button btnReport;

    @NonNull
    public final NestedScrollView mainNestedScrollView;

    @NonNull
    public final RecyclerView rvInfo;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager vpPhotos;

    @NonNull
    public final ViewPagerIndicators vpiPhotos;

    @Bindable
    public UserDetailView mView;

    @Bindable
    public UserDetailViewModel mViewModel;

    public ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout btnKey, FrameLayout btnMsg, FrameLayout btnLoveIt, Button btnReport,
        NestedScrollView mainNestedScrollView, RecyclerView rvInfo, MaterialToolbar toolbar,
        ViewPager vpPhotos, ViewPagerIndicators vpiPhotos) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register, which sizes its listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view arrives already located and cast, and the fields are final, so they are set
        // once here and never reassigned.
        this.btnKey = btnKey;
        this.btnReport = btnReport;
        this.mainNestedScrollView = mainNestedScrollView;
        this.rvInfo = rvInfo;
        this.toolbar = toolbar;
        this.vpPhotos = vpPhotos;
        this.vpiPhotos = vpiPhotos;
    }
}
