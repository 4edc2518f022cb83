/*
 * Binds the rating dialog. Its only view work is attaching one click listener to the rate button.
 * A click runs the fragment's yesAction and then dismisses the fragment. setView only records the
 * fragment for click time, and the listener is attached on the first executeBindings after
 * invalidateAll.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogRatingBindingImpl extends DialogRatingBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * Slots 2 and 3, the title and the icon, are found by view id; slots 0 and 1 come from the tag
     * lookup in mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback66;

    public DialogRatingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnRate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what gets the click
                // listener attached.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable id accepted; any other id returns false.
        if (31 == variableId) {
            setView((com.selvevan.zoe.ui.dialog.RatingDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.selvevan.zoe.ui.dialog.RatingDialogFragment View) {
        // Bit 0x1 is never tested by executeBindings; the fragment is read only when the button is
        // clicked.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll; a later setView leaves the attached listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRate.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.selvevan.zoe.ui.dialog.RatingDialogFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // sourceId is ignored because mCallback66, created with id 1, is the only listener. With
        // no fragment set, a click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            // yesAction runs before dismiss. If it is null, or its invoke returns null, an
            // IllegalArgumentException is thrown and the dialog is not dismissed.
            Function0<Unit> yesAction = view.yesAction;
            if ((yesAction != null ? yesAction.invoke() : null) == null) {
                throw new IllegalArgumentException("You must specify onYes action");
            }
            view.dismiss();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
