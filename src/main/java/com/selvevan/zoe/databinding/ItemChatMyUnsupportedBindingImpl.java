/*
 * Binds one own chat row whose item carries an UnknownMessage. Only the sent time is bound, on a
 * TimeTextView, and it is hidden unless the item's showSentDate LiveData holds true. A row click
 * forwards the item to the chat listener. The text view tv_message is located by id through
 * sViewsWithIds and receives no bound value. setVariable and the LiveData observer OR bits into
 * mDirtyFlags. executeBindings takes and clears them under the lock and updates only what the set
 * bits cover.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;

public class ItemChatMyUnsupportedBindingImpl extends ItemChatMyUnsupportedBinding implements OnClickListener.Listener {

    /**
     * Views that have an id but no bound value are found through this map. tv_message lands in
     * slot 2 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback143;

    public ItemChatMyUnsupportedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are 0 the root layout, 1 the date view and 2 tv_message, which comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemChatMyUnsupportedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.selvevan.zoe.ui.view.TimeTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback143 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value becomes just the first-pass bit 0x8, which both masks
                // 0xa and 0xb include.
                mDirtyFlags = 0x8L;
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
        // 12 is the item and 15 the listener. Other ids return false.
        if (12 == variableId) {
            // item
            this.mItem = (com.selvevan.zoe.model.entity.view.ChatMessageView) variable;
            synchronized(this) {
                // 0x2 is in masks 0xa and 0xb, so a new item refreshes the date and its
                // visibility.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (15 == variableId) {
            // listener
            this.mListener = (com.selvevan.zoe.ui.chat.OnChatMessageClickListener) variable;
            synchronized(this) {
                // No view reads this bit. The click handler picks up mListener when a click
                // happens.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowSentDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowSentDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemShowSentDate, int fieldId) {
        // Only a value change sets 0x1, and 0x1 is in mask 0xb alone, so the message date is not
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so concurrent changes leave bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> itemShowSentDate = null;
        java.lang.Boolean itemShowSentDateGetValue = null;
        boolean itemShowSentDateBoolean = false;
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.UnknownMessage> item = mItem;
        java.util.Date messageSentDate = null;
        com.selvevan.zoe.model.entity.view.UnknownMessage message = null;

        if ((dirtyFlags & 0xbL) != 0) {


                if (item != null) {
                    // read item.showSentDate
                    itemShowSentDate = item.getShowSentDate();
                }
                // Keeps the single observer on the current item's LiveData. A null item or
                // LiveData leaves nothing observed.
                updateLiveDataRegistration(0, itemShowSentDate);


                // A null LiveData or null value becomes false through safeUnbox, hiding the date.
                if (itemShowSentDate != null) {
                    // read item.showSentDate.getValue()
                    itemShowSentDateGetValue = itemShowSentDate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.showSentDate.getValue())
                itemShowSentDateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemShowSentDateGetValue);
            if((dirtyFlags & 0xaL) != 0) {



                    if (item != null) {
                        // read item.message
                        message = item.getMessage();
                    }


                // A null item or message leaves the date null, and null is still passed to
                // setDate.
                if (message != null) {
                    // read message.sentDate
                    messageSentDate = message.getSentDate();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set once, on the first pass.
            this.mboundView0.setOnClickListener(mCallback143);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvMessageDate.setDate(messageSentDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0xb includes 0x1, so a showSentDate change alone updates visibility here.
            ViewKt.setShow(this.tvMessageDate, itemShowSentDateBoolean);
        }
    }
    /**
     * Reads mListener and mItem into locals once for a consistent pair. Without a listener the
     * click is dropped, and a null item is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener == null
        boolean listenerIsNull = false;
        // listener
        com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
        // item
        com.selvevan.zoe.model.entity.view.ChatMessageView item = mItem;
        // listener != null
        boolean listenerIsNotNull = false;



        listenerIsNull = (listener) == (null);
        listenerIsNotNull = !listenerIsNull;
        if (listenerIsNotNull) {


            listener.onMessageClick(item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.showSentDate
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
