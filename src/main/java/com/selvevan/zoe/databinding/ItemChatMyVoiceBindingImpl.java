/*
 * Binds one sent voice-message row: a ChatMessageView of a VoiceMessage and a click listener drive
 * a seek bar, a duration label, a loading spinner, the sent date and the date's visibility.
 * Besides the item and listener, it observes six LiveData values, each in its own slot: the item's
 * showSentDate and five from the message's VoiceDetail. Because of this, playback state can update
 * the row without a new item. Every source sets one bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, re-reads only the values whose bit is set and updates only the
 * matching views. Clicks on the bubble and on the whole row come back through
 * _internalCallbackOnClick.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.SeekbarKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.VoiceDetail;
import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.VoiceMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;

import java.util.Date;

/**
 * Implementing the callback Listener routes both click listeners, by id, to
 * _internalCallbackOnClick.
 */
public class ItemChatMyVoiceBindingImpl extends ItemChatMyVoiceBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.SeekBar mboundView2;
    @NonNull
    public final com.selvevan.zoe.ui.view.DurationTextView mboundView3;
    @NonNull
    public final android.widget.ProgressBar mboundView4;
    // click listeners for the voice bubble (2) and the message (1)
    @Nullable
    public final android.view.View.OnClickListener mCallback140;
    @Nullable
    public final android.view.View.OnClickListener mCallback139;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x100; it
     * is guarded by synchronized(this) wherever it is touched.
     */
    public long mDirtyFlags = -1L;

    public ItemChatMyVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemChatMyVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, match the cases in onFieldChange; bindings[1] and
        // bindings[5] become the inherited llBubble and messageDateTv.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (com.selvevan.zoe.ui.view.TimeTextView) bindings[5]
            );
        this.llBubble.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.SeekBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selvevan.zoe.ui.view.DurationTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.messageDateTv.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback140 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        mCallback139 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is contained in every mask tested in executeBindings, so this single bit
                // refreshes all views and installs the click listeners.
                mDirtyFlags = 0x100L;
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
        // Id 12 is the item (bit 0x40) and id 15 the listener (bit 0x80); any other id changes
        // nothing and returns false.
        if (12 == variableId) {
            this.mItem = (ChatMessageView<VoiceMessage>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else if (15 == variableId) {
            this.mListener = (OnChatMessageClickListener) variable;
            synchronized(this) {
                // No mask in executeBindings includes 0x80; the listener needs no redraw because
                // _internalCallbackOnClick reads mListener at click time.
                mDirtyFlags |= 0x80L;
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
        // These slot numbers must match the updateLiveDataRegistration calls in executeBindings: 0
        // loading, 1 progressTitle, 2 showSentDate, 3 length, 4 playing, 5 progress. Each slot n
        // sets bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVoiceLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemVoiceProgressTitle((LiveData<Long>) object, fieldId);
            case 2 :
                return onChangeItemShowSentDate((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemVoiceLength((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeItemVoicePlaying((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeItemVoiceProgress((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowSentDate(MutableLiveData<Boolean> ItemShowSentDate, int fieldId) {
        // In each handler, only a whole-object change (BR._all) marks the bit and returns true;
        // any other field id is ignored.
        if (fieldId == com.selvevan.zoe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVoiceLoading(LiveData<Boolean> ItemVoiceLoading, int fieldId) {
        if (fieldId == com.selvevan.zoe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVoiceProgressTitle(LiveData<Long> ItemVoiceProgressTitle, int fieldId) {
        if (fieldId == com.selvevan.zoe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVoiceLength(LiveData<Integer> ItemVoiceLength, int fieldId) {
        if (fieldId == com.selvevan.zoe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVoicePlaying(LiveData<Boolean> ItemVoicePlaying, int fieldId) {
        if (fieldId == com.selvevan.zoe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVoiceProgress(LiveData<Integer> ItemVoiceProgress, int fieldId) {
        if (fieldId == com.selvevan.zoe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving mid-pass set new
            // bits and are picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessageView<VoiceMessage> item = mItem;
        Date itemMessageSentDate = null;
        boolean showSentDate = false;
        LiveData<Boolean> itemShowSentDate = null;
        boolean itemVoiceLoading = false;
        Long itemVoiceProgressTitle = null;
        int itemVoiceLength = 0;
        boolean itemVoicePlaying = false;
        int itemVoiceProgress = 0;
        VoiceMessage itemMessage = null;
        VoiceDetail itemVoice = null;

        // 0x17f is every bit except the listener bit, so a listener change alone reads nothing.
        if ((dirtyFlags & 0x17fL) != 0) {
            // On initial bind or a new item (0x144), slot 2 is re-pointed at the current item's
            // showSentDate; a null LiveData or value unboxes to false.
            if ((dirtyFlags & 0x144L) != 0) {
                    if (item != null) {
                        // read item.showSentDate
                        itemShowSentDate = item.getShowSentDate();
                    }
                    updateLiveDataRegistration(2, itemShowSentDate);
                showSentDate = ViewDataBinding.safeUnbox(itemShowSentDate != null ? itemShowSentDate.getValue() : null);
            }
            // Example: the voice progress LiveData emits and sets 0x20. That matches 0x17f and
            // 0x17b, so the message and voice are re-read, but 0x140 is clear, so the sent date is
            // skipped. Of the five voice blocks only 0x160 runs, and only the seek bar progress
            // changes.
            if ((dirtyFlags & 0x17bL) != 0) {
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                }
                // The sent date is needed only on initial bind or when the item itself is new.
                if ((dirtyFlags & 0x140L) != 0 && itemMessage != null) {
                    // read item.message.sentDate
                    itemMessageSentDate = itemMessage.getSentDate();
                }
                if (itemMessage != null) {
                    // read item.message.voice
                    itemVoice = itemMessage.getVoice();
                }
                // Each voice value re-registers its slot when the item changes, so a reused row
                // follows the current message's voice rather than the previous one. With a null
                // voice every value stays at its default of false, 0 or null.
                if ((dirtyFlags & 0x141L) != 0) {
                    LiveData<Boolean> itemVoiceLoadingData = itemVoice != null ? itemVoice.loading() : null;
                    updateLiveDataRegistration(0, itemVoiceLoadingData);
                    itemVoiceLoading = ViewDataBinding.safeUnbox(itemVoiceLoadingData != null ? itemVoiceLoadingData.getValue() : null);
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    LiveData<Long> itemVoiceProgressTitleData = itemVoice != null ? itemVoice.progressTitle() : null;
                    updateLiveDataRegistration(1, itemVoiceProgressTitleData);
                    // The progress title stays a boxed Long and may reach setDuration as null.
                    if (itemVoiceProgressTitleData != null) {
                        itemVoiceProgressTitle = itemVoiceProgressTitleData.getValue();
                    }
                }
                if ((dirtyFlags & 0x148L) != 0) {
                    LiveData<Integer> itemVoiceLengthData = itemVoice != null ? itemVoice.length() : null;
                    updateLiveDataRegistration(3, itemVoiceLengthData);
                    itemVoiceLength = ViewDataBinding.safeUnbox(itemVoiceLengthData != null ? itemVoiceLengthData.getValue() : null);
                }
                if ((dirtyFlags & 0x150L) != 0) {
                    LiveData<Boolean> itemVoicePlayingData = itemVoice != null ? itemVoice.playing() : null;
                    updateLiveDataRegistration(4, itemVoicePlayingData);
                    itemVoicePlaying = ViewDataBinding.safeUnbox(itemVoicePlayingData != null ? itemVoicePlayingData.getValue() : null);
                }
                if ((dirtyFlags & 0x160L) != 0) {
                    LiveData<Integer> itemVoiceProgressData = itemVoice != null ? itemVoice.progress() : null;
                    updateLiveDataRegistration(5, itemVoiceProgressData);
                    itemVoiceProgress = ViewDataBinding.safeUnbox(itemVoiceProgressData != null ? itemVoiceProgressData.getValue() : null);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Applied once, on initial bind: the bubble and row listeners, and a disabled seek bar
            // that only displays progress and cannot be dragged.
            this.llBubble.setOnClickListener(mCallback140);
            this.mboundView0.setOnClickListener(mCallback139);
            this.mboundView2.setEnabled(false);
        }
        // The maximum is set before the progress because a SeekBar clamps progress to its maximum;
        // in the reverse order, a new progress above the old length would be cut short.
        if ((dirtyFlags & 0x148L) != 0) {
            this.mboundView2.setMax(itemVoiceLength);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // setProgress is skipped when the bar already shows the value.
            if (itemVoiceProgress != this.mboundView2.getProgress()) {
                this.mboundView2.setProgress(itemVoiceProgress);
            }
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // The thumb follows the playing flag; this runs on initial bind, a new item or a
            // playing change.
            SeekbarKt.setProgressVoiceThumbMy(this.mboundView2, itemVoicePlaying);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.mboundView3.setDuration(itemVoiceProgressTitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The spinner is visible only while loading is true; a null value hides it.
            ViewKt.setShow(this.mboundView4, itemVoiceLoading);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.messageDateTv.setDate(itemMessageSentDate);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // Only initial bind, a new item or a showSentDate change toggles the date.
            ViewKt.setShow(this.messageDateTv, showSentDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.VoiceMessage> item = mItem;
        boolean listenerJavaLangObjectNull = false;
        com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;

        // Id 2 is the bubble and calls onVoiceClick; id 1 is the whole row and calls
        // onMessageClick. With no listener the click does nothing, and the item handed over may be
        // null.
        switch(sourceId) {
            case 2: {
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onVoiceClick(item);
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
        0x1L: item.message.voice.loading
        0x2L: item.message.voice.progressTitle
        0x4L: item.showSentDate
        0x8L: item.message.voice.length
        0x10L: item.message.voice.playing
        0x20L: item.message.voice.progress
        0x40L: item
        0x80L: listener
        0x100L: initial bind
    */
}
