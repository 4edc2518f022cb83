/*
 * Binds one sent-video chat row: a ChatMessageView of a VideoMessage and a click listener become a
 * thumbnail, a snap status text, the sent date and the date's visibility. Changes arrive three
 * ways: through setVariable, through the observed showSentDate LiveData via onFieldChange, or
 * through invalidateAll. Each one sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose mask matches,
 * so toggling the date never reloads the thumbnail. Clicks return through two callback objects
 * into _internalCallbackOnClick, which reads the current item and listener at click time.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.TextviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.VideoMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;

import java.util.Date;

/**
 * Implementing the callback Listener lets each OnClickListener created in the constructor report
 * its own id, 1 or 2, to _internalCallbackOnClick instead of carrying its own logic.
 */
public class ItemChatMyVideoBindingImpl extends ItemChatMyVideoBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // click listeners for the message (1) and the video (2)
    @Nullable
    public final android.view.View.OnClickListener mCallback67;
    @Nullable
    public final android.view.View.OnClickListener mCallback68;
    /**
     * Starts with every bit set and is narrowed to the initial-bind bit by invalidateAll in the
     * constructor; every read and write of it happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ItemChatMyVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private ItemChatMyVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot is declared, slot 0, which holds item.showSentDate; bindings[1]
        // becomes the inherited tvMessageDate.
        super(bindingComponent, root, 1
                , (com.selvevan.zoe.ui.view.TimeTextView) bindings[1]
               );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMessageDate.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback67 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is part of every mask tested in
                // executeBindings (0xb, 0xa and 0x8), so this one bit forces a full refresh.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 carries the item and id 15 the listener; any other id changes nothing and is
        // reported back as false.
        if (12 == variableId) {
            this.mItem = (ChatMessageView<VideoMessage>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else if (15 == variableId) {
            this.mListener = (OnChatMessageClickListener) variable;
            synchronized(this) {
                // No mask in executeBindings includes 0x4, and nothing needs redrawing, because
                // _internalCallbackOnClick reads mListener when the click happens.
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
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; a change reported for any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowSentDate((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowSentDate(MutableLiveData<Boolean> ItemShowSentDate, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true reports that the
        // binding became dirty.
        if (fieldId == com.selvevan.zoe.BR._all) {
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
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being updated sets fresh bits and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessageView<VideoMessage> item = mItem;
        boolean showSentDate = false;
        LiveData<Boolean> itemShowSentDate = null;
        String snapStatusText = null;
        boolean isItemMessageIsSnap = false;
        VideoMessage itemMessage = null;
        Date itemMessageSentDate = null;
        Date itemMessageSnapViewedDate = null;
        String itemMessageThumbnailUrl = null;
        boolean itemMessageSnapViewedDateNull = false;
        boolean isNotSnap = false;
        String itemMessageVideoUrl = null;

            // 0xb covers initial bind, item and showSentDate; slot 0 is re-registered each time,
            // so after the item is swapped the row follows the new item's showSentDate.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.showSentDate
                        itemShowSentDate = item.getShowSentDate();
                    }
                    updateLiveDataRegistration(0, itemShowSentDate);
                // A null LiveData or a null value unboxes to false, which hides the date.
                showSentDate = ViewDataBinding.safeUnbox(itemShowSentDate != null ? itemShowSentDate.getValue() : null);

            // Message fields are read only for initial bind or a new item (0xa). A showSentDate
            // change alone (0x1) skips this block, so only the date visibility below is updated.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.message
                        itemMessage = item.getMessage();
                    }


                    // With a null item or message every field keeps its default: URLs and dates
                    // null, not a snap. isNotSnap then comes out true, so the thumbnail is shown
                    // with null URLs.
                    if (itemMessage != null) {
                        // read item.message.videoUrl
                        itemMessageVideoUrl = itemMessage.getVideoUrl();
                        // read item.message.sentDate
                        itemMessageSentDate = itemMessage.getSentDate();
                        // read item.message.snapViewedDate
                        itemMessageSnapViewedDate = itemMessage.getSnapViewedDate();
                        // read item.message.thumbnailUrl
                        itemMessageThumbnailUrl = itemMessage.getThumbnailUrl();
                        // read item.message.isSnap
                        isItemMessageIsSnap = itemMessage.isSnap();
                    }
                    // read item.message.snapViewedDate == null
                    itemMessageSnapViewedDateNull = (itemMessageSnapViewedDate) == (null);
                    // read !item.message.isSnap
                    isNotSnap = !isItemMessageIsSnap;
                // The viewed date chooses the status text: a snap with snapViewedDate set gets
                // sent_video_snap_opened, and one without gets sent_video_snap. The text is
                // computed for every message but shown only for snaps.
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemMessageSnapViewedDateNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read item.message.snapViewedDate == null ? @string/sent_video_snap : @string/sent_video_snap_opened
                    snapStatusText = mboundView5.getResources().getString(itemMessageSnapViewedDateNull ? R.string.sent_video_snap : R.string.sent_video_snap_opened);
            }
            }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners and the text color do not depend on the item, so they are applied once, on
            // initial bind.
            this.mboundView0.setOnClickListener(mCallback67);
            this.mboundView2.setOnClickListener(mCallback68);
            TextviewKt.setChatTextColor(this.mboundView5, true, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Snap and non-snap layouts exclude each other: a snap hides mboundView3 and
            // mboundView4 and shows the status text, while a normal video does the reverse.
            ViewKt.setShow(this.mboundView3, isNotSnap);
            // The placeholder drawable is loaded from the view's context on every item change and
            // passed along with both URLs.
            ImageviewKt.setThumbnailUrl(this.mboundView3, itemMessageThumbnailUrl, itemMessageVideoUrl, AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.placeholder_video));
            ViewKt.setShow(this.mboundView4, isNotSnap);
            TextViewBindingAdapter.setText(this.mboundView5, snapStatusText);
            ViewKt.setShow(this.mboundView5, isItemMessageIsSnap);
            this.tvMessageDate.setDate(itemMessageSentDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewKt.setShow(this.tvMessageDate, showSentDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.VideoMessage> item = mItem;
        boolean listenerJavaLangObjectNull = false;
        com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;

        // Id 2, the video container mboundView2, goes to onVideoClick, and id 1, the whole row,
        // goes to onMessageClick. A null listener makes the click do nothing, and the item passed
        // on may be null if none was set.
        switch(sourceId) {
            case 2: {
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onVideoClick(item);
                }
                break;
            }
            case 1: {
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMessageClick(item);
                }
                break;
            }
        }
    }
    /* flag mapping
        0x1L: item.showSentDate
        0x2L: item
        0x4L: listener
        0x8L: initial bind
        0x10L: item.message.snapViewedDate != null
        0x20L: item.message.snapViewedDate == null
    */
}
