/*
 * Binds a chat header item to a row whose only bound view shows the header date as relative time.
 * setVariable stores the item and marks bit 0x1, invalidateAll marks 0x2, and executeBindings
 * updates the date whenever either bit is set. No LiveData is registered, so onFieldChange never
 * reports a change.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvevan.zoe.model.entity.view.ChatHeaderView;
import com.selvevan.zoe.ui.view.RelativeTimeTextView;

import java.util.Date;

public class ItemChatHeaderBindingImpl extends ItemChatHeaderBinding {

    public final LinearLayout mboundView0;
    public final RelativeTimeTextView mboundView1;

    public ItemChatHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root layout at 0 and the relative time view at 1; there are no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemChatHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, because nothing here registers LiveData.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeTimeTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable this layout accepts; any other id returns false.
        if (12 == variableId) {
            this.mItem = (ChatHeaderView) variable;
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date itemHeaderDate = null;
        ChatHeaderView item = mItem;

        // 0x3 covers both a new item and a full invalidation, so the first pass always sets the
        // date.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.headerDate
                    itemHeaderDate = item.getHeaderDate();
                }


                    // With a null item, setDate is still called, with null, rather than being
                    // skipped.
                    this.mboundView1.setDate(itemHeaderDate);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
