/*
 * Binds a PreferenceItemView.Entry to a single text view. setVariable stores the item and sets
 * dirty bit 0x1, executeBindings copies the title and warning state into tvEntry, and a click runs
 * the item's onClick function. Bit 0x2 is the full invalidate, and it also attaches the click
 * listener.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.TextviewKt;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.PreferenceItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemPreferencesEntryBindingImpl extends ItemPreferencesEntryBinding implements OnClickListener.Listener {

    public final View.OnClickListener mCallback129;

    public ItemPreferencesEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has only the root view, so mapBindings fills one slot and needs no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemPreferencesEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the title, warning and onClick values are read once and not
        // observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvEntry.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback129 = new OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the item variable's id here; other ids return false and leave the binding
        // unchanged.
        if (12 == variableId) {
            this.mItem = (PreferenceItemView.Entry) variable;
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
        String itemTitle = null;
        boolean itemWarning = false;
        PreferenceItemView.Entry item = mItem;

        // A null item leaves the title null and the warning false, so the text is cleared and the
        // warning color is set with false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.warning
                    itemWarning = item.getWarning();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the full-invalidate bit attaches the listener, since the callback object is
            // fixed and reads mItem at click time.
            this.tvEntry.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvEntry, itemTitle);
            // Applies the warning state to the text color after the text is set, on every item or
            // invalidate pass.
            TextviewKt.setWarningColor(this.tvEntry, itemWarning);
        }
    }

    /**
     * Reads mItem when tapped, so a later setVariable changes what runs; the tap is ignored when
     * the item or its onClick is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item.onClick != null
        boolean itemOnClickJavaLangObjectNull = false;
        // item.onClick
        Function0<Unit> itemOnClick = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        PreferenceItemView.Entry item = mItem;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            itemOnClick = item.getOnClick();

            itemOnClickJavaLangObjectNull = (itemOnClick) != (null);
            if (itemOnClickJavaLangObjectNull) {
                itemOnClick.invoke();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
