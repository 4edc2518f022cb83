/*
 * Binds a drawable preference entry to an icon and a title whose colour follows a warning flag,
 * and forwards row clicks to the item's click function. Item changes set bit 0x1 and full
 * refreshes set bit 0x2 in mDirtyFlags. executeBindings takes and clears both under the lock, then
 * reads title, warning and drawableRes once and applies them.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.TextviewKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.PreferenceItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemPreferencesEntryDrawableBindingImpl extends ItemPreferencesEntryDrawableBinding implements OnClickListener.Listener {

    // listeners
    public final View.OnClickListener mCallback141;

    public long mDirtyFlags = -1L;

    public ItemPreferencesEntryDrawableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the row layout, the icon and the title, in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPreferencesEntryDrawableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ConstraintLayout) bindings[0]
            ,(ImageView) bindings[1]
            ,(TextView) bindings[2]
            );
        this.clEntryDrawable.setTag(null);
        this.ivIcon.setTag(null);
        this.tvProfileEdit.setTag(null);
        root.setTag(R.id.dataBinding, this);

        mCallback141 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers both the one-time listener attach and the item rebind under
                // mask 0x3.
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
        // Only id 12 is accepted; other ids return false.
        if (12 == variableId) {
            this.mItem = (PreferenceItemView.EntryDrawable) variable;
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
            // Flags are swapped out under the lock, so updates during binding schedule a new pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        boolean itemWarning = false;
        int itemDrawableRes = 0;
        PreferenceItemView.EntryDrawable item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without an item, drawableRes stays 0 and that 0 is passed to
                // ImageviewKt.setDrawableRes. The title is null and warning is false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.warning
                    itemWarning = item.getWarning();
                    // read item.drawableRes
                    itemDrawableRes = item.getDrawableRes();
                }


        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.clEntryDrawable.setOnClickListener(mCallback141);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageviewKt.setDrawableRes(this.ivIcon, itemDrawableRes);
            TextViewBindingAdapter.setText(this.tvProfileEdit, itemTitle);
            // The warning colour is applied after the text, on the same title view.
            TextviewKt.setWarningColor(this.tvProfileEdit, itemWarning);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        PreferenceItemView.EntryDrawable item = mItem;
        // item.onClick
        Function0<Unit> itemOnClick = null;


        // Clicks use mItem as it is at click time; a missing item or onClick means nothing runs.
        if ((item) != (null)) {

            // read item.onClick
            itemOnClick = item.getOnClick();

            if ((itemOnClick) != (null)) {

                itemOnClick.invoke();
            }
        }
    }
}
