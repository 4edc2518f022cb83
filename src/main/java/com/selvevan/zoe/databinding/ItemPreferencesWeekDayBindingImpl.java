/*
 * Drives a row of seven ToggleButtons, each tied to one day index of a PreferenceItemView.WeekDay
 * item. For every button executeBindings sets the checked state from item.isDayChecked(day) and
 * the on/off text from item.letterRepresentation(day); buttons 1 to 6 use days 1 to 6 and button 7
 * uses day 0. Each button has its own click callback whose source id equals its button number, and
 * _internalCallbackOnClick maps that id to the same day and calls item.toggleDay. Bit 0x1 in
 * mDirtyFlags marks a newly set item and 0x2 a full invalidation, which alone attaches the
 * listeners.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.selvevan.zoe.ui.binding.TogglebuttonKt;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;

public class ItemPreferencesWeekDayBindingImpl extends ItemPreferencesWeekDayBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * 0x1 means the item was set; 0x2 means everything, including click listeners. Starts at -1
     * and is reset to 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ToggleButton mboundView1;
    @NonNull
    public final android.widget.ToggleButton mboundView2;
    @NonNull
    public final android.widget.ToggleButton mboundView3;
    @NonNull
    public final android.widget.ToggleButton mboundView4;
    @NonNull
    public final android.widget.ToggleButton mboundView5;
    @NonNull
    public final android.widget.ToggleButton mboundView6;
    @NonNull
    public final android.widget.ToggleButton mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback59;
    @Nullable
    public final android.view.View.OnClickListener mCallback65;
    @Nullable
    public final android.view.View.OnClickListener mCallback64;
    @Nullable
    public final android.view.View.OnClickListener mCallback62;
    @Nullable
    public final android.view.View.OnClickListener mCallback60;
    @Nullable
    public final android.view.View.OnClickListener mCallback63;
    @Nullable
    public final android.view.View.OnClickListener mCallback61;

    public ItemPreferencesWeekDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root layout at index 0 plus the seven buttons at indices 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemPreferencesWeekDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // Nothing is observed, so the local field count is 0 and onFieldChange never schedules a
        // rebind.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.llWeekDay.setTag(null);
        this.mboundView1 = (android.widget.ToggleButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ToggleButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ToggleButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ToggleButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ToggleButton) bindings[7];
        this.mboundView7.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback59 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        mCallback65 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 7);
        mCallback64 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 6);
        mCallback62 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 5);
        mCallback61 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes every mask in executeBindings, so the first pass sets all seven
                // states and texts and attaches all seven listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the item variable
        if (12 == variableId) {
            this.mItem = (com.selvevan.zoe.model.entity.view.PreferenceItemView.WeekDay) variable;
            synchronized(this) {
                // 0x1 re-reads all fourteen day values but keeps the listeners attached on the
                // first pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps bits set during this pass for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsDayCheckedMonOne = false;
        com.selvevan.zoe.model.entity.view.PreferenceItemView.WeekDay item = mItem;
        java.lang.String itemLetterRepresentationMonTwo = null;
        boolean itemIsDayCheckedTueOne = false;
        java.lang.String itemLetterRepresentationThuTwo = null;
        boolean itemIsDayCheckedSatOne = false;
        java.lang.String itemLetterRepresentationSunTwo = null;
        java.lang.String itemLetterRepresentationSatTwo = null;
        boolean itemIsDayCheckedFriOne = false;
        java.lang.String itemLetterRepresentationTueTwo = null;
        boolean itemIsDayCheckedSunOne = false;
        java.lang.String itemLetterRepresentationFriTwo = null;
        boolean itemIsDayCheckedWedOne = false;
        boolean itemIsDayCheckedThuOne = false;
        java.lang.String itemLetterRepresentationWedTwo = null;

        // Either bit re-reads every day; with a null item all seven buttons get false for checked
        // and a null on/off text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isDayChecked(1)
                    itemIsDayCheckedMonOne = item.isDayChecked(1L);
                    // read item.letterRepresentation(1)
                    itemLetterRepresentationMonTwo = item.letterRepresentation(1L);
                    // read item.isDayChecked(2)
                    itemIsDayCheckedTueOne = item.isDayChecked(2L);
                    // read item.letterRepresentation(4)
                    itemLetterRepresentationThuTwo = item.letterRepresentation(4L);
                    // read item.isDayChecked(6)
                    itemIsDayCheckedSatOne = item.isDayChecked(6L);
                    // read item.letterRepresentation(0)
                    itemLetterRepresentationSunTwo = item.letterRepresentation(0L);
                    // read item.letterRepresentation(6)
                    itemLetterRepresentationSatTwo = item.letterRepresentation(6L);
                    // read item.isDayChecked(5)
                    itemIsDayCheckedFriOne = item.isDayChecked(5L);
                    // read item.letterRepresentation(2)
                    itemLetterRepresentationTueTwo = item.letterRepresentation(2L);
                    // read item.isDayChecked(0)
                    itemIsDayCheckedSunOne = item.isDayChecked(0L);
                    // read item.letterRepresentation(5)
                    itemLetterRepresentationFriTwo = item.letterRepresentation(5L);
                    // read item.isDayChecked(3)
                    itemIsDayCheckedWedOne = item.isDayChecked(3L);
                    // read item.isDayChecked(4)
                    itemIsDayCheckedThuOne = item.isDayChecked(4L);
                    // read item.letterRepresentation(3)
                    itemLetterRepresentationWedTwo = item.letterRepresentation(3L);
                }
        }

        // Example: if only isDayChecked(3) is true, only mboundView3 is checked, and mboundView7
        // takes its state and text from day 0.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemIsDayCheckedMonOne);
            TogglebuttonKt.setOnOffText(this.mboundView1, itemLetterRepresentationMonTwo);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemIsDayCheckedTueOne);
            TogglebuttonKt.setOnOffText(this.mboundView2, itemLetterRepresentationTueTwo);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, itemIsDayCheckedWedOne);
            TogglebuttonKt.setOnOffText(this.mboundView3, itemLetterRepresentationWedTwo);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, itemIsDayCheckedThuOne);
            TogglebuttonKt.setOnOffText(this.mboundView4, itemLetterRepresentationThuTwo);
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, itemIsDayCheckedFriOne);
            TogglebuttonKt.setOnOffText(this.mboundView5, itemLetterRepresentationFriTwo);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, itemIsDayCheckedSatOne);
            TogglebuttonKt.setOnOffText(this.mboundView6, itemLetterRepresentationSatTwo);
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, itemIsDayCheckedSunOne);
            TogglebuttonKt.setOnOffText(this.mboundView7, itemLetterRepresentationSunTwo);
        }
        // Listeners are attached only on full invalidation because the seven callbacks are final
        // and created once in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback59);
            this.mboundView2.setOnClickListener(mCallback60);
            this.mboundView3.setOnClickListener(mCallback61);
            this.mboundView4.setOnClickListener(mCallback62);
            this.mboundView5.setOnClickListener(mCallback63);
            this.mboundView6.setOnClickListener(mCallback64);
            this.mboundView7.setOnClickListener(mCallback65);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.selvevan.zoe.model.entity.view.PreferenceItemView.WeekDay item = mItem;

        // Cases are not in numeric order, but each id from 1 to 6 toggles the same-numbered day;
        // any other id matches no case, and a null item makes every case a no-op.
        switch(sourceId) {
            case 4: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    // Nothing in this class re-reads isDayChecked after a toggle; that happens on
                    // the next pass started by setVariable or invalidateAll.
                    item.toggleDay(4L);
                }
                break;
            }
            case 7: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    // the last button toggles day 0
                    item.toggleDay(0L);
                }
                break;
            }
            case 5: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.toggleDay(5L);
                }
                break;
            }
            case 6: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.toggleDay(6L);
                }
                break;
            }
            case 1: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.toggleDay(1L);
                }
                break;
            }
            case 3: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.toggleDay(3L);
                }
                break;
            }
            case 2: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.toggleDay(2L);
                }
                break;
            }
        }
    }
}
