/*
 * Binds a completable preference entry to a row with a title, a status icon and a view whose
 * setShow flag follows the entry's pending state, and forwards row clicks to the entry's click
 * function. setVariable stores the entry and sets bit 0x1 of mDirtyFlags. invalidateAll sets bit
 * 0x2, and each of them schedules executeBindings through requestRebind. executeBindings takes and
 * clears the flags under the instance lock, reads the entry once and writes to the views. The icon
 * is a green check when the entry is completed, and otherwise a pending or empty-circle icon
 * chosen by the pending flag.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.PreferenceItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemPreferencesEntryCompletableBindingImpl extends ItemPreferencesEntryCompletableBinding implements OnClickListener.Listener {

    // views
    public final TextView mboundView3;
    // listeners
    public final View.OnClickListener mCallback22;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs. 0x1 marks a new item and 0x2 a full refresh; the higher bits are only ever
     * set on a local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemPreferencesEntryCompletableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the root and three child views into slots 0 to 3, matching the casts
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPreferencesEntryCompletableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ConstraintLayout) bindings[0]
            ,(ImageView) bindings[1]
            ,(TextView) bindings[2]
            );
        this.clEntryCompletable.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this row
        // has one clickable view.
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full refresh, which
                // also falls inside the 0x3 item mask.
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
        // Only variable id 12 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            this.mItem = (PreferenceItemView.EntryCompletable) variable;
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
        // Copying and clearing under the lock means a setVariable landing mid-bind sets fresh bits
        // and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        boolean itemCompleted = false;
        PreferenceItemView.EntryCompletable item = mItem;
        Drawable drawablePendingOrEmptyCircle = null;
        Drawable ivIconDrawable = null;
        boolean itemPending = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title stays null and both flags stay false, which leads to
                // the empty-circle icon and false for setShow.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.completed
                    itemCompleted = item.isCompleted();
                    // read item.pending
                    itemPending = item.getPending();
                }
            // Example: completed false and pending true set 0x4 and then 0x20, so the pending
            // drawable is loaded below. Completed true sets 0x8 and skips that lookup.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCompleted) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(itemPending) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                // read (item.pending) ? ic_pending : ic_empty_circle
                drawablePendingOrEmptyCircle = AppCompatResources.getDrawable(this.ivIcon.getContext(), (itemPending) ? (R.drawable.ic_pending) : (R.drawable.ic_empty_circle));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (item.completed) ? ic_check_green : ((item.pending) ? ic_pending : ic_empty_circle)
                ivIconDrawable = (itemCompleted) ? (AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.ic_check_green)) : (drawablePendingOrEmptyCircle);
        }

        // The listener reads mItem at click time, so it is attached once on a full refresh, not on
        // every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clEntryCompletable.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivIcon.setImageDrawable(ivIconDrawable);
            ViewKt.setShow(this.mboundView3, itemPending);
            TextViewBindingAdapter.setText(this.tvName, itemTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        PreferenceItemView.EntryCompletable item = mItem;
        // item.onClick
        Function0<Unit> itemOnClick = null;


        // The item and its click function may each be null; in either case the click does nothing.
        if ((item) != (null)) {


            // read item.onClick
            itemOnClick = item.getOnClick();

            if ((itemOnClick) != (null)) {


                itemOnClick.invoke();
            }
        }
    }
}
