/*
 * Abstract binding for the date-picker dialog layout; it holds the DatePickerViewModel that a
 * concrete subclass applies to the views through setViewModel.
 */
package com.selvevan.zoe.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.dialog.DatePickerViewModel;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
    public DatePickerViewModel mViewModel;


    public DialogDatePickerBinding(Object obj,View view,int i) {
        super(obj, view, i);
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component; the cast
     * relies on that layout producing this binding type.
     */
    @NonNull public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater){
        return (DialogDatePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_picker, null, false, DataBindingUtil.sDefaultComponent);
    }

    public abstract void setViewModel(@Nullable DatePickerViewModel viewModel);
}
