/*
 * Wires the having-fun dialog's yes and no buttons to the bound HavingFunDialogView. On the first
 * bind, btnYes gets a click listener with source id 1 and btnNo one with id 2.
 * _internalCallbackOnClick casts the view to HavingFunDialogFragment, runs yesAction or noAction,
 * and dismisses it. No LiveData is observed, and mView is read at click time, so setting a new
 * view needs no rebind of the listeners.
 */
package com.selvevan.zoe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.dialog.HavingFunDialogFragment;
import com.selvevan.zoe.ui.dialog.HavingFunDialogView;

public class DialogHavingFunBindingImpl extends DialogHavingFunBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // content has no bound expression and is mapped by id into slot 3.
        sViewsWithIds.put(R.id.content, 3);
    }

    // views
    @NonNull
    public final CardView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback101;
    @Nullable
    public final android.view.View.OnClickListener mCallback100;
    public long mDirtyFlags = -1L;

    public DialogHavingFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: root CardView 0, btnYes 1, btnNo 2, content 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogHavingFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mCallback101 carries id 2 and goes on btnNo, and mCallback100 carries id 1 and goes on
        // btnYes.
        mCallback101 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        mCallback100 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only one executeBindings tests; it installs the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted.
        if (8 == variableId) {
            setView((com.selvevan.zoe.ui.dialog.HavingFunDialogView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.selvevan.zoe.ui.dialog.HavingFunDialogView View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 is not acted on in executeBindings; the new view is picked up at the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNo.setOnClickListener(mCallback101);
            this.btnYes.setOnClickListener(mCallback100);
        }
    }

    /**
     * Routes a click by source id: 2 to noAction, 1 to yesAction. A null mView ignores the click.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        com.selvevan.zoe.ui.dialog.HavingFunDialogView view = mView;
        // result of the "no" action
        kotlin.Unit actionOrThrowKotlinUnit = null;
        // view.noAction
        kotlin.jvm.functions.Function0<kotlin.Unit> viewNoAction = null;
        // view.yesAction
        kotlin.jvm.functions.Function0<kotlin.Unit> viewYesAction = null;
        // result of the "yes" action
        kotlin.Unit actionOrThrowKotlinUnit1 = null;

        switch (sourceId) {
            case 2: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // The view must be a HavingFunDialogFragment, or the cast throws.
                    HavingFunDialogFragment fragment = (HavingFunDialogFragment) view;

                    // view.noAction
                    viewNoAction = fragment.noAction;

                    // run the action, failing when none was set
                    actionOrThrowKotlinUnit = (viewNoAction != null) ? viewNoAction.invoke() : null;
                    // A Unit-returning function never yields null, so null means noAction is
                    // missing, and the click throws without dismissing.
                    if (actionOrThrowKotlinUnit == null) {
                        throw new IllegalArgumentException("You must specify onNo action");
                    }
                    // Dismissal comes only after the action has returned.
                    fragment.dismissInternal(false, false);
                }
                break;
            }
            case 1: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    HavingFunDialogFragment fragment = (HavingFunDialogFragment) view;

                    // view.yesAction
                    viewYesAction = fragment.yesAction;

                    // run the action, failing when none was set
                    actionOrThrowKotlinUnit1 = (viewYesAction != null) ? viewYesAction.invoke() : null;
                    // Null means yesAction is missing; the click throws and the dialog stays open.
                    if (actionOrThrowKotlinUnit1 == null) {
                        throw new IllegalArgumentException("You must specify onYes action");
                    }
                    fragment.dismissInternal(false, false);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
