/*
 * Binds another user's photo message to a chat row: an avatar, either a thumbnail or a snap label,
 * and a sent-date view. setVariable stores the item or listener, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and refreshes only
 * the views the set bits cover. The item's showSentDate LiveData is observed as local field 0, so
 * a change to it sets bit 0x1 through onFieldChange and refreshes only the date's visibility.
 * Clicks on three views reach _internalCallbackOnClick through callback objects carrying source
 * ids 1 to 3.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.TextviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import com.selvevan.zoe.R;

public class ItemChatOtherPhotoBindingImpl extends ItemChatOtherPhotoBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * Each mboundView field holds the view at the same index of the bindings array; slot 5 is the
     * TimeTextView handed to the superclass as tvMessageDate.
     */
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    public final android.widget.FrameLayout mboundView2;
    public final com.google.android.material.imageview.ShapeableImageView mboundView3;
    public final android.widget.TextView mboundView4;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback71
     * is 1 (row), mCallback72 is 2 (avatar) and mCallback73 is 3 (photo frame).
     */
    public final android.view.View.OnClickListener mCallback72;
    public final android.view.View.OnClickListener mCallback73;
    public final android.view.View.OnClickListener mCallback71;

    public ItemChatOtherPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array with the layout's views; no id map is passed, so every
        // slot is found by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemChatOtherPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed-field slot, which executeBindings uses for
        // item.showSentDate.
        super(bindingComponent, root, 1
            , (com.selvevan.zoe.ui.view.TimeTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMessageDate.setTag(null);
        // Once the mapped views' tags are cleared, the root is tagged with this binding under
        // R.id.dataBinding so the binding can be found from the view.
        root.setTag(R.id.dataBinding, this);
        mCallback72 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // The constructor ends by scheduling a full first bind through invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full bind because every mask executeBindings tests (0xb,
                // 0xa, 0x8) contains it: 0x8 & 0xa is 0x8, which is non-zero.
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
        // Id 12 is item and id 15 is listener; any other id leaves both untouched and returns
        // false.
        if (12 == variableId) {
            // item
            this.mItem = (com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.PhotoMessage>) variable;
            synchronized(this) {
                // A new item sets 0x2, which falls inside masks 0xa and 0xb, so all item-derived
                // views refresh.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else if (15 == variableId) {
            // listener
            this.mListener = (com.selvevan.zoe.ui.chat.OnChatMessageClickListener) variable;
            synchronized(this) {
                // Bit 0x4 is not in any mask executeBindings tests, so a new listener changes no
                // view; clicks read mListener when they happen.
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
                // Only local field 0, the item's showSentDate, is observed, so every other slot
                // returns false.
                return onChangeItemShowSentDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowSentDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemShowSentDate, int fieldId) {
        // Returning true tells the base class that a rebind is needed; bit 0x1 then limits that
        // pass to the date's visibility.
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
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.PhotoMessage> item = mItem;
        java.lang.String itemOtherUserPhotoUrl = null;
        com.selvevan.zoe.model.entity.view.PhotoMessage itemMessage = null;
        java.lang.String itemMessageUrl = null;
        java.util.Date itemMessageSentDate = null;
        java.lang.String itemOtherUserName = null;
        boolean itemMessageIsSnap = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemShowSentDate = null;
        boolean itemMessageIsSnapViewedDateNull = false;
        java.lang.String itemMessageSnapViewedDateNullFont = null;
        java.util.Date itemMessageSnapViewedDate = null;
        boolean itemShowSentDateGetValue = false;
        boolean notItemMessageIsSnap = false;
        java.lang.String tvMboundView4AndroidStringSnapFromItemOtherUserNameResources = null;
        java.lang.String mboundView4Text = null;

        // 0xb covers a showSentDate change (0x1), a new item (0x2) and a full bind (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


            // Message fields are read only for a new item or a full bind (0xa); a
            // showSentDate-only change skips them.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.otherUserPhotoUrl
                        itemOtherUserPhotoUrl = item.getOtherUserPhotoUrl();
                        // read item.message
                        itemMessage = item.getMessage();
                    }


                    if (itemMessage != null) {
                        // read item.message.url
                        itemMessageUrl = itemMessage.getUrl();
                        // read item.message.sentDate
                        itemMessageSentDate = itemMessage.getSentDate();
                        // read item.message.snapViewedDate
                        itemMessageSnapViewedDate = itemMessage.getSnapViewedDate();
                        // read item.message.isSnap
                        itemMessageIsSnap = itemMessage.isSnap();
                    }


                    // read item.message.snapViewedDate == null
                    itemMessageIsSnapViewedDateNull = itemMessageSnapViewedDate == null;
                // These bits go into the local copy only to steer later steps; only 0x80 is tested
                // below. For example, a null snapViewedDate adds 0x80, so the snap_from text with
                // the user's name is built. A non-null date adds 0x10 and 0x40, so snap_expired is
                // used. A null item also gives a null date, but then isSnap stays false and the
                // label is hidden.
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemMessageIsSnapViewedDateNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read !item.message.isSnap
                notItemMessageIsSnap = !itemMessageIsSnap;
                // read item.message.snapViewedDate == null ? "bold" : "normal"
                itemMessageSnapViewedDateNullFont = ((itemMessageIsSnapViewedDateNull) ? ("bold") : ("normal"));
            }
            if (item != null) {
                // read item.showSentDate
                itemShowSentDate = item.getShowSentDate();
            }
            // This points observed slot 0 at the current item's LiveData, so the previous item's
            // showSentDate stops triggering this row; a null item leaves nothing observed.
            updateLiveDataRegistration(0, itemShowSentDate);


            if (itemShowSentDate != null) {
                // read item.showSentDate.getValue()
                itemShowSentDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemShowSentDate.getValue());
            }
        }
        // The name and the formatted snap_from string are built only when the branch above chose
        // the unviewed case in this same pass.
        if ((dirtyFlags & 0x80L) != 0) {

            if (item != null) {
                // read item.otherUserName
                itemOtherUserName = item.getOtherUserName();
            }


            // read @string/snap_from
            tvMboundView4AndroidStringSnapFromItemOtherUserNameResources = mboundView4.getResources().getString(R.string.snap_from, itemOtherUserName);
        }
        // The label text is chosen again only for a new item or a full bind, using the string
        // prepared above or snap_expired.
        if ((dirtyFlags & 0xaL) != 0) {

            // read item.message.snapViewedDate == null ? @string/snap_from : @string/snap_expired
            mboundView4Text = ((itemMessageIsSnapViewedDateNull) ? (tvMboundView4AndroidStringSnapFromItemOtherUserNameResources) : (mboundView4.getResources().getString(R.string.snap_expired)));
        }
        // Click listeners and the fixed text colour are applied only on the full bind, since they
        // never depend on item or listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback71);
            this.mboundView1.setOnClickListener(mCallback72);
            this.mboundView2.setOnClickListener(mCallback73);
            TextviewKt.setChatTextColor(this.mboundView4, false, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageviewKt.setImageCircle(this.mboundView1, itemOtherUserPhotoUrl, 0);
            ViewKt.setShow(this.mboundView3, notItemMessageIsSnap);
            // A null url is passed through unchanged, along with the placeholder drawable.
            ImageviewKt.setThumbnailUrl(this.mboundView3, itemMessageUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.placeholder_image));
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            ViewKt.setShow(this.mboundView4, itemMessageIsSnap);
            TextviewKt.typeface(this.mboundView4, itemMessageSnapViewedDateNullFont);
            this.tvMessageDate.setDate(itemMessageSentDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The date's visibility is refreshed both for a new item and for a showSentDate
            // change.
            ViewKt.setShow(this.tvMessageDate, itemShowSentDateGetValue);
        }
    }
    /**
     * The item and listener are read into locals at click time, so a click uses whatever was set
     * most recently.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.PhotoMessage> item = mItem;
                // listener
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null && item != null
                boolean listenerJavaLangObjectNullItemJavaLangObjectNull = false;
                // listener != null && item != null
                listenerJavaLangObjectNullItemJavaLangObjectNull = ((listenerJavaLangObjectNull) && (item != null));




                // Both the listener and the item must be non-null, because the item is
                // dereferenced to get the other user's id.
                if (listenerJavaLangObjectNullItemJavaLangObjectNull) {



                    listener.onOtherProfileClick(item.getOtherUserId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.PhotoMessage> item = mItem;
                // listener
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Only the listener is checked here; the item is passed as it is and may be
                    // null.
                    listener.onPhotoClick(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
                // item
                com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.PhotoMessage> item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // As in case 3, a null item still reaches onMessageClick; only a null listener
                    // skips the call.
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
        flag 4 (0x10L), flag 6 (0x40L): item.message.snapViewedDate != null
        flag 5 (0x20L): item.message.snapViewedDate == null
        flag 7 (0x80L): @string/snap_from
    flag mapping end*/
}
