/*
 * Binds one text chat message into a ConstraintLayout row. The message text goes through
 * setDeepLink, and the sent time goes onto a TimeTextView that is shown only while the item's
 * showSentDate LiveData holds true. A row click hands the item to the chat listener. setVariable
 * and the LiveData observer OR bits into mDirtyFlags. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. Bit 0x8 marks the first pass,
 * which also installs the click listener.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.TextviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.generated.callback.OnClickListener;

public class ItemChatMyMessageBindingImpl extends ItemChatMyMessageBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback110;

    public ItemChatMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root layout, 1 the message TextView and 2
        // the date view. The casts in the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemChatMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the showSentDate LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.selvevan.zoe.ui.view.TimeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they are not matched
        // again.
        this.mboundView0.setTag(null);
        this.messageTv.setTag(null);
        this.tvMessageDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // Sets only the first-pass bit. Until setVariable supplies an item, a binding pass shows
        // null text, a null date and a hidden date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just 0x8. Because
                // 0x8 is in both the 0xa and 0xb masks, the next executeBindings rebinds every
                // view.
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
        // Id 12 is the item and id 15 the listener. Any other id changes nothing and returns
        // false.
        if (12 == variableId) {
            // item
            this.mItem = (com.selvevan.zoe.model.entity.view.ChatMessageView) variable;
            synchronized(this) {
                // Bit 0x2 is in masks 0xa and 0xb, so a new item rebinds the text, the date and
                // the date visibility.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (15 == variableId) {
            // listener
            this.mListener = (com.selvevan.zoe.ui.chat.OnChatMessageClickListener) variable;
            synchronized(this) {
                // Bit 0x4 is in neither mask used by executeBindings. The click handler reads
                // mListener when the click happens, so a new listener applies without a view
                // update.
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
                // Local field 0 is the showSentDate LiveData registered in executeBindings. A true
                // result asks for a rebind; other ids return false.
                return onChangeItemShowSentDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowSentDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemShowSentDate, int fieldId) {
        // Only a change of the LiveData value sets 0x1, which falls in mask 0xb alone. So only the
        // showSentDate part is redone, and the message text and date are not re-read.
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
        // Reads and zeroes the flags in one locked step. A change that lands while views are being
        // updated then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> itemShowSentDate = null;
        java.lang.Boolean itemShowSentDateGetValue = null;
        java.util.Date messageSentDate = null;
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.TextMessage> item = mItem;
        com.selvevan.zoe.model.entity.view.TextMessage message = null;
        boolean itemShowSentDateBoolean = false;
        java.lang.String messageText = null;

        // 0xb is showSentDate (0x1), item (0x2) and the first pass (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                if (item != null) {
                    // read item.showSentDate
                    itemShowSentDate = item.getShowSentDate();
                }
                // Re-registering on every pass moves the observer to the current item's LiveData,
                // or drops it when item or showSentDate is null. An old item's changes then stop
                // dirtying this binding.
                updateLiveDataRegistration(0, itemShowSentDate);


                // A null LiveData or a null value becomes false through safeUnbox, which hides the
                // date.
                if (itemShowSentDate != null) {
                    // read item.showSentDate.getValue()
                    itemShowSentDateGetValue = itemShowSentDate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.showSentDate.getValue())
                itemShowSentDateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemShowSentDateGetValue);
            // 0xa is item (0x2) and the first pass (0x8). A showSentDate change alone skips
            // re-reading the message.
            if((dirtyFlags & 0xaL) != 0) {



                    if (item != null) {
                        // read item.message
                        message = item.getMessage();
                    }


                // With no item or message, the text and date stay null and are still pushed to the
                // views below.
                if (message != null) {
                    // read message.text
                    messageText = message.getText();
                    // read message.sentDate
                    messageSentDate = message.getSentDate();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs on the first pass only.
            this.mboundView0.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextviewKt.setDeepLink(this.messageTv, messageText);
            this.tvMessageDate.setDate(messageSentDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewKt.setShow(this.tvMessageDate, itemShowSentDateBoolean);
        }
    }
    /**
     * Only one callback exists, so sourceId is not consulted. Reading mListener and mItem into
     * locals once means both come from the same moment. With no listener the click does nothing,
     * and a null item is passed on as is.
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
