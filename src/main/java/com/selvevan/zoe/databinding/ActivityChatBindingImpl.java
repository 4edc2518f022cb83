/*
 * Binds the chat screen's layout, whose content is drawn by Compose views that the activity fills
 * itself. It finds the five views with ids, hands them to the base binding and keeps only a dirty
 * flag. The layout has no variables or observed fields, so a rebind only clears the flag.
 */
package com.selvevan.zoe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.selvevan.zoe.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The constructor reads
     * slots 5 down to 1 to match the base class's parameter order.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarComposeView, 1);
        sViewsWithIds.put(R.id.stateful, 2);
        sViewsWithIds.put(R.id.messagesComposeView, 3);
        sViewsWithIds.put(R.id.inputComposeView, 4);
        sViewsWithIds.put(R.id.dialogsComposeView, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root, 1-5 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.selvevan.zoe.ui.view.StateWrapperView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once for the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound: the activity sets each Compose view's content itself.
    }
}
