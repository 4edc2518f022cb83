/*
 * Wires the feedback dialog's two buttons to the bound FeedbackView's actions. On the first bind
 * each button gets a click listener tagged with a source id: 1 for btnSure and 2 for btnNotNow. A
 * click comes back through _internalCallbackOnClick, which casts the view to
 * FeedbackDialogFragment, runs its yesAction or noAction and then dismisses it. No LiveData is
 * observed, so the listeners are set once and read mView only when clicked.
 */
package com.selvevan.zoe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.dialog.FeedbackDialogFragment;
import com.selvevan.zoe.ui.dialog.FeedbackView;

public class DialogFeedbackBindingImpl extends DialogFeedbackBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // content and icon have no bound expressions, so they are mapped by id into slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }

    // views
    @NonNull
    public final CardView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback111;
    @Nullable
    public final android.view.View.OnClickListener mCallback112;
    public long mDirtyFlags = -1L;

    public DialogFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: root CardView 0, btnSure 1, btnNotNow 2, content 3, icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.btnNotNow.setTag(null);
        this.btnSure.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 choose the yes or no branch in _internalCallbackOnClick.
        mCallback111 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        mCallback112 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings acts on, so this installs the click listeners.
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
            setView((com.selvevan.zoe.ui.dialog.FeedbackView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.selvevan.zoe.ui.dialog.FeedbackView View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings. A new view takes effect simply because
            // clicks read mView at click time.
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

        // Runs on the first bind or after invalidateAll; setView alone does not reach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNotNow.setOnClickListener(mCallback112);
            this.btnSure.setOnClickListener(mCallback111);
        }
    }

    /**
     * Dispatches a click by source id. A null mView makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        com.selvevan.zoe.ui.dialog.FeedbackView view = mView;
        // result of the "no" action
        kotlin.Unit actionOrThrowKotlinUnit = null;
        // view.noAction
        kotlin.jvm.functions.Function0<kotlin.Unit> viewNoAction = null;
        // view.yesAction
        kotlin.jvm.functions.Function0<kotlin.Unit> viewYesAction = null;
        // result of the "yes" action
        kotlin.Unit actionOrThrowKotlinUnit1 = null;

        switch (sourceId) {
            case 1: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // The bound view must be a FeedbackDialogFragment, or this cast throws
                    // ClassCastException.
                    FeedbackDialogFragment fragment = (FeedbackDialogFragment) view;

                    // view.yesAction
                    viewYesAction = fragment.yesAction;

                    // run the action, failing when none was set
                    actionOrThrowKotlinUnit1 = (viewYesAction != null) ? viewYesAction.invoke() : null;
                    // A Kotlin function returning Unit yields a non-null Unit, so null here means
                    // no yesAction was set, and the click throws instead of dismissing.
                    if (actionOrThrowKotlinUnit1 == null) {
                        throw new IllegalArgumentException("You must specify onYes action");
                    }
                    // Dismissal happens only after the action has run without throwing.
                    fragment.dismissInternal(false, false);
                }
                break;
            }
            case 2: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Same cast rule as the Sure branch.
                    FeedbackDialogFragment fragment = (FeedbackDialogFragment) view;

                    // view.noAction
                    viewNoAction = fragment.noAction;

                    // run the action, failing when none was set
                    actionOrThrowKotlinUnit = (viewNoAction != null) ? viewNoAction.invoke() : null;
                    // Null means no noAction was set; the click throws and the dialog stays open.
                    if (actionOrThrowKotlinUnit == null) {
                        throw new IllegalArgumentException("You must specify onNo action");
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
