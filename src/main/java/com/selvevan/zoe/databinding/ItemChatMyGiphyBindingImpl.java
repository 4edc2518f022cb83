/*
 * Binds a Giphy chat message to a row with a GIF image, a sent-date view and a clickable root.
 * Setting the item marks bit 0x2, and changes to its showSentDate LiveData mark 0x1.
 * executeBindings then reloads the image and date for a new item and sets the date view's show
 * state from showSentDate. The root's click listener is attached on full invalidation, and each
 * click forwards the current item to the listener read at click time.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.GiphyMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

import java.util.Date;

public class ItemChatMyGiphyBindingImpl extends ItemChatMyGiphyBinding implements OnClickListener.Listener {

    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    /**
     * Click wrapper with source id 1 that calls _internalCallbackOnClick on this binding, so the
     * root needs no new listener when the item or listener changes.
     */
    public final View.OnClickListener mCallback93;

    public ItemChatMyGiphyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemChatMyGiphyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0 holds item.showSentDate.
        super(bindingComponent, root, 1
            , (TimeTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMessageDate.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that it already exists when the first pass attaches it
        // to the root.
        mCallback93 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings (0x13, 0x12, 0x10), so a full
                // invalidation rewrites the image, the date, the date's show state and the click
                // listener.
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
        boolean variableSet = true;
        if (12 == variableId) {
            this.mItem = (ChatMessageView<GiphyMessage>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (9 == variableId) {
            // accepted, but not bound to any view
            Boolean ignored = (Boolean) variable;
        }
        else if (15 == variableId) {
            this.mListener = (OnChatMessageClickListener) variable;
            synchronized(this) {
                // Bit 0x8 is in none of the executeBindings masks: the listener is read only
                // inside the click callback, so a new listener needs no view update.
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
                // Slot 0 is the only registered LiveData; other slots report no change.
                return onChangeItemShowSentDate((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowSentDate(MutableLiveData<java.lang.Boolean> Item_showSentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only the 0x13 mask, so a showSentDate change updates the date
                    // view's show state without reloading the GIF.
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
            mDirtyFlags = 0;
        }
        java.lang.String itemMessageGiphyUrl = null;
        ChatMessageView<GiphyMessage> item = mItem;
        java.lang.Boolean itemShowSentDateJavaLangObjectNullItem = null;
        boolean itemShowSentDate = false;
        long itemMessageGiphyHeight = 0;
        GiphyMessage itemMessage = null;
        Date itemMessageSentDate = null;
        long itemMessageGiphyWidth = 0;
        LiveData<java.lang.Boolean> itemShowSentDate1 = null;

        if ((dirtyFlags & 0x13L) != 0) {



                if (item != null) {
                    // read item.showSentDate
                    itemShowSentDate1 = item.getShowSentDate();
                }
            // Re-registering slot 0 on each item change moves the observer to the new item's
            // LiveData; a null item drops the old observer.
            updateLiveDataRegistration(0, itemShowSentDate1);


            if (itemShowSentDate1 != null) {
                // read item.showSentDate.getValue()
                itemShowSentDateJavaLangObjectNullItem = itemShowSentDate1.getValue();
            }

            // read safeUnbox(item.showSentDate.getValue())
            itemShowSentDate = ViewDataBinding.safeUnbox(itemShowSentDateJavaLangObjectNullItem);

            // Message fields are read only for a new item or a full invalidation; a null item or
            // message leaves the url and date null and both sizes 0.
            if ((dirtyFlags & 0x12L) != 0) {

                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                }

                if (itemMessage != null) {
                    // read item.message.giphyUrl
                    itemMessageGiphyUrl = itemMessage.getGiphyUrl();
                    // read item.message.sentDate
                    itemMessageSentDate = itemMessage.getSentDate();
                    // read item.message.giphyWidth
                    itemMessageGiphyWidth = itemMessage.getGiphyWidth();
                    // read item.message.giphyHeight
                    itemMessageGiphyHeight = itemMessage.getGiphyHeight();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached once; clicks go through mCallback93 to whichever listener is set at click
            // time.
            this.mboundView0.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The GIF url is passed with the message's width and height and a null drawable.
            ImageviewKt.setGiphyUrl(this.mboundView1, itemMessageGiphyUrl, (android.graphics.drawable.Drawable) null, itemMessageGiphyWidth, itemMessageGiphyHeight);
            this.tvMessageDate.setDate(itemMessageSentDate);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null or false showSentDate unboxes to false, so setShow receives false.
            ViewKt.setShow(this.tvMessageDate, itemShowSentDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerPresent = false;
        ChatMessageView<GiphyMessage> item = mItem;
        OnChatMessageClickListener listener = mListener;


        // Only a missing listener makes the click do nothing; a null item is still passed on.
        listenerPresent = (listener) != (null);
        if (listenerPresent) {



            listener.onMessageClick(item);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.showSentDate
        flag 1 (0x2L): item
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
