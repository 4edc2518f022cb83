/*
 * Binds a chat row for a message from another user whose type has no dedicated layout. It shows
 * the sender's circular photo and the sent time, controls the time's visibility, and turns clicks
 * on the row and on the photo into listener calls. Setters and LiveData change events record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views tied to them. The bits are 0x1 for the showSentDate value,
 * 0x2 for item, 0x4 for listener and 0x8 for a full refresh, which the constructor sets through
 * invalidateAll.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.UnknownMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

import java.util.Date;

public class ItemChatOtherUnsupportedBindingImpl extends ItemChatOtherUnsupportedBinding implements OnClickListener.Listener {

    /**
     * Holds views that carry an id but no binding expression; mapBindings places the message text
     * view at slot 3, and the constructor hands that slot to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * the first pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback135;
    public final View.OnClickListener mCallback134;

    public ItemChatOtherUnsupportedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots: 0 is the root layout, 1 the user icon, 2 the date view and 3 the
        // message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemChatOtherUnsupportedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the showSentDate LiveData, is
        // registered.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TimeTextView) bindings[2]
            );
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageDate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback135 = new OnClickListener(this, 2);
        // The source ids select the branch in _internalCallbackOnClick: 1 for the row and 2 for
        // the user icon.
        mCallback134 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the full-refresh bit,
                // which falls inside both masks 0xb and 0xa.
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
        // Only fieldId 0, a change of the LiveData's value, marks the sent-date bit; any other id
        // returns false and no rebind follows.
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
        // Reading and zeroing the flags under the same lock means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemOtherUserPhotoUrl = null;
        Date itemMessageSentDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowSentDate = false;
        LiveData<Boolean> itemShowSentDate = null;
        ChatMessageView<UnknownMessage> item = mItem;
        UnknownMessage itemMessage = null;
        Boolean itemShowSentDateGetValue = null;

        // 0xb covers the LiveData, item and full-refresh bits. For example, a LiveData update
        // alone gives 0x1: this block runs but the 0xa block does not, so only the date's
        // visibility is set again.
        if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.showSentDate
                    itemShowSentDate = item.getShowSentDate();
                }
                // Called on every pass so the observation follows whichever item's LiveData is
                // current after the item changes.
                updateLiveDataRegistration(0, itemShowSentDate);

                if (itemShowSentDate != null) {
                    // read item.showSentDate.getValue()
                    itemShowSentDateGetValue = itemShowSentDate.getValue();
                }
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
                        }
                }
            // safeUnbox turns a null value into false; this happens when there is no item or the
            // LiveData holds nothing.
            androidxDatabindingViewDataBindingSafeUnboxItemShowSentDate = ViewDataBinding.safeUnbox(itemShowSentDateGetValue);
        }
        // Listeners are attached only on a full refresh, because the callback objects stay fixed
        // and read item and listener at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivUserIcon.setOnClickListener(mCallback135);
            this.mboundView0.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageviewKt.setImageCircle(this.ivUserIcon, itemOtherUserPhotoUrl, 0);
            this.tvMessageDate.setDate(itemMessageSentDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewKt.setShow(this.tvMessageDate, androidxDatabindingViewDataBindingSafeUnboxItemShowSentDate);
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
        // item.otherUserId
        long itemOtherUserId = 0;
        // item
        ChatMessageView itemJava = mItem;
        // item != null
        boolean itemJavaNull = false;

        // Case 1 (the row) passes the item even when it is null. Case 2 (the icon) needs both item
        // and listener, because it reads otherUserId from the item.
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
        }
    }
}
