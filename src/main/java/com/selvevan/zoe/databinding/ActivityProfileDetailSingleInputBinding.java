/*
 * Declares the binding for the single-input profile detail screen. It holds a save button and the
 * bindable ProfileDetailSingleInputView and ProfileDetailSingleInputViewModel that a subclass
 * binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputView;
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputViewModel;

public abstract class ActivityProfileDetailSingleInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @Bindable
  public ProfileDetailSingleInputView mView;

  @Bindable
  public ProfileDetailSingleInputViewModel mViewModel;

  /**
   * The button is located by the subclass, and the field count is handed to ViewDataBinding.
   */
  public ActivityProfileDetailSingleInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
  }
}
