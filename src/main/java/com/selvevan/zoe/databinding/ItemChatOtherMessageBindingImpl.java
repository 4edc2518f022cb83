/*
 * Binds one incoming text chat row. item supplies the avatar URL, the text passed to
 * TextviewKt.setDeepLink and the sent date, and its showSentDate LiveData decides the date's
 * ViewKt.setShow call. Taps on the row or the avatar reach OnChatMessageClickListener.
 * setVariable, and onFieldChange for the observed LiveData, record changes as bits in mDirtyFlags;
 * executeBindings later takes and clears them and updates only the views those bits feed. Here 0x8
 * is the full-refresh bit.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.TextviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class ItemChatOtherMessageBindingImpl extends ItemChatOtherMessageBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback14;
    @NonNull
    public final android.view.View.OnClickListener mCallback15;

    public ItemChatOtherMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the ConstraintLayout root; indexes 1 to 3 go to the base class as ivUserIcon,
        // tvMessage and tvMessageDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemChatOtherMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds item.showSentDate.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.selvevan.zoe.ui.view.TimeTextView) bindings[3]
            );
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessageDate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback14 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        // 0x8 matches all three groups in executeBindings, so the first pass fills every view and
        // attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 15 set 0x2 for item and 0x4 for listener; any other id returns false.
        if (12 == variableId) {
            this.mItem = (com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.TextMessage>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mListener = (com.selvevan.zoe.ui.chat.OnChatMessageClickListener) variable;
            synchronized(this) {
                // 0x4 is in no mask of executeBindings, because clicks read mListener directly.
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
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true reports that the change needs a rebind; other field ids
                    // return false.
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
            // Taking and zeroing the mask under the lock keeps a change made mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemShowSentDate = null;
        com.selvevan.zoe.model.entity.view.TextMessage itemMessage = null;
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.TextMessage> item = mItem;
        java.lang.String itemOtherUserPhotoUrl = null;
        java.lang.String itemMessageText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowSentDate = false;
        java.util.Date itemMessageSentDate = null;

        // Mask 0xb covers showSentDate, item and full refresh. Example: a value change on
        // showSentDate sets 0x1, which matches 0xb but not 0xa, so only the date's setShow runs
        // again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (item != null) {
                    // read item.showSentDate
                    itemShowSentDate = item.getShowSentDate();
                }
                // Observes the current item's LiveData in slot 0, or stops observing when item is
                // null, so an old item's flag no longer marks this row dirty.
                updateLiveDataRegistration(0, itemShowSentDate);


                // A null item, LiveData or value unboxes to false.
                if (itemShowSentDate != null) {
                    // read item.showSentDate.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxItemShowSentDate = androidx.databinding.ViewDataBinding.safeUnbox(itemShowSentDate.getValue());
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.otherUserPhotoUrl
                    itemOtherUserPhotoUrl = item.getOtherUserPhotoUrl();
                }


                // If item or message is null, the text and date stay null and are still passed to
                // setDeepLink and setDate.
                if (itemMessage != null) {
                    // read item.message.text
                    itemMessageText = itemMessage.getText();
                    // read item.message.sentDate
                    itemMessageSentDate = itemMessage.getSentDate();
                }
        }
        // Listeners attach only on full refresh; they read item and listener at click time, so
        // they never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivUserIcon.setOnClickListener(mCallback15);
            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageviewKt.setImageCircle(this.ivUserIcon, itemOtherUserPhotoUrl, 0);
            TextviewKt.setDeepLink(this.tvMessage, itemMessageText);
            this.tvMessageDate.setDate(itemMessageSentDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewKt.setShow(this.tvMessageDate, androidxDatabindingViewDataBindingSafeUnboxItemShowSentDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Row click checks only listener, so onMessageClick may get a null item.
            case 1: {
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.TextMessage> item = mItem;
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onMessageClick(item);
                }
                break;
            }
            // Avatar click needs both listener and item, since the user id comes from item.
            case 2: {
                // item [com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.TextMessage>]
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.TextMessage> item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener [com.selvevan.zoe.ui.chat.OnChatMessageClickListener]
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    if (itemJavaLangObjectNull) {

                        listener.onOtherProfileClick(item.getOtherUserId());
                    }
                }
                break;
            }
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
