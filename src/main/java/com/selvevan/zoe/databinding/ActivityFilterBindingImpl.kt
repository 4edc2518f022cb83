/*
 * Binds a filter screen's views to a FilterViewModel and sends two clicks back into that view
 * model. Age and distance slider items go to two included layouts. The location label text, a view
 * shown only to non-premium users and a state wrapper's status come from three LiveData fields.
 * Each change sets one bit in mDirtyFlags: 0x1 location label, 0x2 premium, 0x4 state controller,
 * 0x10 new view model, 0x20 full refresh. executeBindings reads and clears that mask under a lock,
 * updates only the views whose bits are set, and then rebinds the included layouts.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import com.selvevan.zoe.ui.binding.setResourceStatus
import com.selvevan.zoe.ui.binding.setShow
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.FilterSettingsRequest
import com.selvevan.zoe.model.entity.view.AgeSliderView
import com.selvevan.zoe.model.entity.view.DistanceSliderView
import com.selvevan.zoe.ui.preferences.FilterEvent
import com.selvevan.zoe.ui.preferences.FilterView
import com.selvevan.zoe.ui.preferences.FilterViewModel
import kotlinx.coroutines.launch

/**
 * The 3 passed to the base class is the count of observed local fields, matching slots 0, 1 and 2
 * used with updateLiveDataRegistration; the views at indices 6, 1 and 4 become btnConfirm, swv and
 * tvLocationLabel.
 */
class ActivityFilterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityFilterBinding(
    bindingComponent,
    root,
    3,
    bindings[6] as Button,
    bindings[1] as com.selvevan.zoe.ui.view.StateWrapperView,
    bindings[4] as TextView
),
    OnClickListener.Listener {

    /**
     * mapBindings walks the root layout into a 9-entry array; sIncludes tells it to place the
     * included age and distance bindings at indices 7 and 8.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null)
    )

    /**
     * -1 starts with every bit set, but the init block's invalidateAll replaces it with 0x20,
     * which still passes every mask test in executeBindings.
     */
    var mDirtyFlags: Long = -1

    override fun executeBindings() {
        val dirtyFlags: Long
        // Reading and clearing under the same lock means a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelAgeItemView: AgeSliderView? = null
        var viewModelDistanceItemView: DistanceSliderView? = null
        var viewModelLocationLabelValue: String? = null
        val viewModelStateControllerValue: State<*>?
        var viewModelPreferencesPremium = false
        // 0x37 is the union of every bit that needs view-model reads; for example flags 0x20 pass
        // all inner tests, while 0x2 alone only re-reads isPremium.
        if (dirtyFlags and 0x37L != 0L) {
            if (dirtyFlags and 0x30L != 0L) {
                // Slider items are plain properties, not LiveData, so they are re-read only when
                // the view model was replaced (0x10) or on full refresh (0x20).
                if (viewModel != null) {
                    // read filterViewModel.ageItemView
                    viewModelAgeItemView = viewModel.ageItemView
                    // read filterViewModel.distanceItemView
                    viewModelDistanceItemView = viewModel.distanceItemView
                }
            }
            if (dirtyFlags and 0x31L != 0L) {
                val liveDataLocationLabel = viewModel?.locationLabel
                // Slot 0 ties the observer to the current locationLabel, so its later changes come
                // back through onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, liveDataLocationLabel)
                // read androidx.lifecycle.LiveData<java.lang.String>.getValue()
                viewModelLocationLabelValue = liveDataLocationLabel?.value
            }
            if (dirtyFlags and 0x32L != 0L) {
                val liveDataIsPremium = viewModel?.isPremium
                updateLiveDataRegistration(1, liveDataIsPremium)
                // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
                val liveDataIsPremiumValue = liveDataIsPremium?.value
                // safeUnbox turns a null Boolean into false, so a missing or unset isPremium makes
                // this true and mboundView5 is shown; a value of true hides it.
                viewModelPreferencesPremium = !safeUnbox(liveDataIsPremiumValue)
            }
            if (dirtyFlags and 0x34L != 0L) {
                val liveDataStateController = viewModel?.stateController
                updateLiveDataRegistration(2, liveDataStateController)
                // read androidx.lifecycle.LiveData<com.selvevan.zoe.model.State>.getValue()
                viewModelStateControllerValue = liveDataStateController?.value
            } else {
                // This null is never applied, because swv is updated only under the same 0x34
                // test.
                viewModelStateControllerValue = null
            }
        } else {
            viewModelStateControllerValue = null
        }
        // The click listeners are fixed objects, so they are attached only on full refresh.
        if (dirtyFlags and 0x20L != 0L) {
            btnConfirm.setOnClickListener(mCallback24)
            mboundView3.setOnClickListener(mCallback23)
        }
        if (dirtyFlags and 0x30L != 0L) {
            mboundView21.setItem(viewModelAgeItemView)
            mboundView22.setItem(viewModelDistanceItemView)
        }
        if (dirtyFlags and 0x32L != 0L) {
            mboundView5.setShow(viewModelPreferencesPremium)
        }
        if (dirtyFlags and 0x34L != 0L) {
            swv.setResourceStatus(viewModelStateControllerValue)
        }
        if (dirtyFlags and 0x31L != 0L) {
            TextViewBindingAdapter.setText(tvLocationLabel, viewModelLocationLabelValue)
        }
        // The included bindings apply their new items in this same pass rather than waiting for
        // their own frame.
        executeBindingsOn(mboundView21)
        executeBindingsOn(mboundView22)
    }

    /**
     * The mask is assigned 0x20 rather than ORed in, which still triggers every update branch; the
     * included bindings are invalidated too before a rebind is scheduled.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        mboundView21.invalidateAll()
        mboundView22.invalidateAll()
        requestRebind()
    }

    /**
     * Bindings count as pending if this binding or either included binding has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true
        }
        if (mboundView22.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only ids 31 and 32 are accepted, and false tells the caller the id is unknown here. Storing
     * mView sets no dirty bit and schedules no rebind.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (31 == variableId) {
            mView = variable as FilterView?
        } else if (32 == variableId) {
            mViewModel = variable as FilterViewModel?
            synchronized(this) {
                // Bit 0x10 makes the next pass re-read the slider items and, through the 0x31,
                // 0x32 and 0x34 masks, re-register all three LiveData slots against the new view
                // model.
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(32)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The included bindings get the same owner so that their own observers follow this lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView21.lifecycleOwner = lifecycleOwner
        mboundView22.lifecycleOwner = lifecycleOwner
    }

    /**
     * Maps a LiveData change by slot to its dirty bit; an unknown slot returns false, which
     * reports that nothing changed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelLocationLabel(`object` as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeViewModelIsPremium(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelStateController(`object` as MutableLiveData<State<*>>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelLocationLabel(ViewModelLocationLabel: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only fieldId 0, a change of the whole object, marks the label dirty; any other id leaves
        // the flags untouched.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelIsPremium(ViewModelIsPremium: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelStateController(ViewModelStateController: MutableLiveData<State<*>>?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * sourceId is the id given to each OnClickListener in init: 1 for mboundView3 and 2 for
     * btnConfirm. With no view model set, neither click does anything.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                // viewModel
                val viewModel = mViewModel
                // viewModel != null
                viewModel?.apply {
                    // Premium users open the travel location screen; all others are sent to the
                    // premium screen.
                    if (preferences.premium) {
                        events.publish(FilterEvent.OpenScreen.TravelLocation)
                    } else {
                        events.publish(FilterEvent.OpenScreen.Premium)
                    }
                }
            }
            2 -> {
                // viewModel
                val viewModel = mViewModel
                // viewModel != null
                viewModel?.apply {
                    // This needs ageRange to hold a value with at least two entries, or the !! or
                    // the indexing throws inside the click. Index 0 is the minimum and 1 the
                    // maximum, and toInt truncates them, so [18.7, 40.2] gives 18 and 40.
                    val min = ageItemView.ageRange.value!![0].toInt()
                    val max = ageItemView.ageRange.value!![1].toInt()
                    val distance = distanceItemView.distanceForServer
                    val request = FilterSettingsRequest(min, max, distance)

                    // Tracking runs before the update is launched; with the ages above and a
                    // distance of 50, the params are "[18,40]" and "50".
                    eventTracker.trackParams(
                        "update_filter_clicked",
                        mapOf(
                            "age_preference" to "[${request.minAge},${request.maxAge}]",
                            "distance_preference" to "${request.distance}"
                        )
                    )

                    // The update runs in a coroutine, so the click handler returns before
                    // updateFilter finishes.
                    launch {
                        updateFilter(request)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The size 9 matches the count given to mapBindings; the age and distance layouts are
         * included inside the view at index 2, with their bindings stored at 7 and 8.
         */
        val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts =
            androidx.databinding.ViewDataBinding.IncludedLayouts(9)

        init {
            sIncludes.setIncludes(2,
                arrayOf("item_profile_edit_age", "item_profile_edit_distance"),
                intArrayOf(7, 8),
                intArrayOf(R.layout.item_profile_edit_age, R.layout.item_profile_edit_distance))
        }
    }

    val mboundView0: LinearLayout
    val mboundView2: LinearLayout
    val mboundView21: ItemProfileEditAgeBinding
    val mboundView22: ItemProfileEditDistanceBinding
    val mboundView3: LinearLayout
    val mboundView5: TextView
    val mCallback23: View.OnClickListener
    val mCallback24: View.OnClickListener


    /**
     * Clearing the tags removes the markers mapBindings used to find these views; invalidateAll at
     * the end queues the first full pass.
     */
    init {
        this.btnConfirm.setTag(null)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as LinearLayout
        this.mboundView2.setTag(null)
        this.mboundView21 = bindings[7] as ItemProfileEditAgeBinding
        this@ActivityFilterBindingImpl.setContainedBinding(this.mboundView21)
        this.mboundView22 = bindings[8] as ItemProfileEditDistanceBinding
        this@ActivityFilterBindingImpl.setContainedBinding(this.mboundView22)
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.swv.setTag(null)
        this.tvLocationLabel.setTag(null)
        this@ActivityFilterBindingImpl.setRootTag(root)
        // listeners
        mCallback23 = OnClickListener(this, 1)
        mCallback24 = OnClickListener(this, 2)
        invalidateAll()
    }
}
