/*
 * Binds one incoming voice-message row of a chat list to a ChatMessageView<VoiceMessage> item and
 * an OnChatMessageClickListener. setVariable stores the item or listener and marks a dirty bit.
 * LiveData changes from the voice detail and showSentDate arrive through onFieldChange, which
 * marks their own bits. executeBindings later takes and clears all bits under the lock and
 * refreshes only the views whose mask overlaps them. The seek bar, duration label, loading
 * spinner, date label and avatar follow the data, while three click callbacks route row, avatar
 * and bubble taps to the listener through _internalCallbackOnClick.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.SeekbarKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatOtherVoiceBindingImpl extends ItemChatOtherVoiceBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Voice seek bar: its max follows the voice length, its progress the voice progress and its
     * thumb the playing state; it is disabled once in the static pass, so it only displays
     * playback.
     */
    @NonNull
    public final android.widget.SeekBar mboundView3;
    /**
     * Shows item.message.voice.progressTitle through setDuration; a null Long is passed on
     * unchanged.
     */
    @NonNull
    public final com.selvevan.zoe.ui.view.DurationTextView mboundView4;
    /**
     * Spinner whose visibility follows item.message.voice.loading, with false used when that
     * LiveData or its value is null.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView5;
    /**
     * Click callback with source id 1, set on the root row; _internalCallbackOnClick turns it into
     * onMessageClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback96;
    /**
     * Source id 3, set on llBubble; it becomes onVoiceClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback98;
    /**
     * Source id 2, set on userIcon; it becomes onOtherProfileClick with the other user's id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings gathers the layout's seven bound views into bindings[0..6], which the private
     * constructor casts and assigns.
     */
    public ItemChatOtherVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemChatOtherVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one for each LiveData id 0 to 5 used with
        // updateLiveDataRegistration; bindings[2], [6] and [1] become llBubble, messageDateTv and
        // userIcon.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[2]
            , (com.selvevan.zoe.ui.view.TimeTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags only served mapBindings to locate views, so each is cleared once the view is
        // held in a field.
        this.llBubble.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.SeekBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selvevan.zoe.ui.view.DurationTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.messageDateTv.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        mCallback98 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind; it must come after the callback fields are assigned, because
        // the static pass attaches them.
        invalidateAll();
    }

    /**
     * Sets only the static bit 0x100, and every mask in executeBindings includes 0x100, so the
     * next pass recomputes every view. Example: 0x100 & 0x17b is 0x100, not zero, so the message
     * and voice reads all run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning executeBindings has not yet consumed a
     * change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts variable id 12 as the item and 15 as the listener; any other id leaves state
     * untouched and returns false. A listener change sets 0x80, which no mask in executeBindings
     * contains, so it alters no view and is only read when a click arrives.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item
        if (12 == variableId) {
            this.mItem = (com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.VoiceMessage>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            // Notifies observers of the item property, then asks for a rebind so that bit 0x40 is
            // applied.
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        // listener
        else if (15 == variableId) {
            this.mListener = (com.selvevan.zoe.ui.chat.OnChatMessageClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the id it was registered with in
     * executeBindings and selects the bit 1 << localFieldId. Example: a new voice length arrives
     * on id 3 and sets 0x8, so the next pass reruns only the 0x148 reads and setMax. Unknown ids
     * return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMessageVoiceLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemMessageVoiceProgressTitle((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeItemShowSentDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemMessageVoiceDuration((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemMessageVoicePlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemMessageVoiceProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these six handlers reacts only to fieldId 0, the whole-value change a LiveData
     * reports; returning true asks the binding to rebind.
     */
    private boolean onChangeItemMessageVoiceLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ItemMessageVoiceLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessageVoiceProgressTitle(androidx.lifecycle.LiveData<java.lang.Long> ItemMessageVoiceProgressTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowSentDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemShowSentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessageVoiceDuration(androidx.lifecycle.LiveData<java.lang.Integer> ItemMessageVoiceDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessageVoicePlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ItemMessageVoicePlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessageVoiceProgress(androidx.lifecycle.LiveData<java.lang.Integer> ItemMessageVoiceProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them under the lock, so a change that
        // lands during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> itemMessageVoicePlaying = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemMessageVoiceDuration = null;
        com.selvevan.zoe.model.entity.view.VoiceMessage message = null;
        boolean itemShowSentDateGetValue = false;
        boolean itemMessageVoicePlayingGetValue = false;
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.VoiceMessage> item = mItem;
        java.util.Date itemMessageSentDate = null;
        int itemMessageVoiceDurationGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> itemMessageVoiceProgress = null;
        java.lang.String itemOtherUserPhotoUrl = null;
        boolean itemMessageVoiceLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Long> itemMessageVoiceProgressTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemShowSentDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemMessageVoiceLoading = null;
        com.selvevan.zoe.model.entity.VoiceDetail itemMessageVoice = null;
        int itemMessageVoiceProgressGetValue = 0;
        java.lang.Long itemMessageVoiceProgressTitleGetValue = null;

        // 0x17f covers every bit except the listener's 0x80, so a change to the listener alone
        // skips all data reads.
        if ((dirtyFlags & 0x17fL) != 0) {

            // The avatar URL is needed only when the item itself changed or on a full bind.
            if ((dirtyFlags & 0x140L) != 0) {
                    if (item != null) {
                        // read item.otherUserPhotoUrl
                        itemOtherUserPhotoUrl = item.getOtherUserPhotoUrl();
                    }
            }

            // Registering the current item's showSentDate at id 2 moves the observer off any
            // previous item's LiveData; a null item registers null, and safeUnbox then yields
            // false, hiding the date.
            if ((dirtyFlags & 0x144L) != 0) {
                    if (item != null) {
                        // read item.showSentDate
                        itemShowSentDate = item.getShowSentDate();
                    }
                    updateLiveDataRegistration(2, itemShowSentDate);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.showSentDate.getValue())
                    itemShowSentDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemShowSentDate != null ? itemShowSentDate.getValue() : null);
            }

            // 0x17b is every data bit except showSentDate's 0x4 and the listener's 0x80, meaning
            // anything that needs item.message or its voice.
            if ((dirtyFlags & 0x17bL) != 0) {
                    if (item != null) {
                        // read item.message
                        message = item.getMessage();
                    }

                    // The sent date changes only with the item, so an update that touches only the
                    // voice does not reread it.
                    if (((dirtyFlags & 0x140L) != 0) && message != null) {
                        // read item.message.sentDate
                        itemMessageSentDate = message.getSentDate();
                    }

                    // The voice is fetched whenever the message exists, because any of the five
                    // LiveData blocks below may need it.
                    if (message != null) {
                        // read item.message.voice
                        itemMessageVoice = message.getVoice();
                    }

                    if ((dirtyFlags & 0x141L) != 0) {
                            if (itemMessageVoice != null) {
                                // read item.message.voice.loading
                                itemMessageVoiceLoading = itemMessageVoice.loading();
                            }
                            // With a null voice this registers null at id 0, so a loading LiveData
                            // from an earlier message stops updating this row.
                            updateLiveDataRegistration(0, itemMessageVoiceLoading);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(item.message.voice.loading.getValue())
                            itemMessageVoiceLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemMessageVoiceLoading != null ? itemMessageVoiceLoading.getValue() : null);
                    }

                    // Unlike the other values, progressTitle is a Long and is not unboxed, so a
                    // null LiveData or a null value leaves it null for setDuration.
                    if ((dirtyFlags & 0x142L) != 0) {
                            if (itemMessageVoice != null) {
                                // read item.message.voice.progressTitle
                                itemMessageVoiceProgressTitle = itemMessageVoice.progressTitle();
                            }
                            updateLiveDataRegistration(1, itemMessageVoiceProgressTitle);

                            if (itemMessageVoiceProgressTitle != null) {
                                // read item.message.voice.progressTitle.getValue()
                                itemMessageVoiceProgressTitleGetValue = itemMessageVoiceProgressTitle.getValue();
                            }
                    }

                    // The voice length feeds the seek bar's max; a missing value becomes 0.
                    if ((dirtyFlags & 0x148L) != 0) {
                            if (itemMessageVoice != null) {
                                // read item.message.voice.length
                                itemMessageVoiceDuration = itemMessageVoice.length();
                            }
                            updateLiveDataRegistration(3, itemMessageVoiceDuration);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(item.message.voice.length.getValue())
                            itemMessageVoiceDurationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemMessageVoiceDuration != null ? itemMessageVoiceDuration.getValue() : null);
                    }

                    // The playing state only selects the thumb drawn by setProgressVoiceThumbMy.
                    if ((dirtyFlags & 0x150L) != 0) {
                            if (itemMessageVoice != null) {
                                // read item.message.voice.playing
                                itemMessageVoicePlaying = itemMessageVoice.playing();
                            }
                            updateLiveDataRegistration(4, itemMessageVoicePlaying);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(item.message.voice.playing.getValue())
                            itemMessageVoicePlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemMessageVoicePlaying != null ? itemMessageVoicePlaying.getValue() : null);
                    }

                    // Progress unboxes to 0 when missing, which moves the seek bar back to its
                    // start.
                    if ((dirtyFlags & 0x160L) != 0) {
                            if (itemMessageVoice != null) {
                                // read item.message.voice.progress
                                itemMessageVoiceProgress = itemMessageVoice.progress();
                            }
                            updateLiveDataRegistration(5, itemMessageVoiceProgress);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(item.message.voice.progress.getValue())
                            itemMessageVoiceProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemMessageVoiceProgress != null ? itemMessageVoiceProgress.getValue() : null);
                    }
            }
        }

        // Static pass, run only when 0x100 is set: it attaches the three click callbacks and
        // disables the seek bar.
        if ((dirtyFlags & 0x100) != 0) {

            this.llBubble.setOnClickListener(mCallback98);
            this.mboundView0.setOnClickListener(mCallback96);
            this.mboundView3.setEnabled(false);
            this.userIcon.setOnClickListener(mCallback97);
        }
        // setMax runs before setProgress because a SeekBar clamps progress to its max. Example:
        // old max 10, new length 30, progress 20; setting the progress first would clamp it to 10.
        if ((dirtyFlags & 0x148L) != 0) {

            this.mboundView3.setMax(itemMessageVoiceDurationGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Setting the progress only when it differs skips a redundant update on each rebind.
            if (itemMessageVoiceProgressGetValue != this.mboundView3.getProgress()) {
                this.mboundView3.setProgress(itemMessageVoiceProgressGetValue);
            }
        }
        if ((dirtyFlags & 0x150L) != 0) {

            SeekbarKt.setProgressVoiceThumbMy(this.mboundView3, itemMessageVoicePlayingGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView4.setDuration(itemMessageVoiceProgressTitleGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Loading spinner visibility follows the unboxed loading flag.
            ViewKt.setShow(this.mboundView5, itemMessageVoiceLoadingGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Both values depend only on the item, so they refresh with bit 0x40 or on a full
            // bind; the third setImageCircle argument is passed as 0.
            this.messageDateTv.setDate(itemMessageSentDate);
            ImageviewKt.setImageCircle(this.userIcon, itemOtherUserPhotoUrl, 0);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Visibility is bound apart from the date text, so toggling showSentDate leaves the
            // text as it was.
            ViewKt.setShow(this.messageDateTv, itemShowSentDateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.selvevan.zoe.ui.chat.OnChatMessageClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.VoiceMessage> item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Dispatches on the source id each click callback was built with; listener and item are
        // copied to locals first so one click sees a single pair. A null listener makes every case
        // do nothing.
        switch(sourceId) {
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // The item is passed as it is and may be null.
                    listener.onVoiceClick(item);
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // A row click reports the whole item, which may be null.
                    listener.onMessageClick(item);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // The avatar case also needs a non-null item, since it reads otherUserId before
                // calling the listener.
                if (listenerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {

                        // read item.otherUserId
                        long itemOtherUserId = item.getOtherUserId();

                        listener.onOtherProfileClick(itemOtherUserId);
                    }
                }
                break;
            }
        }
    }
// dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.message.voice.loading
        flag 1 (0x2L): item.message.voice.progressTitle
        flag 2 (0x4L): item.showSentDate
        flag 3 (0x8L): item.message.voice.length
        flag 4 (0x10L): item.message.voice.playing
        flag 5 (0x20L): item.message.voice.progress
        flag 6 (0x40L): item
        flag 7 (0x80L): listener
        flag 8 (0x100L): null
    flag mapping end*/
}
