/*
 * Binds a preference detail item to a row with a title, optional detail text and a premium-lock
 * marker, and routes clicks on the root layout to the item's click function. Item changes set bit
 * 0x1 and full refreshes set bit 0x2 in mDirtyFlags. executeBindings clears both under the lock
 * and reads title, detail and premiumLock once. It then writes them to three text views. The
 * detail view's setShow flag is true only when the detail string is non-null.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.PreferenceItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemPreferencesEntryDetailBindingImpl extends ItemPreferencesEntryDetailBinding implements OnClickListener.Listener {

    /**
     * Maps the subtitle layout's view id to slot 4, so mapBindings finds it by id and fills the
     * last slot of the five-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_profile_edit_subtitle, 4);
    }

    // views
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    // listeners
    public final View.OnClickListener mCallback75;

    public long mDirtyFlags = -1L;

    public ItemPreferencesEntryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 3 hold the root and three text views; slot 4 is filled through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemPreferencesEntryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.preferenceEntryDetailRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);

        mCallback75 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, which both attaches the click listener and rebinds
                // the item fields, since 0x2 lies inside the 0x3 mask.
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
        // Id 12 is the only variable handled; other ids return false without touching state.
        if (12 == variableId) {
            this.mItem = (PreferenceItemView.EntryDetail) variable;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed together under the lock, so a change arriving mid-bind
            // triggers a fresh pass.
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemDetail = null;
        boolean itemPremiumLock = false;
        PreferenceItemView.EntryDetail item = mItem;
        boolean itemDetailJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value null or false, so both text views get null and
                // both setShow calls get false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.detail
                    itemDetail = item.getDetail();
                    // read item.premiumLock
                    itemPremiumLock = item.getPremiumLock();
                }


                // read (item.detail) != (null)
                itemDetailJavaLangObjectNull = (itemDetail) != (null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.preferenceEntryDetailRoot.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemDetail);
            // An empty detail string still counts as present and passes true; only null passes
            // false.
            ViewKt.setShow(this.mboundView2, itemDetailJavaLangObjectNull);
            ViewKt.setShow(this.mboundView3, itemPremiumLock);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        PreferenceItemView.EntryDetail item = mItem;
        // item.onClick
        Function0<Unit> itemOnClick = null;



        // The item and its onClick are read at click time, so clicks follow the latest item. A
        // null at either step makes the click a no-op.
        if ((item) != (null)) {

            // read item.onClick
            itemOnClick = item.getOnClick();

            if ((itemOnClick) != (null)) {

                itemOnClick.invoke();
            }
        }
    }
}
