/*
 * Binds one own sticker message into a FrameLayout row. The sticker image comes from the resource
 * id of the message's sticker type, and a TimeTextView shows the sent time only while the item's
 * showSentDate LiveData holds true. setVariable and the LiveData observer OR bits into
 * mDirtyFlags. executeBindings takes and clears them under the lock and rebinds only the views
 * covered by the set bits. A click on the row frame reads the current listener and passes it the
 * item.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.generated.callback.OnClickListener;

public class ItemChatMyStickerBindingImpl extends ItemChatMyStickerBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback164;

    public ItemChatMyStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are 0 the row frame, 1 the sticker image and 2 the date view. The casts
        // below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemChatMyStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.selvevan.zoe.ui.view.TimeTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMessageDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value becomes just 0x8, the first-pass bit that every mask
                // below contains.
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
        // 12 is the item and 15 the listener. Any other id returns false and changes nothing.
        if (12 == variableId) {
            // item
            this.mItem = (com.selvevan.zoe.model.entity.view.ChatMessageView) variable;
            synchronized(this) {
                // 0x2 is in masks 0xa and 0xb, so a new item refreshes the image, the date and the
                // date visibility.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (15 == variableId) {
            // listener
            this.mListener = (com.selvevan.zoe.ui.chat.OnChatMessageClickListener) variable;
            synchronized(this) {
                // No view depends on this bit. Clicks read mListener at click time.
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
        // Only a change of the LiveData's value sets 0x1, which is in mask 0xb only. Date
        // visibility is recomputed, but the sticker and date are not re-read.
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
            // Takes a snapshot and resets in one locked step, so changes made during the view
            // updates wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> itemShowSentDate = null;
        java.lang.Boolean itemShowSentDateGetValue = null;
        com.selvevan.zoe.model.enums.StickerMessageTypeEnum messageStickerType = null;
        boolean itemShowSentDateBoolean = false;
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.StickerMessage> item = mItem;
        java.util.Date messageSentDate = null;
        com.selvevan.zoe.model.entity.view.StickerMessage message = null;
        int messageStickerTypeResId = 0;

        if ((dirtyFlags & 0xbL) != 0) {


                if (item != null) {
                    // read item.showSentDate
                    itemShowSentDate = item.getShowSentDate();
                }
                // Moves the observer to the current item's LiveData, or clears it when item or
                // showSentDate is null, so an old item stops dirtying this row.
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


                if (message != null) {
                    // read message.sentDate
                    messageSentDate = message.getSentDate();
                    // read message.stickerType
                    messageStickerType = message.getStickerType();
                }


                // With no item, message or sticker type, the resource id stays 0, and 0 is passed
                // to setDrawableRes.
                if (messageStickerType != null) {
                    // read message.stickerType.resId
                    messageStickerTypeResId = messageStickerType.getResId();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed once, on the first pass.
            this.mboundView0.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageviewKt.setDrawableRes(this.mboundView1, messageStickerTypeResId);
            this.tvMessageDate.setDate(messageSentDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0xb includes 0x1, so a showSentDate change alone reaches this line.
            ViewKt.setShow(this.tvMessageDate, itemShowSentDateBoolean);
        }
    }
    /**
     * Locals give one consistent listener and item for this click. With no listener nothing
     * happens, and a null item is handed on as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener == null
        boolean listenerIsNull = false;
        // listener
        com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
        // item
        com.selvevan.zoe.model.entity.view.ChatMessageView item = mItem;



        listenerIsNull = (listener) == (null);
        // listener != null
        boolean listenerIsNotNull = !listenerIsNull;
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
