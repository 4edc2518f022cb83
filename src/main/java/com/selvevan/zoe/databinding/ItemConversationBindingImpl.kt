/*
 * Binds one conversation row. setVariable takes a Conversation item, a click listener and the
 * current user's id; each call sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. The item's
 * online LiveData is observed separately, so a presence change arrives through onFieldChange and
 * refreshes just the online indicator. The bits are 0x1 online, 0x2 item, 0x4 listener, 0x8 userId
 * and 0x10 full invalidation.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import com.selvevan.zoe.ui.binding.setImageCircle
import com.selvevan.zoe.ui.binding.setShow
import android.graphics.Typeface
import android.text.format.DateUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.model.entity.view.Conversation
import com.selvevan.zoe.model.entity.view.GiphyMessage
import com.selvevan.zoe.model.entity.view.LocationMessage
import com.selvevan.zoe.model.entity.view.MatchMessage
import com.selvevan.zoe.model.entity.view.Message
import com.selvevan.zoe.model.entity.view.PhotoMessage
import com.selvevan.zoe.model.entity.view.PhotoView
import com.selvevan.zoe.model.entity.view.StickerMessage
import com.selvevan.zoe.model.entity.view.TextMessage
import com.selvevan.zoe.model.entity.view.User
import com.selvevan.zoe.model.entity.view.VideoMessage
import com.selvevan.zoe.model.entity.view.VoiceMessage
import com.selvevan.zoe.ui.binding.OnItemClickListener

import java.util.Date

class ItemConversationBindingImpl : ItemConversationBinding, OnClickListener.Listener {
    /**
     * Pending-change bits, guarded by synchronized(this). Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces the value with 0x10.
     */
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val mboundView0: FrameLayout
    /**
     * One click callback with source id 1. It is created once and attached to clRoot on a full
     * rebind, and its clicks land in _internalCallbackOnClick.
     */
    @JvmField
    val mCallback101: View.OnClickListener

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_match_right, 9)
            sViewsWithIds.put(R.id.tv_match_left, 10)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
            root, 1, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, localFieldCount : Int, bindings : Array<Any>) : super(bindingComponent, root, localFieldCount
            , bindings[1] as ConstraintLayout
            , bindings[7] as ImageView
            , bindings[8] as ImageView
            , bindings[2] as ImageView
            , bindings[5] as TextView
            , bindings[10] as TextView
            , bindings[9] as TextView
            , bindings[6] as TextView
            , bindings[4] as TextView
            , bindings[3] as TextView
            ) {
        // The tags only served to locate views during mapBindings, so they are cleared once the
        // references are held.
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.clRoot.setTag(null)
        this.ivNewMessage.setTag(null)
        this.ivOnline.setTag(null)
        this.ivPhoto.setTag(null)
        this.tvAdminBadge.setTag(null)
        this.tvMessage.setTag(null)
        this.tvSentDate.setTag(null)
        this.tvUsername.setTag(null)
        setRootTag(root)
        // listeners
        mCallback101 = OnClickListener(this, 1)
        // Forces the first executeBindings to run every branch, since 0x10 is part of every mask
        // it tests.
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Both values are read at click time, so a listener or item set after binding is used
        // without a rebind. A null item is still passed on, and nothing happens without a
        // listener.
        val item = mItem
        val listener = mListener
        if (listener != null) {
            listener.onItemClick(item)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already covers every update branch.
                mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any remaining bit counts as pending work until the next executeBindings clears it.
            // This includes the listener bit 0x4, which no view update consumes.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts only the three variable ids this layout declares. Any other id returns false and
     * leaves every field unchanged.
     */
    override fun setVariable(variableId : Int, variable: Any?) : Boolean  {
        var variableSet = true
        if (12 == variableId) {
            // item
            this.mItem = variable as Conversation?
            synchronized(this) {
                // The 0x12, 0x13 and 0x1a masks all include 0x2, so a new item refreshes every
                // dependent view and re-registers the online observer.
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(12)
            requestRebind()
        }
        else if (15 == variableId) {
            // listener
            this.mListener = variable as OnItemClickListener<Any?>?
            synchronized(this) {
                // No view reads the listener during binding, so this bit only marks work pending.
                // The click callback picks up mListener directly.
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(15)
            requestRebind()
        }
        else if (30 == variableId) {
            // userId
            this.mUserId = variable as String?
            synchronized(this) {
                // userId feeds only the message summary, which is why only the 0x1a mask includes
                // 0x8.
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(30)
            requestRebind()
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Local field 0 is the online LiveData registered in executeBindings. Any other id
                // returns false, so no rebind is requested.
                return onChangeItemOnline(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeItemOnline(ItemOnline: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        // Marks only the online indicator dirty, and returning true lets the
                        // caller schedule a rebind.
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Snapshots and clears the bits under the lock. A setVariable arriving mid-bind then
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        val userId = mUserId
        var itemUnread = 0
        var androidTypefaceInt = 0
        var itemOnlineValue = false
        var itemLastMessage: Message? = null
        var itemLastMessageSentDate: Date? = null
        var itemOtherUserName: String? = null
        var itemOtherUserAdmin = false
        var itemOtherUserThumbnailsMedium: String? = null

        // 0x1b is the union of every input that feeds a view (online, item, userId, full). A
        // listener-only change (0x4) skips all value reads.
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x12L != 0L) {
                val itemOtherUser: User?
                if (item != null) {
                    itemUnread = if (item.unread) 1 else 0
                    itemOtherUser = item.otherUser
                } else {
                    itemOtherUser = null
                }
                dirtyFlags = dirtyFlags or (if (itemUnread != 0) 0x40L else 0x20L)
                val itemOtherUserThumbnails: PhotoView?
                if (itemOtherUser != null) {
                    itemOtherUserThumbnails = itemOtherUser.thumbnails
                    itemOtherUserName = itemOtherUser.name
                    itemOtherUserAdmin = itemOtherUser.admin
                } else {
                    itemOtherUserThumbnails = null
                }
                itemOtherUserThumbnailsMedium = if (itemOtherUserThumbnails != null) itemOtherUserThumbnails.medium else null
                // unread conversations get a bold message (Typeface.BOLD == 1)
                androidTypefaceInt = itemUnread
            }

            if (dirtyFlags and 0x13L != 0L) {
                // A null item gives a null LiveData, and registering null drops any observer left
                // from a previous item. A reused row therefore stops following the old user's
                // presence.
                val itemOnline = if (item != null) item.online else null
                updateLiveDataRegistration(0, itemOnline)
                // safeUnbox turns a null LiveData or a null value into false, which hides the
                // indicator.
                itemOnlineValue = ViewDataBinding.safeUnbox(if (itemOnline != null) itemOnline.value else null)
            }
            if (dirtyFlags and 0x1aL != 0L) {
                itemLastMessage = if (item != null) item.lastMessage else null
                // The date is only needed when the 0x12 block below writes tvSentDate, so a
                // userId-only pass skips it.
                if (dirtyFlags and 0x12L != 0L && itemLastMessage != null) {
                    itemLastMessageSentDate = itemLastMessage.sentDate
                }
            }
        }
        if (dirtyFlags and 0x10L != 0L) {
            clRoot.setOnClickListener(mCallback101)
        }
        if (dirtyFlags and 0x12L != 0L) {
            ivNewMessage.setShow(itemUnread != 0)
            ivPhoto.setImageCircle(itemOtherUserThumbnailsMedium, 0)
            tvAdminBadge.setShow(itemOtherUserAdmin)
            // Rebuilds the typeface from the view's current one, so the family is kept and only
            // the style switches between normal and bold.
            tvMessage.setTypeface(Typeface.create(tvMessage.getTypeface(), androidTypefaceInt))
            val sentDate = itemLastMessageSentDate
            // Shows a phrase relative to now with no minimum resolution; for example, a message
            // sent five minutes ago reads "5 minutes ago". With no last message the text is
            // cleared. The phrase only changes when this block reruns.
            tvSentDate.setText(if (sentDate != null) DateUtils.getRelativeTimeSpanString(sentDate.time, Date().time, 0L).toString() else "")
            TextViewBindingAdapter.setText(tvUsername, itemOtherUserName)
        }
        if (dirtyFlags and 0x13L != 0L) {
            ivOnline.setShow(itemOnlineValue)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            // the summary text differs depending on whether the current user sent the last message
            val sentByUser = (itemLastMessage?.senderId).toString() == userId
            // A null last message falls to the else branch and shows the unknown-message text.
            // Text and match messages show the same thing whoever sent them.
            when (itemLastMessage) {
                is TextMessage -> tvMessage.setText(itemLastMessage.text)
                is GiphyMessage -> tvMessage.setText(if (sentByUser) R.string.gif_sent else R.string.gif_received)
                is PhotoMessage -> tvMessage.setText(if (sentByUser) R.string.photo_sent else R.string.photo_received)
                is VideoMessage -> tvMessage.setText(if (sentByUser) R.string.video_sent else R.string.video_received)
                is MatchMessage -> tvMessage.setText(R.string.it_s_match)
                is VoiceMessage -> tvMessage.setText(if (sentByUser) R.string.voice_sent else R.string.voice_received)
                is StickerMessage -> tvMessage.setText(if (sentByUser) R.string.sticker_sent else R.string.user_has_sent_you_sticker)
                is LocationMessage -> tvMessage.setText(if (sentByUser) R.string.location_sent else R.string.location_received)
                else -> tvMessage.setText(R.string.error_unknown_message)
            }
        }
    }


}
