/*
 * Abstract holder for the report layout that keeps the save button, the comment EditText and the
 * RadioGroup, and declares the ReportViewModel and ReportView bindable variables.
 * ActivityReportBindingImpl supplies the views and writes these variables.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.profile.ReportView;
import com.selvevan.zoe.ui.profile.ReportViewModel;

public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final RadioGroup rgReport;
    // variables
    @Bindable
    public ReportViewModel mViewModel;
    @Bindable
    public ReportView mView;

    /**
     * ActivityReportBindingImpl passes btnSave, etComment, rgReport and tvHint from slots 4, 3, 2
     * and 5; tvHint is accepted but not kept as a field.
     */
    public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave, EditText etComment, RadioGroup rgReport, TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etComment = etComment;
        this.rgReport = rgReport;
    }

}
