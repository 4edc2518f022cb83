/*
 * Binds a ViewModelHolderX to a blocked-account screen made of an image, a title, a message, a Zoe
 * ID line and two buttons, with an included app bar. Setting the view model or invalidating sets
 * dirty bits and requests a rebind. executeBindings then reads the model once, pushes resources,
 * visibility and handlers to the views, and passes the work on to the included layout. Click
 * handlers built with this binding as their callback are attached on full rebinds, and
 * runClickAction and copyZoeId read whichever view model is current at click time.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.Html
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding

import com.selvevan.zoe.R
import com.selvevan.zoe.ui.view.PrimaryButton
import com.selvevan.zoe.ui.view.SecondaryButton

/**
 * Slots of the mapBindings array feed the base class views: 5 and 6 are the buttons, 1 is the
 * image, and 3, 2 and 4 are the title, message and user ID texts. Slot 0 is the root coordinator
 * and slot 7 is the included app bar.
 */
class BlockedAccountBinding private constructor(root: View, bindings: Array<Any?>) :
    BlockedAccountBindingBase(null, root, bindings[5] as PrimaryButton, bindings[6] as SecondaryButton,
        bindings[1] as ImageView, bindings[3] as TextView, bindings[2] as TextView, bindings[4] as TextView),
    ViewEventHandler, EventListener {

    /**
     * Scans root for 9 bound views, using BINDING_INCLUDES and VIEW_IDS to place each view in its
     * slot.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(root, 9, BINDING_INCLUDES, VIEW_IDS))

    /**
     * The included app bar shares this binding's invalidation, lifecycle owner and pending-binding
     * check.
     */
    val includedLayout: AppbarLesbosHideBinding
    /**
     * Attached as the primary button's click handler on full rebinds.
     */
    val queryAction: ReplayCache
    /**
     * Attached as the user ID text's click listener on full rebinds.
     */
    val copyClickHandler: ZoeHandler
    // bit 0: view model, bit 1: full rebind, bits 2-3: whether a Zoe ID is present
    var dirtyFlags: Long = -1

    /**
     * Clears the tag on each mapped view, registers this binding on the root tag, and schedules
     * the first full bind.
     */
    init {
        primaryButton.setTag(null)
        secondaryButton.setTag(null)
        image.setTag(null)
        includedLayout = bindings[7] as AppbarLesbosHideBinding
        includedLayout.mContainingBinding = this
        (bindings[0] as CoordinatorLayout).setTag(null)
        textTitle.setTag(null)
        textMessage.setTag(null)
        textUserId.setTag(null)
        root.setTag(R.id.dataBinding, this)
        this.queryAction = ReplayCache(this, 2)
        this.copyClickHandler = ZoeHandler(1, 1, this)
        invalidateAll()
    }

    /**
     * Replaces all pending bits with the full-rebind bit 2, so the next pass refreshes every view
     * and reattaches the click handlers.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        includedLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding has dirty bits or the included app bar still has
     * pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Accepts only variable id 5, the view model. Any other id returns false, so the caller knows
     * it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var booleanValue = true
        if (5 == variableId) {
            setViewModel(variable as ViewModelHolderX?)
        } else {
            booleanValue = false
        }
        return booleanValue
    }

    /**
     * Marks only bit 1, so the next pass refreshes the views but does not reattach the click
     * handlers.
     */
    override fun setViewModel(viewModel: ViewModelHolderX?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags =
                dirtyFlags or 1L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    /**
     * Copies "Zoe ID " plus the model's ID as plain text under the label Zoe, then shows a toast.
     * Without a view model it does nothing, and the argument is never read.
     */
    override fun copyZoeId(copyZoeId: Int) {
        val viewModel: ViewModelHolderX? = this.viewModel
        if (viewModel != null) {
            val context: Context = mRoot.getContext()
            val text = "Zoe ID " + viewModel.zoeId()
            val clipData = ClipData.newPlainText("Zoe", text)
            val clipboard = context.getSystemService(
                Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(clipData)
            ContextHelper.showToast(R.string.copied_to_clipboard, context)
        }
    }

    /**
     * Invokes the primary button action only when both the model and its action are set.
     */
    override fun runClickAction() {
        val viewModel: ViewModelHolderX? = this.viewModel
        if (viewModel != null) {
            val runClickAction = viewModel.primaryButtonAction
            if (runClickAction != null) {
                runClickAction.invoke()
            }
        }
    }

    /**
     * Returns false because this binding observes no fields.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int,
                               `object`: Any?): Boolean {
        return false
    }

    /**
     * Reads and clears the flags under the lock, so any change made during this pass sets new bits
     * and leads to another pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: ViewModelHolderX? = this.viewModel
        var zoeId: Int? = null
        // Non-zero after a model change or a full rebind, and model values are read only then.
        val viewModelFlags = dirtyFlags and 3L
        var title = 0
        var imageRes = 0
        var buttonData: ValueProvider<Unit>? = null
        var warning = false
        var primaryTitle = 0
        var rightButtonTitle = 0
        var message = 0
        var titleVisible = false
        var primaryTitleVisible = false
        var rightButtonVisible = false
        var hasZoeId = false
        var text: String? = null
        var hidden = false
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                title = viewModel.titleRes
                imageRes = viewModel.imageRes
                buttonData = viewModel.secondaryButtonAction
                warning = viewModel.secondaryButtonWarning
                primaryTitle = viewModel.primaryButtonTitleRes
                rightButtonTitle = viewModel.secondaryButtonTitleRes
                zoeId = viewModel.zoeId()
                message = viewModel.messageRes
            }
            // Only a HiddenAccountModel enables hiding in the app bar.
            hidden = viewModel is HiddenAccountModel
            // A resource equal to empty_string marks that view as absent and hides it.
            titleVisible = title != R.string.empty_string
            primaryTitleVisible = primaryTitle != R.string.empty_string
            rightButtonVisible = rightButtonTitle != R.string.empty_string
            text = textUserId.getResources().getString(R.string.blocked_account_user_id, zoeId)
            hasZoeId = zoeId != null
            if (viewModelFlags != 0L) {
                // Bit 8 records that an ID is present and bit 4 that it is absent. Only bit 8
                // allows the ID line to become visible.
                dirtyFlags = if (hasZoeId) {
                    dirtyFlags or 8L
                } else {
                    dirtyFlags or 4L
                }
            }
        }
        // Shown only for a positive ID: an ID of 42 makes the line visible, while 0 hides it even
        // though an ID is present.
        var zoeIdVisible = if (dirtyFlags and 8L != 0L)
            ViewDataBinding.safeUnbox(zoeId) > 0
        else
            false
        val bindingFlags = 3L and dirtyFlags
        if (bindingFlags == 0L || !hasZoeId) {
            zoeIdVisible = false
        }
        if (bindingFlags != 0L) {
            primaryButton.setTitleRes(primaryTitle)
            ChatUiSupport.setVisible(primaryButton, primaryTitleVisible)
            secondaryButton.setTitleRes(rightButtonTitle)
            ChatUiSupport.setVisible(secondaryButton, rightButtonVisible)
            secondaryButton.setOnClick(buttonData)
            secondaryButton.setTextWarning(warning)
            AppUtilsKt.setImageRes(image, imageRes)
            includedLayout.setHideEnabled(hidden)
            textTitle.setText(title)
            ChatUiSupport.setVisible(textTitle, titleVisible)
            textMessage.setText(message)
            ChatUiSupport.setVisible(textUserId, zoeIdVisible)
            // The user ID string is parsed as HTML. The overload with mode 0 is used on API 24 and
            // later.
            textUserId.setText(
                if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(text, 0) else Html.fromHtml(text))
        }
        // Bit 2 is set only by invalidateAll, so model changes alone never rebind the click
        // handlers.
        if (dirtyFlags and 2L != 0L) {
            primaryButton.setOnClick(queryAction)
            textUserId.setOnClickListener(copyClickHandler)
        }
        // The included app bar binds last, within this same pass.
        includedLayout.executePendingBindings()
    }

    companion object {
        @JvmField
        val BINDING_INCLUDES: IncludedLayouts = IncludedLayouts(9)
        @JvmField
        val VIEW_IDS: SparseIntArray

        /**
         * The root layout at slot 0 includes appbar_lesbos_hide into slot 7, and the guideline
         * maps to slot 8, which has no field.
         */
        init {
            BINDING_INCLUDES.setIncludes(0, intArrayOf(7), intArrayOf(R.layout.appbar_lesbos_hide),
                arrayOf("appbar_lesbos_hide"))
            VIEW_IDS = SparseIntArray()
            VIEW_IDS.put(R.id.guideline_middle, 8)
        }
    }
}
