/*
 * Binds one incoming GIF chat row. A ChatMessageView holding a GiphyMessage supplies the sender
 * avatar, the GIF with its size and the sent date, and isGiphyEnabled drives ViewKt.setShow on the
 * GIF frame. Taps on the row or the avatar go to OnChatMessageClickListener. setVariable and
 * onFieldChange only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views they feed. The showSentDate LiveData
 * is the one observed field, so changes to its value arrive through onFieldChange.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class ItemChatOtherGiphyBindingImpl extends ItemChatOtherGiphyBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback151;
    @NonNull
    public final android.view.View.OnClickListener mCallback150;

    public ItemChatOtherGiphyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five bound views into an array indexed 0 to 4. Index 4
        // is handed to the superclass as tvMessageDate, and the rest become the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemChatOtherGiphyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is item.showSentDate, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.selvevan.zoe.ui.view.TimeTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMessageDate.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback151 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        mCallback150 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x10. That bit matches every group in
        // executeBindings, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 12, 9 and 15 are item, isGiphyEnabled and listener. Any other id changes nothing and
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            this.mItem = (com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.GiphyMessage>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (9 == variableId) {
            this.mIsGiphyEnabled = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mListener = (com.selvevan.zoe.ui.chat.OnChatMessageClickListener) variable;
            synchronized(this) {
                // No mask in executeBindings includes 0x8, because the click handlers read
                // mListener at click time. This bit only keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags |= 0x8L;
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
            // Copying and zeroing the mask in one locked step means a change that arrives while
            // views update sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemShowSentDate = null;
        java.util.Date itemMessageSentDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowSentDate = false;
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.GiphyMessage> item = mItem;
        java.lang.String itemOtherUserPhotoUrl = null;
        long itemMessageGiphyHeight = 0;
        long itemMessageGiphyWidth = 0;
        com.selvevan.zoe.model.entity.view.GiphyMessage itemMessage = null;
        java.lang.Boolean isGiphyEnabled = mIsGiphyEnabled;
        java.lang.String itemMessageGiphyUrl = null;

        // Mask 0x13 means showSentDate, item or full refresh. A new item may carry a different
        // LiveData, so the date's visibility is recomputed whenever item changes.
        if ((dirtyFlags & 0x13L) != 0) {



                if (item != null) {
                    // read item.showSentDate
                    itemShowSentDate = item.getShowSentDate();
                }
                // Observes the current item's LiveData in slot 0, or stops observing when item is
                // null. After that, the old item's flag no longer marks this row dirty.
                updateLiveDataRegistration(0, itemShowSentDate);


                // safeUnbox turns null into false, so a missing item, LiveData or value all pass
                // false to ViewKt.setShow.
                if (itemShowSentDate != null) {
                    // read item.showSentDate.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxItemShowSentDate = androidx.databinding.ViewDataBinding.safeUnbox(itemShowSentDate.getValue());
                }
        }
        // Mask 0x12 means item or full refresh. Example: setting only item gives 0x2, which
        // matches 0x13 and 0x12 but not 0x14, so the frame's setShow call is skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.otherUserPhotoUrl
                    itemOtherUserPhotoUrl = item.getOtherUserPhotoUrl();
                }


                // With a null item or message, width and height stay 0 and the URL and date stay
                // null. These defaults are still passed on below.
                if (itemMessage != null) {
                    // read item.message.giphyWidth
                    itemMessageGiphyWidth = itemMessage.getGiphyWidth();
                    // read item.message.giphyUrl
                    itemMessageGiphyUrl = itemMessage.getGiphyUrl();
                    // read item.message.sentDate
                    itemMessageSentDate = itemMessage.getSentDate();
                    // read item.message.giphyHeight
                    itemMessageGiphyHeight = itemMessage.getGiphyHeight();
                }
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsGiphyEnabled = false;
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isGiphyEnabled)
                androidxDatabindingViewDataBindingSafeUnboxIsGiphyEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isGiphyEnabled);
        }
        // Listeners attach only on full refresh and never need replacing, since both read item and
        // listener when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback150);
            this.mboundView1.setOnClickListener(mCallback151);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ImageviewKt.setImageCircle(this.mboundView1, itemOtherUserPhotoUrl, 0);
            ImageviewKt.setGiphyUrl(this.mboundView3, itemMessageGiphyUrl, null, itemMessageGiphyWidth, itemMessageGiphyHeight);
            this.tvMessageDate.setDate(itemMessageSentDate);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ViewKt.setShow(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsGiphyEnabled);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            ViewKt.setShow(this.tvMessageDate, androidxDatabindingViewDataBindingSafeUnboxItemShowSentDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Avatar click does nothing unless both listener and item are set, because the user id
            // is read from item.
            case 2: {
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.GiphyMessage> item = mItem;
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    if (itemJavaLangObjectNull) {

                        listener.onOtherProfileClick(item.getOtherUserId());
                    }
                }
                break;
            }
            // Row click checks only listener, so onMessageClick may receive a null item.
            case 1: {
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.GiphyMessage> item = mItem;
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onMessageClick(item);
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
        flag 2 (0x4L): isGiphyEnabled
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
