/*
 * Binds one swipe entry row. setVariable takes an item, a premium flag and an item click listener,
 * and executeBindings pushes their values into the row's views. Each input, and each observed
 * LiveData of the item (like and progress), sets its own bit in mDirtyFlags. executeBindings takes
 * and clears those bits, then updates only the view groups whose masks they hit. A click on the
 * root view goes to mCallback30, which is built with this binding as its Listener;
 * _internalCallbackOnClick then hands the current item to the current listener.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import com.selvevan.zoe.ui.binding.isTextDifferent
import com.selvevan.zoe.ui.binding.setImageCircle
import com.selvevan.zoe.ui.binding.setShow
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.model.entity.view.MySwipesItem
import com.selvevan.zoe.model.entity.view.RelationView
import com.selvevan.zoe.model.enums.RelationStatusEnum
import com.selvevan.zoe.ui.binding.OnItemClickListener
import com.selvevan.zoe.ui.view.SquareImageView

/**
 * Views are taken from the mapped array by slot: 7, 13, 1, 4, 5, 11 and 12 go to the superclass,
 * and the rest are kept in fields below. The 2 matches the two local field ids, 0 and 1, that
 * onFieldChange handles.
 */
open class ItemMySwipesBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    ItemMySwipesBinding(
        component,
        view,
        2,
        os[7] as FrameLayout?,
        os[13] as FrameLayout?,
        os[1] as SquareImageView?,
        os[4] as ImageView?,
        os[5] as ImageView?,
        os[11] as TextView?,
        os[12] as TextView?
    ), OnClickListener.Listener {

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            // Puts fl_photo into slot 13 of the mapped array, which the constructor passes on as
            // os[13].
            put(R.id.fl_photo, 13)
        }
    }

    /**
     * Starts with every bit set; invalidateAll in init then narrows it to the first-bind bit 0x20.
     */
    var mDirtyFlags: Long = -1
    val mboundView0: ConstraintLayout
    val mboundView10: ImageView
    val mboundView2: SquareImageView
    val mboundView3: SquareImageView
    val mboundView6: ProgressBar
    val mboundView8: ImageView
    val mboundView9: ImageView
    val mCallback30: View.OnClickListener

    /**
     * mCallback30 is assigned before invalidateAll, so it already exists when a first-bind pass
     * attaches it to the root view.
     */
    init {
        flLikeNope.setTag(null)
        ivPhoto.setTag(null)
        ivThumbsDown.setTag(null)
        ivThumbsUp.setTag(null)
        mboundView0 = os[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView10 = os[10] as ImageView
        mboundView10.setTag(null)
        mboundView2 = os[2] as SquareImageView
        mboundView2.setTag(null)
        mboundView3 = os[3] as SquareImageView
        mboundView3.setTag(null)
        mboundView6 = os[6] as ProgressBar
        mboundView6.setTag(null)
        mboundView8 = os[8] as ImageView
        mboundView8.setTag(null)
        mboundView9 = os[9] as ImageView
        mboundView9.setTag(null)
        tvName.setTag(null)
        tvSubtitle.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mCallback30 = OnClickListener(this, 1)
        invalidateAll()
    }

    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds))

    /**
     * 0x20 lies in the masks 0x20, 0x24, 0x26, 0x27 and 0x28, so the next pass refreshes each view
     * group and attaches the click callback.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }

    /**
     * A recognised id stores the value, sets that input's bit, notifies the same id and requests a
     * rebind. An unknown id changes nothing and returns false. The listener bit 0x10 is in none of
     * the masks in executeBindings, because the click path reads mListener when a click happens.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (12 == variableId) {
            mItem = variable as MySwipesItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(12)
            super.requestRebind()
        } else if (10 == variableId) {
            mIsPremium = variable as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(10)
            super.requestRebind()
        } else if (15 == variableId) {
            mListener = variable as OnItemClickListener<MySwipesItem>?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Slot 0 is the item's like LiveData and slot 1 its progress LiveData, as registered in
     * executeBindings. Only field id 0 sets a bit and returns true.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItemLike(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeItemProgress(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeItemLike(itemLike: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    private fun onChangeItemProgress(itemProgress: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // dirty flags: 0x1 item.like, 0x2 item.progress, 0x4 item, 0x8 isPremium, 0x10 listener, 0x20 first bind
        var dirtyFlags: Long = 0
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val itemValue = mItem
        val isPremiumValue = mIsPremium
        var itemPhotoUrl: String? = null
        var itemName: String? = null
        var itemNameIsNull = false
        var itemRelationIsPositive = false
        var notItemRelationIsPositive = false
        var itemRelationPowerlikedHer = false
        var itemRelationStatusStatusLabelRes = 0
        var itemProgressGetValueBoolean = false
        if ((dirtyFlags and 0x27L) != 0L) {
            if ((dirtyFlags and 0x24L) != 0L) {
                var itemRelation: RelationView? = null
                // A null item or null relation keeps the defaults: no photo, a null name, both
                // relation flags false and label 0.
                if (itemValue != null) {
                    itemRelation = itemValue.relation
                    itemPhotoUrl = itemValue.photoUrl
                    itemName = itemValue.name
                }
                var itemRelationStatus: RelationStatusEnum? = null
                if (itemRelation != null) {
                    itemRelationIsPositive = itemRelation.isPositive
                    itemRelationPowerlikedHer = itemRelation.powerlikedHer
                    itemRelationStatus = itemRelation.status
                }
                itemNameIsNull = itemName == null
                dirtyFlags = dirtyFlags or (if (itemNameIsNull) 0x800L else 0x400L)
                notItemRelationIsPositive = !itemRelationIsPositive
                if (itemRelationStatus != null) {
                    itemRelationStatusStatusLabelRes = itemRelationStatus.statusLabelRes
                }
            }
            val itemProgress = itemValue?.progress
            // Observes progress in slot 1, so its changes reach onFieldChange. The registration is
            // redone on each such pass.
            updateLiveDataRegistration(1, itemProgress)
            itemProgressGetValueBoolean = ViewDataBinding.safeUnbox(itemProgress?.value)
            if ((dirtyFlags and 0x27L) != 0L) {
                if (itemProgressGetValueBoolean) {
                    // Progress true adds 0x80 and 0x200, which the like read below depends on;
                    // false adds 0x40 and 0x100 instead.
                    dirtyFlags = dirtyFlags or 0x80L or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L or 0x100L
                }
            }
        }

        var isPremiumGetValueBoolean = false
        var notIsPremium = false
        if ((dirtyFlags and 0x28L) != 0L) {
            isPremiumGetValueBoolean = ViewDataBinding.safeUnbox(isPremiumValue)
            notIsPremium = !isPremiumGetValueBoolean
        }

        // item.like is only read while the progress is shown
        var itemLikeGetValueBoolean = false
        var notItemLikeGetValueBoolean = false
        if ((dirtyFlags and 0x280L) != 0L) {
            val itemLike = itemValue?.like
            updateLiveDataRegistration(0, itemLike)
            itemLikeGetValueBoolean = ViewDataBinding.safeUnbox(itemLike?.value)
            // For example, progress true and like false give notItemLike true. With progress
            // false, no like bit applies and both values stay false.
            notItemLikeGetValueBoolean = if ((dirtyFlags and 0x200L) != 0L) !itemLikeGetValueBoolean else false
        }

        val itemNameOrEmpty: String? = if ((dirtyFlags and 0x24L) != 0L) (if (itemNameIsNull) "" else itemName) else null

        var thumbsDownVisible = false
        var thumbsUpVisible = false
        if ((dirtyFlags and 0x27L) != 0L) {
            // Example: progress true and like true show only thumbs up; progress false hides both
            // icons.
            thumbsDownVisible = if (!itemProgressGetValueBoolean) false else notItemLikeGetValueBoolean
            thumbsUpVisible = if (!itemProgressGetValueBoolean) false else itemLikeGetValueBoolean
        }

        if ((dirtyFlags and 0x28L) != 0L) {
            // flLikeNope shows for premium users and mboundView2 and mboundView3 for the rest. A
            // null premium flag unboxes to false.
            flLikeNope.setShow(isPremiumGetValueBoolean)
            mboundView2.setShow(notIsPremium)
            mboundView3.setShow(notIsPremium)
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            ivPhoto.setImageCircle(itemPhotoUrl, 0)
            mboundView10.setShow(itemRelationPowerlikedHer)
            // mboundView8 and mboundView9 get opposite values, so exactly one shows; a missing
            // relation shows mboundView8.
            mboundView8.setShow(notItemRelationIsPositive)
            mboundView9.setShow(itemRelationIsPositive)
            TextViewBindingAdapter.setText(tvName, itemNameOrEmpty)
            val tvSubtitle = this.tvSubtitle
            // the subtitle is cleared when the status has no label
            if (itemRelationStatusStatusLabelRes != 0) {
                val string = tvSubtitle.context.getString(itemRelationStatusStatusLabelRes)
                if ((tvSubtitle.text).isTextDifferent(string)) {
                    tvSubtitle.setText(string)
                }
            } else {
                TextViewBindingAdapter.setText(tvSubtitle, null)
            }
        }
        if ((dirtyFlags and 0x27L) != 0L) {
            ivThumbsDown.setShow(thumbsDownVisible)
            ivThumbsUp.setShow(thumbsUpVisible)
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            mboundView0.setOnClickListener(mCallback30)
        }
        // The progress bar follows progress, item or first bind, but not like, which only affects
        // the thumbs icons.
        if ((dirtyFlags and 0x26L) != 0L) {
            mboundView6.setShow(itemProgressGetValueBoolean)
        }
    }

    /**
     * Reads mItem and mListener at click time, so later values apply without re-attaching
     * anything. sourceId is ignored, and a null item is still passed to a non-null listener.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val itemValue = mItem
        val listenerVar = mListener
        // listener != null
        val listenerVarJavaLangObjectNull = listenerVar != null
        if (listenerVarJavaLangObjectNull) {
            // listener.onItemClick(item)
            listenerVar.onItemClick(itemValue)
        }
    }


}
