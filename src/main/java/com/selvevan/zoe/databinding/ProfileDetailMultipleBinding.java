/*
 * Gives callers direct access to the views of a multiple-choice profile detail screen: a save
 * button, a checkbox group, the coordinator root and a progress bar. It also holds a bindable view
 * model. The constructor copies the views it receives into final fields, and a subclass supplies
 * those views and the local field count.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.profiledetail.ProfileDetailMultipleViewModel;
import com.selvevan.zoe.ui.view.CheckBoxGroup;

public abstract class ProfileDetailMultipleBinding extends ViewDataBinding  {

    @Bindable
    public ProfileDetailMultipleViewModel mViewModel;

    /**
     * The view arguments arrive already cast, and _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    public ProfileDetailMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, CheckBoxGroup cbgProfileDetailMultiple, ConstraintLayout constraintLayout, CoordinatorLayout profileDetailMultipleRoot, ProgressBar progress, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cbgProfileDetailMultiple = cbgProfileDetailMultiple;
        this.profileDetailMultipleRoot = profileDetailMultipleRoot;
        this.progress = progress;
    }

    public final Button btnSave;

    public final CheckBoxGroup cbgProfileDetailMultiple;

    public final CoordinatorLayout profileDetailMultipleRoot;

    public final ProgressBar progress;

}
