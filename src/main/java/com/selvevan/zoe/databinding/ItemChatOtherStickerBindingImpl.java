/*
 * Binds another user's sticker message: the avatar, the sticker drawable chosen by sticker type,
 * and the sent date with its visibility. Bit 0x1 marks a showSentDate change, 0x2 a new item, 0x4
 * a new listener and 0x8 a full bind. executeBindings clears them under the lock and refreshes
 * matching views. The item's showSentDate LiveData is observed as local field 0, so toggling it
 * reaches onFieldChange and updates only the date's visibility. A tap on the avatar or the row
 * goes to _internalCallbackOnClick.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import com.selvevan.zoe.R;

public class ItemChatOtherStickerBindingImpl extends ItemChatOtherStickerBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * The root is slot 0 and the sticker image is slot 2; slots 1 and 3 go to the superclass as
     * ivUserIcon and tvMessageDate.
     */
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView mboundView2;
    /**
     * mCallback120 carries source id 2 and is put on the avatar; mCallback119 carries id 1 and is
     * put on the row.
     */
    public final android.view.View.OnClickListener mCallback120;
    public final android.view.View.OnClickListener mCallback119;

    public ItemChatOtherStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 views are found by position only, since no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemChatOtherStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, used for item.showSentDate.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.selvevan.zoe.ui.view.TimeTextView) bindings[3]
            );
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMessageDate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback120 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        mCallback119 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers every step, since all masks used later (0xb, 0xa, 0x8)
                // contain it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            // item
            this.mItem = (com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.StickerMessage>) variable;
            synchronized(this) {
                // A new item sets 0x2, covered by masks 0xa and 0xb.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else if (15 == variableId) {
            // listener
            this.mListener = (com.selvevan.zoe.ui.chat.OnChatMessageClickListener) variable;
            synchronized(this) {
                // Bit 0x4 is tested by no mask, so a listener change alters no view; clicks read
                // mListener directly.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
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
                // Slot 0 is the only observed field; other slots return false.
                return onChangeItemShowSentDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowSentDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemShowSentDate, int fieldId) {
        // Field id 0 marks a change to the whole value; it sets 0x1 and returns true so a rebind
        // is scheduled.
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together so that changes made during the pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.StickerMessage> item = mItem;
        java.lang.String itemOtherUserPhotoUrl = null;
        com.selvevan.zoe.model.entity.view.StickerMessage itemMessage = null;
        java.util.Date itemMessageSentDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemShowSentDate = null;
        int itemMessageStickerTypeResId = 0;
        com.selvevan.zoe.model.enums.StickerMessageTypeEnum itemMessageStickerType = null;
        boolean itemShowSentDateGetValue = false;

        // This block runs for a showSentDate change, a new item or a full bind.
        if ((dirtyFlags & 0xbL) != 0) {




            if (item != null) {
                // read item.showSentDate
                itemShowSentDate = item.getShowSentDate();
            }
            // This re-points observed slot 0 at the current item's LiveData; a null item leaves
            // nothing observed.
            updateLiveDataRegistration(0, itemShowSentDate);


            if (itemShowSentDate != null) {
                // read item.showSentDate.getValue()
                itemShowSentDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemShowSentDate.getValue());
            }
            // Message and avatar data are read only for a new item or a full bind (0xa).
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.message
                        itemMessage = item.getMessage();
                        // read item.otherUserPhotoUrl
                        itemOtherUserPhotoUrl = item.getOtherUserPhotoUrl();
                    }


                    if (itemMessage != null) {
                        // read item.message.sentDate
                        itemMessageSentDate = itemMessage.getSentDate();
                        // read item.message.stickerType
                        itemMessageStickerType = itemMessage.getStickerType();
                    }




                    // A missing message or sticker type leaves the resource id at 0, and 0 is what
                    // setDrawableRes then receives.
                    if (itemMessageStickerType != null) {
                        // read item.message.stickerType.resId
                        itemMessageStickerTypeResId = itemMessageStickerType.getResId();
                    }
            }
        }
        // Click listeners are attached only on the full bind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivUserIcon.setOnClickListener(mCallback120);
            this.mboundView0.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageviewKt.setImageCircle(this.ivUserIcon, itemOtherUserPhotoUrl, 0);
            ImageviewKt.setDrawableRes(this.mboundView2, itemMessageStickerTypeResId);
            this.tvMessageDate.setDate(itemMessageSentDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The date's visibility follows the latest showSentDate value on every matching pass.
            ViewKt.setShow(this.tvMessageDate, itemShowSentDateGetValue);
        }
    }
    /**
     * The item and listener are read at click time, so the latest values set through setVariable
     * are used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // item
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.StickerMessage> item = mItem;
                // listener
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;



                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null && item != null
                boolean listenerJavaLangObjectNullItemJavaLangObjectNull = false;
                // listener != null && item != null
                listenerJavaLangObjectNullItemJavaLangObjectNull = ((listenerJavaLangObjectNull) && (item != null));


                // The item must be non-null because its other user's id is read for the profile
                // click.
                if (listenerJavaLangObjectNullItemJavaLangObjectNull) {

                    listener.onOtherProfileClick(item.getOtherUserId());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
                // item
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.StickerMessage> item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // Only the listener is checked; the item, possibly null, goes to onMessageClick as
                // it is.
                if (listenerJavaLangObjectNull) {




                    listener.onMessageClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.showSentDate
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
