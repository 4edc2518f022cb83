/*
 * Binds a travel-location screen, made of a root layout, two buttons and a map container, to a
 * TravelLocationViewModel. The constructor looks up the views and calls invalidateAll, which sets
 * the initial-bind bit and schedules a first executeBindings pass. That pass only attaches the two
 * click listeners. setVariable stores the view model, and each click reads mViewModel at the
 * moment it happens, so a view model set after the listeners are attached is still used.
 */
package com.selvevan.zoe.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView

import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.ui.location.TravelLocationViewModel

/**
 * bindings[3] is the map FragmentContainerView, which mapBindings finds by R.id.map through
 * sViewsWithIds; the 0 passed up means no observable fields are tracked, so onFieldChange never
 * has work to do.
 */
class ActivityTravelLocationBindingImpl internal constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any>) : ActivityTravelLocationBinding(bindingComponent, root, 0, bindings[3] as FragmentContainerView), OnClickListener.Listener {

    // Bit 1: view model changed, bit 2: initial bind.
    var mDirtyFlags: Long = -1
    val mboundView0: CoordinatorLayout
    val mboundView1: Button
    val mboundView2: Button
    val mCallback7: View.OnClickListener
    val mCallback6: View.OnClickListener

    init {
        mboundView0 = bindings[0] as CoordinatorLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as Button
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as Button
        mboundView2.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Each listener holds this binding as its Listener plus a source id. Id 1 (mCallback6,
        // first button) and id 2 (mCallback7, second button) select the branches of
        // _internalCallbackOnClick.
        mCallback7 = OnClickListener(this, 2)
        mCallback6 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any id other than 32 returns false and leaves the stored view model and flags untouched.
        if (32 != variableId) {
            return false
        }
        // Null is accepted; both click branches then do nothing.
        mViewModel = variable as TravelLocationViewModel?
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(32)
        requestRebind()
        return true
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // Calls updateTravelLocation with both latitude and longitude null.
                    viewModel.updateTravelLocation(null, null)
                }
            }
            2 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // If currentMapLocation holds no value yet, the click is ignored.
                    val currentMapLocation = viewModel.currentMapLocation.getValue()
                    if (currentMapLocation != null) {
                        viewModel.updateTravelLocation(currentMapLocation.getLatitude(), currentMapLocation.getLongitude())
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            // Flags are copied and cleared under the lock, so a setVariable arriving during this
            // pass sets a fresh bit for the next rebind and is not lost.
            this.mDirtyFlags = 0
        }
        // Listeners are attached only on the initial bind; a later view-model change sets bit 1,
        // which is not tested here, because the listeners look up mViewModel when clicked.
        if ((dirtyFlags and 2) != 0L) {
            mboundView1.setOnClickListener(mCallback6)
            mboundView2.setOnClickListener(mCallback7)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.map, 3)
        }
    }

    /**
     * mapBindings fills a 4-slot array: slots 0-2 for the tagged root and buttons, slot 3 for the
     * map view by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))
}
