/*
 * Fills a verification preference row from its item: an icon from drawableRes, a warning-color
 * flag for one text, and a status text whose show flag comes from showSubtitle. Setting the item
 * (bit 0x1) or invalidateAll (bit 0x2) schedules executeBindings, which re-reads all four item
 * values together. The click listener on llSocialMedia is attached only on the 0x2 pass. A click
 * runs the item's onClick function when both the item and that function are non-null.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.TextviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;

public class ItemPreferencesVerificationBindingImpl extends ItemPreferencesVerificationBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * 0x1 means the item was set; 0x2 means full invalidation, which also attaches the click
     * listener. The constructor overwrites the -1 start value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback83;

    public ItemPreferencesVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPreferencesVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // No LiveData or observable fields are watched, so the local field count is 0 and
        // onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.llSocialMedia.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback83 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the item variable
        if (12 == variableId) {
            this.mItem = (com.selvevan.zoe.model.entity.view.PreferenceItemView.Verification) variable;
            synchronized(this) {
                // Bit 0x1 refreshes the icon, texts and subtitle flag but leaves the listener from
                // the first pass in place.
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
        boolean itemWarning = false;
        java.lang.String itemStatus = null;
        com.selvevan.zoe.model.entity.view.PreferenceItemView.Verification item = mItem;
        java.lang.Integer itemDrawableRes = null;
        int itemDrawableResInt0 = 0;
        boolean itemShowSubtitle = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both booleans stay false and status and drawableRes stay null.
                if (item != null) {
                    // read item.warning
                    itemWarning = item.getWarning();
                    // read item.showSubtitle
                    itemShowSubtitle = item.getShowSubtitle();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.drawableRes
                    itemDrawableRes = item.getDrawableRes();
                }
                // read safeUnbox(item.drawableRes)
                itemDrawableResInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemDrawableRes);
        }

        if ((0x3L & dirtyFlags) != 0) {

            ImageviewKt.setDrawableRes(this.mboundView1, itemDrawableResInt0);
            // Only the warning flag is bound to mboundView2; its text is not set by this binding.
            TextviewKt.setWarningColor(this.mboundView2, itemWarning);
            TextViewBindingAdapter.setText(this.mboundView3, itemStatus);
            ViewKt.setShow(this.mboundView3, itemShowSubtitle);
        }
        if ((0x2L & dirtyFlags) != 0) {

            // mCallback83 is final and created in the constructor, so attaching it on full
            // invalidation is enough.
            this.llSocialMedia.setOnClickListener(mCallback83);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item.onClick != null
        boolean itemOnClickJavaLangObjectNull = false;
        // item.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        // item
        com.selvevan.zoe.model.entity.view.PreferenceItemView.Verification item = mItem;


        // onClick is read at click time, not from the last binding pass, so a function replaced on
        // the item after binding is the one that runs.
        if (item != null) {
                // read item.onClick
                itemOnClick = item.getOnClick();

            itemOnClickJavaLangObjectNull = (itemOnClick) != (null);
            if (itemOnClickJavaLangObjectNull) {

                itemOnClick.invoke();
            }
        }
    }
}
