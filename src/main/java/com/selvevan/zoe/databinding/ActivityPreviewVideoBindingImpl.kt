/*
 * Binds a preview-video layout, a FrameLayout root that holds a PlayerView, to a PreviewVideoView
 * and a PreviewVideoViewModel. Three things each set one bit in mDirtyFlags and request a rebind:
 * setting either variable, a change in the view model's playerVisible LiveData, and invalidateAll.
 * executeBindings then takes the bits and clears them under the lock. It updates only the player
 * properties whose bits are set, giving the player the view's videoPlayer and passing
 * playerVisible to setShow.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.setShow
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.chat.media.PreviewVideoView
import com.selvevan.zoe.ui.chat.media.PreviewVideoViewModel

class ActivityPreviewVideoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityPreviewVideoBinding(bindingComponent, root, 1, bindings[1] as PlayerView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    /**
     * Bit 1 means playerVisible changed, 2 means the view was set, 4 means the view model was set
     * and 8 means a full rebind. The field starts at -1 until init calls invalidateAll.
     */
    @JvmField var mDirtyFlags = -1L
    @JvmField val mboundView0: FrameLayout = bindings[0] as FrameLayout

    init {
        // The tags are cleared once the views have been mapped into fields.
        mboundView0.tag = null
        player.tag = null
        root.setTag(R.id.dataBinding, this)
        // This makes the first executeBindings apply every binding.
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    /**
     * It assigns 8 rather than ORing it, and 8 is part of every mask in executeBindings, so the
     * next pass redoes all bindings.
     */
    override fun invalidateAll() = synchronized(this) { mDirtyFlags = 8L }.also { requestRebind() }

    public override fun executeBindings() {
        // Flags are swapped out under the lock, so a change that arrives during the pass marks a
        // new pass instead of being lost.
        val flags = synchronized(this) {
            val old = mDirtyFlags
            mDirtyFlags = 0L
            old
        }
        val view = mView
        val viewModel = mViewModel
        // 0xa is bits 2 and 8, so the player is only re-read when the view was set or everything
        // is invalidated. A null view gives a null player to setPlayer.
        val exoPlayer: SimpleExoPlayer? = if ((flags and 0xaL) != 0L && view != null) view.videoPlayer else null
        var playerVisibleVal = false
        // 0xd is bits 1, 4 and 8. It re-registers the slot-0 observer and rereads the value, and a
        // null view model or value unboxes to false.
        if ((flags and 0xdL) != 0L) {
            val playerVisible: LiveData<Boolean>? = viewModel?.playerVisible
            updateLiveDataRegistration(0, playerVisible)
            playerVisibleVal = ViewDataBinding.safeUnbox(playerVisible?.value)
        }
        if ((flags and 0xaL) != 0L) {
            player.setPlayer(exoPlayer)
        }
        if ((flags and 0xdL) != 0L) {
            player.setShow(playerVisibleVal)
        }
    }

    /**
     * The index matches the updateLiveDataRegistration slot, and returning true tells the base
     * class a rebind is needed.
     */
    public override fun onFieldChange(index: Int, sender: Any?, fieldId: Int) = when (index) {
        0 -> onChangeViewModelPlayerVisible(sender as MutableLiveData<Boolean>?, fieldId)
        else -> false
    }

    private fun onChangeViewModelPlayerVisible(sender: MutableLiveData<Boolean>?, fieldId: Int) = if (fieldId == 0) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        true
    } else false

    /**
     * Ids 31 and 32 are the view and the view model, and each marks its own bit. Any other id
     * returns false so the caller knows this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when {
            31 == variableId    -> {
                mView = variable as PreviewVideoView?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
                notifyPropertyChanged(31)
                requestRebind()
            }
            32 == variableId ->  {
                mViewModel = variable as PreviewVideoViewModel?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
                notifyPropertyChanged(32)
                requestRebind()
            }
            else                -> return false
        }
        return true
    }
}
