/*
 * Keeps three NumberPickers for day, month and year in two-way sync with a DatePickerViewModel's
 * LiveData fields. Changes come in through setViewModel and onFieldChange, which set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and writes
 * only the affected values into the pickers, re-registering observers on each LiveData it reads.
 * Changes go back out through the three InverseBindingListeners, which copy a picker's current
 * value into the matching LiveData. The day picker's upper bound follows daysInMonth, the month
 * picker shows monthValues as labels, and the year picker's bounds follow yearMin and yearMax.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.NumberPickerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.google.android.gms.common.util.PlatformVersion;
import com.selvevan.zoe.ui.dialog.DatePickerViewModel;

public class DialogDatePickerBindingImpl extends DialogDatePickerBinding {

    /**
     * No included layouts and no id-only views, so mapBindings fills only the four views bound
     * here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Day picker; its value is written to viewModel.day and its upper bound follows
     * viewModel.daysInMonth.
     */
    @NonNull
    public final NumberPicker mboundView1;
    /**
     * Month picker; it is bound to viewModel.month and shows viewModel.monthValues as labels.
     */
    @NonNull
    public final NumberPicker mboundView2;
    /**
     * Year picker; it is bound to viewModel.year, with bounds from yearMin and yearMax.
     */
    @NonNull
    public final NumberPicker mboundView3;
    // listeners
    @NonNull
    public InverseBindingListener mboundView1androidValueAttrChanged = new InverseBindingListener() {
        // Runs when the day picker's value changes. With no view model bound, or a null day
        // LiveData, the value is dropped, so scrolling before setViewModel stores nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.day.get()
            //         is viewModel.day.set((Integer) value)
            int value = mboundView1.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.day != null
            boolean viewModelDayJavaLangObjectNull = false;



            DatePickerViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDay = viewModel.getDay();

                viewModelDayJavaLangObjectNull = (viewModelDay) != (null);
                if (viewModelDayJavaLangObjectNull) {




                    // setValue on MutableLiveData must run on the main thread. The observer
                    // registered in executeBindings then marks the day bit and schedules a rebind
                    // that pushes the value back to the picker.
                    viewModelDay.setValue(((int) (value)));
                }
            }
        }
    };
    @NonNull
    public InverseBindingListener mboundView2androidValueAttrChanged = new InverseBindingListener() {
        // Same as the day listener, but it writes the month picker's value into viewModel.month.
        @Override
        public void onChange() {
            // Inverse of viewModel.month.get()
            //         is viewModel.month.set((Integer) value)
            int value = mboundView2.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.month != null
            boolean viewModelMonthJavaLangObjectNull = false;



            DatePickerViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMonth = viewModel.getMonth();

                viewModelMonthJavaLangObjectNull = (viewModelMonth) != (null);
                if (viewModelMonthJavaLangObjectNull) {




                    viewModelMonth.setValue(((int) (value)));
                }
            }
        }
    };
    @NonNull
    public InverseBindingListener mboundView3androidValueAttrChanged = new InverseBindingListener() {
        // Same again, for the year picker and viewModel.year.
        @Override
        public void onChange() {
            // Inverse of viewModel.year.get()
            //         is viewModel.year.set((Integer) value)
            int value = mboundView3.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.year != null
            boolean viewModelYearJavaLangObjectNull = false;



            DatePickerViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelYear = viewModel.getYear();

                viewModelYearJavaLangObjectNull = (viewModelYear) != (null);
                if (viewModelYearJavaLangObjectNull) {




                    viewModelYear.setValue(((int) (value)));
                }
            }
        }
    };
    /**
     * Bit set of pending changes, named in the flag mapping at the end. It starts at -1 (all
     * bits), and the constructor's invalidateAll narrows it to 0x100. Every read and write takes
     * the instance lock.
     */
    public long mDirtyFlags = -1L;

    public DialogDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root LinearLayout at index 0 and the day, month and year
        // pickers at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields, matching localFieldId 0 to 6 in onFieldChange and the
        // registration slots in executeBindings.
        super(bindingComponent, root, 7);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.NumberPicker) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.NumberPicker) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.NumberPicker) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(R$id.dataBinding, this);
        // Schedules the first full bind, so the pickers get their ranges, listeners and values
        // before they are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x100 bit. Every mask tested in executeBindings includes 0x100, so
            // this one bit refreshes all pickers and also reruns the one-time listener setup.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one marked while a bind is under way, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (24 == variableId) {
            setViewModel((com.selvevan.zoe.ui.dialog.DatePickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.selvevan.zoe.ui.dialog.DatePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is part of every value mask (for example 0x181 and 0x1c0). Swapping the
            // view model therefore re-reads all seven LiveData fields and moves the observers to
            // the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateLiveDataRegistration: 0 month, 1 year, 2
        // yearMin, 3 monthValues, 4 yearMax, 5 day, 6 daysInMonth. An unknown id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMonth(fieldId);
            case 1:
                return onChangeViewModelYear(fieldId);
            case 2:
                return onChangeViewModelYearMin(fieldId);
            case 3:
                return onChangeViewModelMonthValues(fieldId);
            case 4:
                return onChangeViewModelYearMax(fieldId);
            case 5:
                return onChangeViewModelDay(fieldId);
            case 6:
                return onChangeViewModelDaysInMonth(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelMonth(int fieldId) {
        // Only fieldId 0 counts as a change. It sets the month bit (0x1), and any other fieldId
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Year bit 0x2; on the next bind it refreshes the year picker's value.
     */
    public final boolean onChangeViewModelYear(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * yearMin bit 0x4; it drives the year picker's lower bound.
     */
    public final boolean onChangeViewModelYearMin(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * monthValues bit 0x8; it drives the month picker's labels.
     */
    public final boolean onChangeViewModelMonthValues(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * yearMax bit 0x10; it drives the year picker's upper bound.
     */
    public final boolean onChangeViewModelYearMax(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Day bit 0x20; it refreshes the day picker's value.
     */
    public final boolean onChangeViewModelDay(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * daysInMonth bit 0x40; it drives the day picker's upper bound.
     */
    public final boolean onChangeViewModelDaysInMonth(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A change marked during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once. When it is null, every LiveData local stays null, safeUnbox
        // yields 0, and each picker value is set to 0.
        DatePickerViewModel viewModel = mViewModel;
        // read viewModel.day
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDay = null;
        // read boxing(safeUnbox(month.get()))
        int monthInt = 0;
        // read boxing(safeUnbox(viewModelYear.get()))
        int viewModelYearInt = 0;
        // read viewModel.daysInMonth
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelDaysInMonth = null;
        // field com.selvevan.zoe.ui.dialog.DatePickerViewModel.yearMin
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelYearMin = null;
        // read boxing(safeUnbox(viewModelYearMax.get()))
        int viewModelYearMaxInt = 0;
        // read boxing(safeUnbox(viewModelYearMin.get()))
        int viewModelYearMinInt = 0;
        // read boxing(safeUnbox(viewModelDaysInMonth.get()))
        int viewModelDaysInMonthInt = 0;
        // read safeUnbox(viewModelYearMin.get())
        java.lang.Integer viewModelYearMinInt1 = null;
        // read viewModel.monthValues
        androidx.lifecycle.MutableLiveData<java.lang.String[]> viewModelMonthValues = null;
        // read boxing(safeUnbox(viewModelDay.get()))
        int viewModelDayInt = 0;
        // read viewModelMonthValues.get()
        java.lang.String[] viewModelMonthValuesGet = null;
        // read safeUnbox(viewModelMonth.get())
        java.lang.Integer viewModelMonthInt1 = null;
        // field com.selvevan.zoe.ui.dialog.DatePickerViewModel.year
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelYear1 = null;
        // field com.selvevan.zoe.ui.dialog.DatePickerViewModel.yearMax
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelYearMax = null;
        // read safeUnbox(viewModelDaysInMonth.get())
        java.lang.Integer viewModelDaysInMonthInt1 = null;
        // read safeUnbox(viewModelDay.get())
        java.lang.Integer viewModelDayInt1 = null;
        // read safeUnbox(viewModelYearMax.get())
        java.lang.Integer viewModelYearMaxInt1 = null;
        // read safeUnbox(viewModelYear.get())
        java.lang.Integer viewModelYearInt1 = null;
        // read viewModel.month
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMonth1 = null;

        // 0x1ff covers all nine flags. This is a guard only, since reaching this point with no
        // bits set is possible only if nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is month (0x1), view model (0x80) and full refresh (0x100). A day-only change
            // (0x20) ANDs to 0, so the month is not re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonth1 = viewModel.getMonth();
                }
                // Slot 0 must match the month case in onFieldChange. Passing null when there is no
                // view model drops the old observer, and safeUnbox then turns a missing LiveData
                // or a null value into 0.
                updateLiveDataRegistration(0, viewModelMonth1);
                    // read safeUnbox(viewModelMonth.get())
                    viewModelMonthInt1 = ViewDataBinding.safeUnbox((viewModelMonth1 != null) ? viewModelMonth1.getValue() : null);

                // read boxing(safeUnbox(month.get()))
                monthInt = (viewModelMonthInt1);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.year
                    viewModelYear1 = viewModel.getYear();
                }
                // Slot 1 is year, read the same way; a null value becomes 0.
                updateLiveDataRegistration(1, viewModelYear1);
                    // read safeUnbox(viewModelYear.get())
                    viewModelYearInt1 = ViewDataBinding.safeUnbox((viewModelYear1 != null) ? viewModelYear1.getValue() : null);

                // read boxing(safeUnbox(viewModelYear.get()))
                viewModelYearInt = (viewModelYearInt1);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.yearMin
                    viewModelYearMin = viewModel.getYearMin();
                }
                // Slot 2 is yearMin; a null value becomes 0.
                updateLiveDataRegistration(2, viewModelYearMin);
                    // read safeUnbox(viewModelYearMin.get())
                    viewModelYearMinInt1 = ViewDataBinding.safeUnbox((viewModelYearMin != null) ? viewModelYearMin.getValue() : null);

                // read boxing(safeUnbox(viewModelYearMin.get()))
                viewModelYearMinInt = (viewModelYearMinInt1);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.monthValues
                    viewModelMonthValues = viewModel.getMonthValues();
                }
                // Slot 3 is monthValues. The array is not unboxed and may stay null.
                updateLiveDataRegistration(3, viewModelMonthValues);

                    // read viewModelMonthValues.get()
                    viewModelMonthValuesGet = (viewModelMonthValues != null) ? viewModelMonthValues.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.yearMax
                    viewModelYearMax = viewModel.getYearMax();
                }
                // Slot 4 is yearMax; a null value becomes 0.
                updateLiveDataRegistration(4, viewModelYearMax);
                    // read safeUnbox(viewModelYearMax.get())
                    viewModelYearMaxInt1 = ViewDataBinding.safeUnbox((viewModelYearMax != null) ? viewModelYearMax.getValue() : null);

                // read boxing(safeUnbox(viewModelYearMax.get()))
                viewModelYearMaxInt = (viewModelYearMaxInt1);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.day
                    viewModelDay = viewModel.getDay();
                }
                // Slot 5 is day; a null value becomes 0.
                updateLiveDataRegistration(5, viewModelDay);
                    // read safeUnbox(viewModelDay.get())
                    viewModelDayInt1 = ViewDataBinding.safeUnbox((viewModelDay != null) ? viewModelDay.getValue() : null);

                // read boxing(safeUnbox(viewModelDay.get()))
                viewModelDayInt = (viewModelDayInt1);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.daysInMonth
                    viewModelDaysInMonth = viewModel.getDaysInMonth();
                }
                // Slot 6 is daysInMonth; a null value becomes 0.
                updateLiveDataRegistration(6, viewModelDaysInMonth);
                    // read safeUnbox(viewModelDaysInMonth.get())
                    viewModelDaysInMonthInt1 = ViewDataBinding.safeUnbox((viewModelDaysInMonth != null) ? viewModelDaysInMonth.getValue() : null);

                // read boxing(safeUnbox(viewModelDaysInMonth.get()))
                viewModelDaysInMonthInt = (viewModelDaysInMonthInt1);
            }
        }
        // One-time setup, run only on the first bind or after invalidateAll. It sets the fixed
        // limits for the day and month pickers, attaches the inverse listeners and turns off wheel
        // wrapping.
        if ((dirtyFlags & 0x100L) != 0) {

            PlatformVersion.minValue(this.mboundView1, 1);
            // No plain OnValueChangeListener is passed; only the inverse listener is attached, so
            // user changes flow back into the view model.
            NumberPickerBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidValueAttrChanged);
            PlatformVersion.maxValue(this.mboundView2, 12);
            PlatformVersion.minValue(this.mboundView2, 1);
            NumberPickerBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidValueAttrChanged);
            NumberPickerBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidValueAttrChanged);
            // setWrapSelectorWheel exists only from API 11, hence the build check.
            if (getBuildSdkInt() >= 11) {
                this.mboundView1.setWrapSelectorWheel(false);
                this.mboundView2.setWrapSelectorWheel(false);
                this.mboundView3.setWrapSelectorWheel(false);
            }
        }
        // The day picker's upper bound is applied before its value (below), so the new value is
        // placed within the current month's range.
        if ((dirtyFlags & 0x1c0L) != 0) {

            PlatformVersion.maxValue(this.mboundView1, viewModelDaysInMonthInt);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            NumberPickerBindingAdapter.setValue(this.mboundView1, viewModelDayInt);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            if (getBuildSdkInt() >= 11) {
                // A null array removes the labels, and the month picker then shows plain numbers.
                this.mboundView2.setDisplayedValues(viewModelMonthValuesGet);
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            NumberPickerBindingAdapter.setValue(this.mboundView2, monthInt);
        }
        // For the year picker the upper bound is applied, then the lower bound, then the value, in
        // that order.
        if ((dirtyFlags & 0x190L) != 0) {

            PlatformVersion.maxValue(this.mboundView3, viewModelYearMaxInt);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            PlatformVersion.minValue(this.mboundView3, viewModelYearMinInt);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            NumberPickerBindingAdapter.setValue(this.mboundView3, viewModelYearInt);
        }

    }

    /* flag mapping
        flag 0 (0x1L): viewModel.month
        flag 1 (0x2L): viewModel.year
        flag 2 (0x4L): viewModel.yearMin
        flag 3 (0x8L): viewModel.monthValues
        flag 4 (0x10L): viewModel.yearMax
        flag 5 (0x20L): viewModel.day
        flag 6 (0x40L): viewModel.daysInMonth
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
