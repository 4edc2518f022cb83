/*
 * Binds one own photo message into a FrameLayout row. The row shows a thumbnail loaded from the
 * message URL with a placeholder, or, for snap messages, a status line instead. A sent time is
 * shown only while item.showSentDate holds true. setVariable and the LiveData observer OR bits
 * into mDirtyFlags. executeBindings takes and clears them under the lock and rebinds only the
 * views those bits cover. Two click callbacks share one handler: source 1 on the row reports a
 * message click, and source 2 on the inner frame reports a photo click.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.TextviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;

public class ItemChatMyPhotoBindingImpl extends ItemChatMyPhotoBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback145;
    @Nullable
    public final android.view.View.OnClickListener mCallback144;

    public ItemChatMyPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 view slots are 0 the row frame, 1 the date view, 2 the inner frame, 3 the
        // thumbnail and 4 the snap status text. The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemChatMyPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.selvevan.zoe.ui.view.TimeTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMessageDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback145 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        mCallback144 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the first-pass bit 0x8, which every
                // mask below includes. The next pass therefore binds all views, with empty data
                // until setVariable supplies an item.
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
        // 12 is the item and 15 the listener. Other ids return false and change nothing.
        if (12 == variableId) {
            // item
            this.mItem = (com.selvevan.zoe.model.entity.view.ChatMessageView) variable;
            synchronized(this) {
                // 0x2 is in masks 0xa and 0xb, so a new item refreshes the thumbnail, the snap
                // text, the date and the date visibility.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (15 == variableId) {
            // listener
            this.mListener = (com.selvevan.zoe.ui.chat.OnChatMessageClickListener) variable;
            synchronized(this) {
                // No view depends on the listener bit. Clicks read mListener at the moment they
                // happen.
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
                // Slot 0 is the showSentDate LiveData registered in executeBindings.
                return onChangeItemShowSentDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowSentDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemShowSentDate, int fieldId) {
        // Only a change of the LiveData value sets 0x1, which is in mask 0xb alone. Date
        // visibility is recomputed, but the message fields are not re-read.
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
        // Takes a snapshot and resets in one locked step. Changes that arrive during the view
        // updates set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> itemShowSentDate = null;
        java.lang.Boolean itemShowSentDateGetValue = null;
        java.util.Date messageSnapViewedDate = null;
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.PhotoMessage> item = mItem;
        android.content.res.Resources mboundView4Resources = null;
        java.lang.String messageUrl = null;
        com.selvevan.zoe.model.entity.view.PhotoMessage message = null;
        java.lang.String snapStatusText = null;
        boolean itemShowSentDateBoolean = false;
        java.util.Date messageSentDate = null;
        boolean messageIsSnap = false;
        boolean messageSnapViewedDateNull = false;
        boolean messageIsSnapNot = false;

        if ((dirtyFlags & 0xbL) != 0) {


                if (item != null) {
                    // read item.showSentDate
                    itemShowSentDate = item.getShowSentDate();
                }
                // Points the single observer slot at the current item's LiveData and drops the
                // previous one. When item or showSentDate is null, nothing is observed.
                updateLiveDataRegistration(0, itemShowSentDate);


                // A null LiveData or null value gives false after safeUnbox, so the date is
                // hidden.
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


                // With no item or message, the url and dates stay null and isSnap is false. The
                // thumbnail is then shown with a null url and the status text is hidden.
                if (message != null) {
                    // read message.url
                    messageUrl = message.getUrl();
                    // read message.sentDate
                    messageSentDate = message.getSentDate();
                    // read message.snapViewedDate
                    messageSnapViewedDate = message.getSnapViewedDate();
                    // read message.isSnap()
                    messageIsSnap = message.isSnap();
                }


                // read message.snapViewedDate == null
                messageSnapViewedDateNull = (messageSnapViewedDate) == (null);
                // read !(message.isSnap())
                messageIsSnapNot = !(messageIsSnap);
                if((dirtyFlags & 0xaL) != 0) {
                    if(messageSnapViewedDateNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read message.snapViewedDate == null ? R.string.sent_snap : R.string.sent_snap_opened
                mboundView4Resources = mboundView4.getResources();
            // For example, a snap with a null snapViewedDate shows sent_snap, and once it has a
            // viewed date it shows sent_snap_opened. A non-snap message also gets a string here,
            // but mboundView4 is hidden for it.
            if(messageSnapViewedDateNull) {
                    snapStatusText = mboundView4Resources.getString(R.string.sent_snap);
                }
                else {
                    snapStatusText = mboundView4Resources.getString(R.string.sent_snap_opened);
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // First pass only. The row and the inner frame each get their own callback, and the
            // status text's color is set once with the fixed arguments true and true.
            this.mboundView0.setOnClickListener(mCallback144);
            this.mboundView2.setOnClickListener(mCallback145);
            TextviewKt.setChatTextColor(this.mboundView4, true, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The thumbnail and the status line are never both visible: messageIsSnapNot shows the
            // image and messageIsSnap shows the text.
            ViewKt.setShow(this.mboundView3, messageIsSnapNot);
            // The placeholder drawable is fetched from resources again on every pass that covers
            // the item.
            ImageviewKt.setThumbnailUrl(this.mboundView3, messageUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.placeholder_image));
            TextViewBindingAdapter.setText(this.mboundView4, snapStatusText);
            ViewKt.setShow(this.mboundView4, messageIsSnap);
            this.tvMessageDate.setDate(messageSentDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0xb includes 0x1, so a showSentDate change alone toggles the date here without
            // touching the other views.
            ViewKt.setShow(this.tvMessageDate, itemShowSentDateBoolean);
        }
    }
    /**
     * mListener and mItem are read into locals once, so the switch uses one consistent pair.
     * Without a listener either click does nothing, and a null item is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener == null
        boolean listenerIsNull = false;
        // listener
        com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
        // item
        com.selvevan.zoe.model.entity.view.ChatMessageView item = mItem;



        // switch(sourceId)
        switch(sourceId) {
            // Source 2 is mCallback145, which sits on the inner frame mboundView2.
            case 2: {
                // listener == null
                listenerIsNull = (listener) == (null);
                // listener != null
                boolean listenerIsNotNull = !listenerIsNull;
                if (listenerIsNotNull) {


                    listener.onPhotoClick(item);
                }
                break;
            }
            // Source 1 is mCallback144, which sits on the row root mboundView0.
            case 1: {
                // listener == null
                listenerIsNull = (listener) == (null);
                // listener != null
                boolean listenerIsNotNull1 = !listenerIsNull;
                if (listenerIsNotNull1) {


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
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): message.snapViewedDate == null ? R.string.sent_snap : R.string.sent_snap_opened (false)
        flag 5 (0x20L): message.snapViewedDate == null ? R.string.sent_snap : R.string.sent_snap_opened (true)
    flag mapping end*/
}
