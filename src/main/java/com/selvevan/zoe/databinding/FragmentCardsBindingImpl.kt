/*
 * Binds the cards screen layout to a CardsView and a CardsViewModel. Five LiveData values from the
 * view model (state, tutorial blur readiness, tutorial URL, tutorial visibility and the card
 * list), plus the view's adapter, layout manager and tutorial listener, are pushed onto a card
 * stack, a state wrapper and a tutorial overlay. Changes arrive through setVariable and
 * onFieldChange, which OR a bit into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those flags and updates only the views whose masks intersect them. Clicks on six
 * views return through _internalCallbackOnClick to the current view, and after construction every
 * read or write of mDirtyFlags is synchronized on this binding.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.customEmpty
import com.selvevan.zoe.ui.binding.setDataBoundAdapter
import com.selvevan.zoe.ui.binding.setResourceStatus
import com.selvevan.zoe.ui.binding.setShow
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.model.State
import com.selvevan.zoe.ui.binding.setBlurImage
import com.selvevan.zoe.ui.cards.CardsView
import com.selvevan.zoe.ui.cards.CardsViewModel
import com.selvevan.zoe.ui.view.StateWrapperView
import com.yuyakaido.android.cardstackview.CardStackView

/**
 * The bindings array indices passed to the base constructor must match the slots filled by
 * mapBindings, for example ff_pass maps to slot 9 in sViewsWithIds and arrives here as a
 * FrameLayout.
 */
open class FragmentCardsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentCardsBinding(bindingComponent, root, 5, bindings[6] as CardStackView?, bindings[5] as ImageButton?, bindings[10] as FrameLayout?, bindings[11] as FrameLayout?, bindings[9] as FrameLayout?, bindings[12] as Guideline?, bindings[22] as Guideline?, bindings[21] as Guideline?, bindings[1] as ImageButton?, bindings[7] as ImageView?, bindings[0] as StateWrapperView?, bindings[14] as ImageView?, bindings[8] as Group?, bindings[15] as LottieAnimationView?, bindings[17] as LottieAnimationView?, bindings[19] as LottieAnimationView?, bindings[13] as TextView?, bindings[16] as TextView?, bindings[18] as TextView?, bindings[20] as TextView?), OnClickListener.Listener {

    /**
     * Scans the root view into a 23-slot array, where slots 9 to 22 are located through
     * sViewsWithIds and the lower slots come from the views the layout marks for binding.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds))

    /**
     * Bits 0x01 to 0x10 are the state, tutorialBlurReady, tutorialUrl, showTutorial and cards
     * LiveData, 0x20 is the view, 0x40 the view model and 0x80 a full invalidation; 0x100/0x200
     * and 0x400/0x800 are added inside executeBindings to record a null or non-null URL and a
     * false or true blur readiness. It starts at -1 until init replaces it with 0x80.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Views in slots 2, 3 and 4, which receive the pass, love-key and like click listeners in
     * executeBindings.
     */
    @JvmField
    val mboundView2: ImageView
    @JvmField
    val mboundView3: ImageButton
    @JvmField
    val mboundView4: ImageButton

    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on, and the
     * number in the field name is not that id: mCallback35 is built with id 3.
     */
    @JvmField
    val mCallback35: View.OnClickListener
    @JvmField
    val mCallback36: View.OnClickListener
    @JvmField
    val mCallback37: View.OnClickListener
    @JvmField
    val mCallback33: View.OnClickListener
    @JvmField
    val mCallback38: View.OnClickListener
    @JvmField
    val mCallback34: View.OnClickListener

    /**
     * Routes a click by source id to the current view: 1 reverse, 2 pass, 3 love key, 4 like (the
     * last three with false), 5 filter, 6 tutorial; a click while no view is set does nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val mViewCardsView = mView
                if (mViewCardsView != null) {
                    mViewCardsView.onReverseClick()
                }
            }
            2 -> {
                // localize variables for thread safety
                val mViewCardsView = mView
                if (mViewCardsView != null) {
                    mViewCardsView.onPassClick(false)
                }
            }
            3 -> {
                // localize variables for thread safety
                val mViewCardsView = mView
                if (mViewCardsView != null) {
                    mViewCardsView.onLoveKeyClick(false)
                }
            }
            4 -> {
                // localize variables for thread safety
                val mViewCardsView = mView
                if (mViewCardsView != null) {
                    mViewCardsView.onLikeClick(false)
                }
            }
            5 -> {
                // localize variables for thread safety
                // mView
                val mViewCardsView = mView
                // mView != null
                val mViewJavaLangObjectNull = mViewCardsView != null
                if (mViewJavaLangObjectNull) {

                    // mView.onFilterClick()
                    mViewCardsView!!.onFilterClick()
                }
            }
            6 -> {
                // localize variables for thread safety
                // mView
                val mViewCardsView = mView
                // mView != null
                val mViewJavaLangObjectNull = mViewCardsView != null
                if (mViewJavaLangObjectNull) {

                    // mView.onTutorialClick()
                    mViewCardsView!!.onTutorialClick()
                }
            }
        }
    }

    public override fun executeBindings() {
        // The snapshot-and-clear happens under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val view = mView
        val viewModel = mViewModel

        // Values from the view are fetched only when a mask needing them is dirty, and they stay
        // null otherwise; each view call that uses them is guarded by the same mask.
        val viewFlags = 0xf4L and dirtyFlags
        val listener = if (viewFlags != 0L && (dirtyFlags and 0xe4L) != 0L) view?.tutorialReadyListener else null
        val adapter = if (viewFlags != 0L && (dirtyFlags and 0xf0L) != 0L) view?.adapter else null
        val viewBindingsDirty = viewFlags != 0L && (dirtyFlags and 0xa0L) != 0L
        val lifecycleOwner = if (viewBindingsDirty) view?.lifecycleOwner else null
        val emptyExtras = if (viewBindingsDirty) view?.emptyExtras else null
        val layoutManager = if (viewBindingsDirty) view?.layoutManager else null

        var stateValue: State? = null
        var tutorialBlurReady = false
        var tutorialUrl: String? = null
        var hasTutorialUrl = false
        var cards: List<*>? = null
        // Each LiveData is read only when a mask containing its own bit, the view model bit or the
        // full-invalidation bit is dirty, and updateLiveDataRegistration points the observer in
        // that slot at the current view model's LiveData.
        if ((dirtyFlags and 0xffL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                val stateController = viewModel?.stateController
                updateLiveDataRegistration(0, stateController)
                stateValue = stateController?.value as State?
            }
            val blurReadyFlags = dirtyFlags and 0xcaL
            if (blurReadyFlags != 0L) {
                val tutorialBlurReadyData = viewModel?.tutorialBlurReady
                updateLiveDataRegistration(1, tutorialBlurReadyData)
                // safeUnbox turns a null value into false, so a missing view model or unset
                // LiveData reads as not ready.
                tutorialBlurReady = ViewDataBinding.safeUnbox(tutorialBlurReadyData?.value as Boolean?)
                if (blurReadyFlags != 0L) {
                    // mark which branch of the blur-ready condition depends on showTutorial
                    dirtyFlags = dirtyFlags or if (tutorialBlurReady) 2048L else 1024L
                }
            }
            if ((dirtyFlags and 0xecL) != 0L) {
                val tutorialUrlData = viewModel?.tutorialUrl
                updateLiveDataRegistration(2, tutorialUrlData)
                tutorialUrl = tutorialUrlData?.value as String?
                val urlFlags = dirtyFlags and 0xccL
                if (urlFlags != 0L) {
                    hasTutorialUrl = tutorialUrl != null
                    if (urlFlags != 0L) {
                        // mark which branch of the tutorial url condition depends on showTutorial
                        dirtyFlags = dirtyFlags or if (hasTutorialUrl) 512L else 256L
                    }
                }
            }
            if ((dirtyFlags and 0xf0L) != 0L) {
                val cardsData = viewModel?.cards
                updateLiveDataRegistration(4, cardsData)
                cards = cardsData?.value as List<*>?
            }
        }

        // showTutorial is read only when 0x800 (blur ready) or 0x200 (URL present) was just added.
        // Example: only tutorialUrl changes, so 0x04 is set, 0xec and 0xcc match, and a non-null
        // URL adds 0x200, which makes showTutorial get read. showBlurFlags is then non-zero, so
        // the blur image's visibility is refreshed, while showGroupFlags is zero and the tutorial
        // group is left untouched.
        var showTutorial = false
        if ((dirtyFlags and 0xa00L) != 0L) {
            val showTutorialData = viewModel?.showTutorial
            updateLiveDataRegistration(3, showTutorialData)
            showTutorial = ViewDataBinding.safeUnbox(showTutorialData?.value as Boolean?)
        }
        val showBlurFlags = dirtyFlags and 0xccL
        // The blur image is shown only with a non-null URL and showTutorial true; showBlur takes
        // the raw showTutorial before the next step clears it for the group.
        val showBlur = if (showBlurFlags != 0L) (if (hasTutorialUrl) showTutorial else false) else false
        val showGroupFlags = dirtyFlags and 0xcaL
        // The tutorial group needs both showTutorial and tutorialBlurReady.
        if (showGroupFlags == 0L || !tutorialBlurReady) {
            showTutorial = false
        }

        // The layout manager and the empty screen come from the view, so they are set only when
        // the view changes or on a full invalidation.
        if ((dirtyFlags and 0xa0L) != 0L) {
            cardStackView.setLayoutManager(layoutManager)
            state.customEmpty(R.layout.layout_empty_screen, emptyExtras, lifecycleOwner)
        }
        // The adapter is rebound with the card list whenever the view, the view model or the cards
        // change.
        if ((0xf0L and dirtyFlags) != 0L) {
            cardStackView.setDataBoundAdapter(adapter, cards)
        }
        // Only invalidateAll sets 0x80, so the click listeners are attached on the first pass and
        // on any later full invalidation.
        if ((0x80L and dirtyFlags) != 0L) {
            ffFilter.setOnClickListener(mCallback37)
            ibReverse.setOnClickListener(mCallback33)
            ivTutorialBlur.setOnClickListener(mCallback38)
            mboundView2.setOnClickListener(mCallback34)
            mboundView3.setOnClickListener(mCallback35)
            mboundView4.setOnClickListener(mCallback36)
        }
        if (showBlurFlags != 0L) {
            ivTutorialBlur.setShow(showBlur)
        }
        if ((0xe4L and dirtyFlags) != 0L) {
            // The radius is the spacing_4 dimension in pixels, and the view's
            // tutorialReadyListener is handed to setBlurImage with the URL.
            val radius: Float? = ivTutorialBlur.resources.getDimension(R.dimen.spacing_4)
            ivTutorialBlur.setBlurImage(tutorialUrl, radius, listener)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            state.setResourceStatus(stateValue)
        }
        if (showGroupFlags != 0L) {
            tutorialGroup.setShow(showTutorial)
        }
    }


    /**
     * Clears the layout tags on the bound views and stores this binding on the root under the
     * dataBinding id. It then builds the six click listeners and calls invalidateAll, so the first
     * executeBindings sets every view.
     */
    init {
        cardStackView.setTag(null)
        ffFilter.setTag(null)
        ibReverse.setTag(null)
        ivTutorialBlur.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as ImageButton
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as ImageButton
        mboundView4.setTag(null)
        state.setTag(null)
        tutorialGroup.setTag(null)
        root.setTag(com.selvevan.zoe.R.id.dataBinding, this as Any)
        mCallback35 = OnClickListener(this, 3)
        mCallback36 = OnClickListener(this, 4)
        mCallback37 = OnClickListener(this, 5)
        mCallback33 = OnClickListener(this, 1)
        mCallback38 = OnClickListener(this, 6)
        mCallback34 = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * This replaces the flags rather than ORing them, because 0x80 is contained in every mask
     * executeBindings tests, so the next pass refreshes everything anyway.
     */
    override fun invalidateAll() {
        synchronized(this)
        {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Reports true while any dirty bit is set, that is between a change and the executeBindings
     * pass that clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this)
        {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Maps each observer slot registered in executeBindings to its dirty bit, from slot 0 as 0x01
     * through slot 4 as 0x10. Only a fieldId of 0 marks the binding dirty and returns true; any
     * other fieldId or unknown slot returns false and schedules nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val viewModelStateController = `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this)
                    {
                        mDirtyFlags = (mDirtyFlags or 0x01L)
                    }
                    return true
                }
                return false
            }
            1 -> {
                val viewModelTutorialBlurReady = `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this)
                    {
                        mDirtyFlags = (mDirtyFlags or 0x02L)
                    }
                    return true
                }
                return false
            }
            2 -> {
                val viewModelTutorialUrl = `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this)
                    {
                        mDirtyFlags = (mDirtyFlags or 0x04L)
                    }
                    return true
                }
                return false
            }
            3 -> {
                val viewModelShowTutorial = `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this)
                    {
                        mDirtyFlags = (mDirtyFlags or 0x08L)
                    }
                    return true
                }
                return false
            }
            4 -> {
                val viewModelCards = `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this)
                    {
                        mDirtyFlags = (mDirtyFlags or 0x10L)
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Stores the variable and sets 0x20 for the view or 0x40 for the view model. Because 0x40 is
     * in every LiveData mask, a new view model re-registers and re-reads all five values on the
     * next pass; an unknown id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 31 is the "view" variable, 32 the "viewModel" variable
        when (variableId) {
            31 -> {
                mView = variable as CardsView?
                synchronized(this)
                {
                    mDirtyFlags = (mDirtyFlags or 0x20L)
                }
                notifyPropertyChanged(31)
                super.requestRebind()
            }
            32 -> {
                mViewModel = variable as CardsViewModel?
                synchronized(this)
                {
                    mDirtyFlags = (mDirtyFlags or 0x40L)
                }
                notifyPropertyChanged(32)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }

    /**
     * Maps layout ids to fixed slots 9 to 22 of the array built by mapBindings, and the primary
     * constructor reads those slots by the same numbers.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ff_pass, 9)
            sViewsWithIds.put(R.id.ff_key, 10)
            sViewsWithIds.put(R.id.ff_like, 11)
            sViewsWithIds.put(R.id.guideline1, 12)
            sViewsWithIds.put(R.id.tutorial_title, 13)
            sViewsWithIds.put(R.id.tutorial_divider, 14)
            sViewsWithIds.put(R.id.tutorial_lottie_left, 15)
            sViewsWithIds.put(R.id.tv_tutorial_swipe_left, 16)
            sViewsWithIds.put(R.id.tutorial_lottie_right, 17)
            sViewsWithIds.put(R.id.tv_tutorial_swipe_right, 18)
            sViewsWithIds.put(R.id.tutorial_lottie_tap, 19)
            sViewsWithIds.put(R.id.tv_tutorial_tap, 20)
            sViewsWithIds.put(R.id.guideline_vertical, 21)
            sViewsWithIds.put(R.id.guideline_horizontal, 22)
        }
    }
}
