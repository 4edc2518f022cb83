/*
 * Binds a chat row for a video message from another user, shown either as an ordinary video
 * thumbnail or as a snap text line. Changes to item, listener or the showSentDate LiveData set
 * bits in mDirtyFlags and request a rebind; the bits are 0x1 for LiveData, 0x2 for item, 0x4 for
 * listener and 0x8 for a full refresh. executeBindings takes and clears those bits and updates
 * only the dependent views. During a pass it adds local bits 0x10 to 0x80 based on whether the
 * snap was viewed, which decides if the sender's name must be read. Three click sources are routed
 * through _internalCallbackOnClick to the listener.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.TextviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.VideoMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

import java.util.Date;

public class ItemChatOtherVideoBindingImpl extends ItemChatOtherVideoBinding implements OnClickListener.Listener {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final FrameLayout mboundView2;
    public final ShapeableImageView mboundView3;
    public final ImageView mboundView4;
    public final TextView mboundView5;
    // listeners
    public final View.OnClickListener mCallback158;
    public final View.OnClickListener mCallback159;
    public final View.OnClickListener mCallback157;

    public ItemChatOtherVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven view slots, none of them id-only: 0 is the root, 1 the user icon, 2 the video
        // frame, 3 the thumbnail, 4 an image shown alongside the thumbnail, 5 the snap text and 6
        // the date.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemChatOtherVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, the showSentDate LiveData in slot 0.
        super(bindingComponent, root, 1
            , (TimeTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.messageDateTv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback158 = new OnClickListener(this, 2);
        mCallback159 = new OnClickListener(this, 3);
        // Ids 1, 2 and 3 select the root, user icon and video frame branches in
        // _internalCallbackOnClick.
        mCallback157 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces older bits, and 0x8 falls inside the 0xb and 0xa masks,
                // so the next pass rebinds every view.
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
        // Accepts only item (12) and listener (15) and returns false for any other id; a value of
        // the wrong type makes the cast throw.
        boolean variableSet = true;
        // 12: item
        if (12 == variableId) {
            this.mItem = (ChatMessageView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        // 15: listener
        else if (15 == variableId) {
            this.mListener = (OnChatMessageClickListener) variable;
            synchronized(this) {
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
                return onChangeItemShowSentDate((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowSentDate(MutableLiveData<Boolean> ItemShowSentDate, int fieldId) {
        // Only fieldId 0, a value change of the LiveData, marks bit 0x1 and asks for a rebind.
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
        // Snapshot and reset happen under one lock, so bits set while binding runs are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemMessageIsSnap = false;
        String itemOtherUserPhotoUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowSentDate = false;
        LiveData<Boolean> itemShowSentDate = null;
        ChatMessageView<VideoMessage> item = mItem;
        Date itemMessageSentDate = null;
        VideoMessage itemMessage = null;
        boolean itemMessageSnapViewedDateNull = false;
        Date itemMessageSnapViewedDate = null;
        String itemMessageTypefaceTypefaceBold = null;
        String itemMessageThumbnailUrl = null;
        String itemMessageVideoUrl = null;
        boolean itemMessageIsNotSnap = false;
        Boolean itemShowSentDateGetValue = null;

        // For example, setting an item holding an unviewed snap gives 0x2. Both blocks run, the
        // null viewed date adds 0x20 and 0x80, and the name lookup below runs. A LiveData-only
        // change (0x1) skips the 0xa block and only updates the date's visibility.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {

                        if (item != null) {
                            // read item.otherUserPhotoUrl
                            itemOtherUserPhotoUrl = item.getOtherUserPhotoUrl();
                            // read item.message
                            itemMessage = item.getMessage();
                        }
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
                            itemMessageIsSnap = itemMessage.isSnap();
                        }

                        // read item.message.snapViewedDate == null
                        itemMessageSnapViewedDateNull = (itemMessageSnapViewedDate) == (null);
                    // These bits exist only in the local copy, and only 0x80 is tested later; it
                    // marks an unviewed snap that needs the 'from' text, so a viewed snap never
                    // reads the user name. The same null check chooses the typeface: "bold" before
                    // viewing and "normal" after.
                    if((dirtyFlags & 0xaL) != 0) {
                        if(itemMessageSnapViewedDateNull) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read !item.message.isSnap
                    itemMessageIsNotSnap = !itemMessageIsSnap;
                    // read item.message.snapViewedDate == null ? "bold" : "normal"
                    itemMessageTypefaceTypefaceBold = ((itemMessageSnapViewedDateNull) ? ("bold") : ("normal"));
                }

                if (item != null) {
                    // read item.showSentDate
                    itemShowSentDate = item.getShowSentDate();
                }
                // Called on every pass so the observation moves to the current item's
                // showSentDate.
                updateLiveDataRegistration(0, itemShowSentDate);

                if (itemShowSentDate != null) {
                    // read item.showSentDate.getValue()
                    itemShowSentDateGetValue = itemShowSentDate.getValue();
                }
            // safeUnbox gives false for a null value, which happens when there is no item or the
            // LiveData holds nothing.
            androidxDatabindingViewDataBindingSafeUnboxItemShowSentDate = ViewDataBinding.safeUnbox(itemShowSentDateGetValue);
        }

        String messageTvAndroidStringVideoSnapFrom = null;
        String itemOtherUserName = null;
        String messageTvText = null;

        // The user name and the formatted 'from' string are built only on the 0x80 path.
        if ((dirtyFlags & 0x80L) != 0) {
                if (item != null) {
                    // read item.otherUserName
                    itemOtherUserName = item.getOtherUserName();
                }

                // read messageTv.getResources().getString(R.string.video_snap_from, item.otherUserName)
                messageTvAndroidStringVideoSnapFrom = mboundView5.getResources().getString(R.string.video_snap_from, itemOtherUserName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // a snap not yet viewed names its sender, a viewed one shows as expired
                messageTvText = ((itemMessageSnapViewedDateNull) ? (messageTvAndroidStringVideoSnapFrom) : (mboundView5.getResources().getString(R.string.video_snap_expired)));
        }
        // Runs on a full refresh only: it attaches the click listeners and applies the snap text
        // color, neither of which depends on the item.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback157);
            this.mboundView1.setOnClickListener(mCallback158);
            this.mboundView2.setOnClickListener(mCallback159);

            TextviewKt.setChatTextColor(this.mboundView5, false, true);
        }
        // The thumbnail and the image in slot 4 take !isSnap while the snap text takes isSnap, so
        // the two presentations always get opposite visibility values.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageviewKt.setImageCircle(this.mboundView1, itemOtherUserPhotoUrl, 0);
            ViewKt.setShow(this.mboundView3, itemMessageIsNotSnap);
            // The placeholder drawable is resolved from the thumbnail's context on every item
            // change.
            ImageviewKt.setThumbnailUrl(this.mboundView3, itemMessageThumbnailUrl, itemMessageVideoUrl, AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.placeholder_video));
            ViewKt.setShow(this.mboundView4, itemMessageIsNotSnap);
            TextViewBindingAdapter.setText(this.mboundView5, messageTvText);
            ViewKt.setShow(this.mboundView5, itemMessageIsSnap);

            TextviewKt.typeface(this.mboundView5, itemMessageTypefaceTypefaceBold);

            this.messageDateTv.setDate(itemMessageSentDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewKt.setShow(this.messageDateTv, androidxDatabindingViewDataBindingSafeUnboxItemShowSentDate);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // listener
        OnChatMessageClickListener listener = mListener;
        // listener != null
        boolean listenerOnMessageClickJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        ChatMessageView<VideoMessage> item = mItem;
        // item.otherUserId
        long itemOtherUserId = 0;
        // item
        ChatMessageView itemJava = mItem;
        // item != null
        boolean itemJavaNull = false;
        // listener != null
        boolean listenerOnVideoClickJavaLangObjectNull = false;

        // Case 1 (the row) and case 3 (the video frame) check only the listener and pass the item
        // as it is, even when it is null. Case 2 (the user icon) also needs a non-null item to
        // read otherUserId.
        switch(sourceId) {
            case 1: {
                listenerOnMessageClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnMessageClickJavaLangObjectNull) {
                    listener.onMessageClick(itemJava);
                }
                break;
            }
            case 2: {
                // item != null
                itemJavaNull = (itemJava) != (null);
                listenerJavaLangObjectNull = (listener) != (null);
                if ((itemJavaNull) && (listenerJavaLangObjectNull)) {
                    // item.otherUserId
                    itemOtherUserId = itemJava.getOtherUserId();

                    listener.onOtherProfileClick(itemOtherUserId);
                }
                break;
            }
            case 3: {
                listenerOnVideoClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnVideoClickJavaLangObjectNull) {
                    listener.onVideoClick(item);
                }
                break;
            }
        }
    }
}
