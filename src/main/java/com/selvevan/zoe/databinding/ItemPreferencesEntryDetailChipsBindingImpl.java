/*
 * Binds a preference item with chips to a title, a premium-lock marker and a ChipGroup, and
 * forwards clicks on the root layout to the item's click function. setVariable sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags, and each schedules executeBindings. That method
 * clears the flags under the lock, reads title, premiumLock and the chip list once, and applies
 * them. The click listener is attached only on a 0x2 pass, because it reads the current item when
 * clicked.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ChipKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.Chip;
import com.selvevan.zoe.model.entity.view.PreferenceItemView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemPreferencesEntryDetailChipsBindingImpl extends ItemPreferencesEntryDetailChipsBinding implements OnClickListener.Listener {

    // views
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final ChipGroup mboundView3;
    // listeners
    public final View.OnClickListener mCallback87;

    public long mDirtyFlags = -1L;

    public ItemPreferencesEntryDetailChipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, then the two text views and the chip group at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPreferencesEntryDetailChipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ChipGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.preferenceEntryDetailRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);

        mCallback87 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 covers both the listener bit and the 0x3 item mask, so one pass
                // rebinds everything.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is bound; other ids return false and leave the flags alone.
        if (12 == variableId) {
            this.mItem = (PreferenceItemView.EntryDetailChips) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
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
        // Snapshotting and clearing the flags under the lock keeps a concurrent setVariable from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        boolean itemPremiumLock = false;
        List<Chip> itemItems = null;
        PreferenceItemView.EntryDetailChips item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item the list stays null and ChipKt.setItems receives null. The title
                // text is set to null and the lock marker's setShow gets false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.premiumLock
                    itemPremiumLock = item.getPremiumLock();
                    // read item.items
                    itemItems = item.getItems();
                }


        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.preferenceEntryDetailRoot.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            ViewKt.setShow(this.mboundView2, itemPremiumLock);
            // The list is passed exactly as the item returned it, with no copy made here.
            ChipKt.setItems(this.mboundView3, itemItems);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        PreferenceItemView.EntryDetailChips item = mItem;
        // item.onClick
        Function0<Unit> itemOnClick = null;


        // A null item or a null onClick makes the click do nothing.
        if ((item) != (null)) {

            // read item.onClick
            itemOnClick = item.getOnClick();

            if ((itemOnClick) != (null)) {

                itemOnClick.invoke();
            }
        }
    }
}
