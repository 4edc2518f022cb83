/*
 * Binds a freeze-state screen to an EmptyView.Freeze item and forwards its clicks to that item.
 * The headline, description, image, two buttons and a user-id line are filled from the item's
 * resource ids. The description and both buttons are hidden when their text id equals
 * R.string.empty_string, and the user-id line is hidden when userId is null. With no observed
 * fields, changes arrive only through setItem (bit 0x1) or invalidateAll (bit 0x2), and either bit
 * makes executeBindings apply all item values together. Three click callbacks go to the item's
 * clipboard action and its optional primary and secondary handlers, and an included app bar gets
 * its visibility from the item's type.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.setShow
import com.selvevan.zoe.ui.binding.setWarningColor
import com.selvevan.zoe.ui.binding.src
import android.os.Build
import android.text.Html
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.model.entity.view.EmptyView

/**
 * The 0 passed to the base class is the number of observed local fields; index 8 is the guideline,
 * which mapBindings finds through sViewsWithIds.
 */
class ActivityFreezeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityFreezeBinding(
    bindingComponent,
    root,
    0,
    bindings[5] as Button,
    bindings[6] as Button,
    bindings[8] as Guideline,
    bindings[1] as ImageView,
    bindings[3] as TextView,
    bindings[2] as TextView,
    bindings[4] as TextView
),
    OnClickListener.Listener {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    /**
     * -1 starts with all bits set; the init block's invalidateAll replaces it with 0x2, which
     * passes both the 0x2 and 0x3 tests.
     */
    var mDirtyFlags: Long = -1

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The locals keep their defaults (0, false, null) when item is null.
        val item = mItem
        var itemPrimaryButtonTextResId = 0
        var itemUserId: Int? = null
        var itemDescriptionResId = 0
        var itemImageResId = 0
        var itemSecondaryWarningButton = false
        var descriptionStringDescriptionResIdEmptyString = false
        var itemSecondaryButtonTextResId = 0
        var tvUserIdStringBlockedAccountUserIdItemUserId: String? = null
        var itemHeadlineResId = 0
        var descriptionVisibleGetEmptyStringIsEmbeddedInt = false
        var itemSecondaryButtonIsTextSet = false
        var itemPrimaryButtonIsTextSet = false
        if (dirtyFlags and 0x3L != 0L) {
            if (item != null) {
                // read item.descriptionResId
                itemDescriptionResId = item.descriptionResId
                // read item.imageResId
                itemImageResId = item.imageResId
                // read item.secondaryWarningButton
                itemSecondaryWarningButton = item.secondaryWarningButton
                // read item.primaryButtonTextResId
                itemPrimaryButtonTextResId = item.primaryButtonTextResId
                // read item.secondaryButtonTextResId
                itemSecondaryButtonTextResId = item.secondaryButtonTextResId
                // read item.userId
                itemUserId = item.userId
                // read item.headlineResId
                itemHeadlineResId = item.headlineResId
            }
            // Each visibility flag compares against R.string.empty_string, so a field set to that
            // id hides its view instead of showing blank text.
            descriptionStringDescriptionResIdEmptyString = itemDescriptionResId != R.string.empty_string
            itemSecondaryButtonIsTextSet = itemSecondaryButtonTextResId != R.string.empty_string
            itemPrimaryButtonIsTextSet = itemPrimaryButtonTextResId != R.string.empty_string
            // The text is formatted even when userId is null; the flag on the next line hides the
            // user-id line in that case.
            tvUserIdStringBlockedAccountUserIdItemUserId = tvUserId.resources.getString(R.string.blocked_account_user_id, itemUserId)
            descriptionVisibleGetEmptyStringIsEmbeddedInt = itemUserId != null
        }
        if (dirtyFlags and 0x2L != 0L) {
            // The listeners are fixed objects, so they are attached only on full refresh (0x2) and
            // not again on each setItem.
            btnPrimary.setOnClickListener(mCallback154)
            btnSecondary.setOnClickListener(mCallback155)
            tvUserId.setOnClickListener(mCallback153)
        }
        if (dirtyFlags and 0x3L != 0L) {
            btnPrimary.setText(itemPrimaryButtonTextResId)
            btnPrimary.setShow(itemPrimaryButtonIsTextSet)
            btnSecondary.setText(itemSecondaryButtonTextResId)
            btnSecondary.setWarningColor(itemSecondaryWarningButton)
            btnSecondary.setShow(itemSecondaryButtonIsTextSet)
            imageView3.src(itemImageResId)
            // The included app bar gets true only when the item is the Normal subtype; a null item
            // gives false.
            mboundView0.setIsVisible(item is EmptyView.Freeze.Normal)
            tvDescription.setText(itemDescriptionResId)
            tvDescription.setShow(descriptionStringDescriptionResIdEmptyString)
            tvHeadline.setText(itemHeadlineResId)
            tvUserId.setShow(descriptionVisibleGetEmptyStringIsEmbeddedInt)
            // API 24 and up pass FROM_HTML_MODE_LEGACY, while older versions use the one-argument
            // form, so the string's HTML markup is rendered on both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvUserId.setText(Html.fromHtml(tvUserIdStringBlockedAccountUserIdItemUserId, Html.FROM_HTML_MODE_LEGACY))
            } else {
                @Suppress("DEPRECATION")
                tvUserId.setText(Html.fromHtml(tvUserIdStringBlockedAccountUserIdItemUserId))
            }
        }
        // The included app bar applies its new visibility in this same pass.
        executeBindingsOn(mboundView0)
    }

    /**
     * Assigning 0x2 rather than ORing it in still reaches every update branch; the included
     * binding is invalidated too before a rebind is scheduled.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Views change only when the scheduled executeBindings runs; 12 is the same id that
     * setVariable accepts.
     */
    override fun setItem(item: EmptyView.Freeze?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Only variable id 12 is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (12 == variableId) {
            setItem(variable as EmptyView.Freeze?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    /**
     * No fields are observed, so every field change returns false and triggers no rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * sourceId 1 is tvUserId, 2 is btnPrimary and 3 is btnSecondary, as set in init; a null item
     * or null handler makes the click do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                // item
                val item = mItem
                // item != null
                if (item != null) {
                    // root.context supplies the Context that copyUserIdToClipboard receives.
                    item.copyUserIdToClipboard(root.context)
                }
            }
            2 -> {
                // item
                val item = mItem
                // item != null
                // item.primaryOnClick != null
                if (item != null) {
                    val primaryOnClick = item.primaryOnClick
                    if (primaryOnClick != null) {
                        primaryOnClick.invoke()
                    }
                }
            }
            3 -> {
                // item
                val item = mItem
                // item != null
                // item.secondaryOnClick != null
                if (item != null) {
                    val secondaryOnClick = item.secondaryOnClick
                    if (secondaryOnClick != null) {
                        secondaryOnClick.invoke()
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts =
            androidx.databinding.ViewDataBinding.IncludedLayouts(9)
        /**
         * This maps guideline_middle to index 8, so mapBindings can find that view by its id.
         */
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // The app bar layout is included in the root view at index 0, and its binding is
            // stored at index 7.
            sIncludes.setIncludes(0,
                arrayOf("appbar_lesbos_hide"),
                intArrayOf(7), intArrayOf(R.layout.appbar_lesbos_hide))
            sViewsWithIds!!.put(R.id.guideline_middle, 8)
        }
    }

    val mboundView0: AppbarLesbosHideBinding
    val mboundView01: androidx.coordinatorlayout.widget.CoordinatorLayout
    val mCallback154: View.OnClickListener
    val mCallback155: View.OnClickListener
    val mCallback153: View.OnClickListener

    /**
     * Clearing the tags removes the markers mapBindings used to find these views; invalidateAll at
     * the end queues the first full pass.
     */
    init {
        this.btnPrimary.setTag(null)
        this.btnSecondary.setTag(null)
        this.imageView3.setTag(null)
        this.mboundView0 = bindings[7] as AppbarLesbosHideBinding
        this@ActivityFreezeBindingImpl.setContainedBinding(this.mboundView0)
        this.mboundView01 = bindings[0] as androidx.coordinatorlayout.widget.CoordinatorLayout
        this.mboundView01.setTag(null)
        this.tvDescription.setTag(null)
        this.tvHeadline.setTag(null)
        this.tvUserId.setTag(null)
        this@ActivityFreezeBindingImpl.setRootTag(root)
        // listeners
        mCallback154 = OnClickListener(this, 2)
        mCallback155 = OnClickListener(this, 3)
        mCallback153 = OnClickListener(this, 1)
        invalidateAll()
    }

}
