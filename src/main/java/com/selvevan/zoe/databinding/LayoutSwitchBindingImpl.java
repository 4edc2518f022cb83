/*
 * Binds a SwitchView to a two-option row: the root layout is shown or hidden from the view's
 * visible LiveData, and each of two text views shows one item's title and is highlighted from that
 * item's selected LiveData. Setters and LiveData callbacks set bits in mDirtyFlags, and
 * executeBindings consumes those bits so that only the affected views are refreshed. Clicks on
 * either text view go through _internalCallbackOnClick to the matching item's onClick lambda.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.TextviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;

public class LayoutSwitchBindingImpl extends LayoutSwitchBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * The root layout at binding index 0 is shown or hidden from switchView.visible. The text
     * views at indexes 1 and 2 are the left and right items.
     */
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    /**
     * These listeners carry source ids 2 and 1, which _internalCallbackOnClick uses to pick the
     * right or the left item.
     */
    public final android.view.View.OnClickListener mCallback113;
    public final android.view.View.OnClickListener mCallback112;

    /**
     * Bits: 0x1 left selected changed, 0x2 right selected changed, 0x4 visible changed, 0x8
     * switchView replaced, 0x10 full rebind. The initial -1 is replaced by 0x10 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 passed to the base class is the number of LiveData slots. It matches the slot ids
        // 0, 1 and 2 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings collects the layout's three tagged views into an array indexed 0 to 2. Their
        // layout tags are cleared once each view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be found again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback113 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        this.mCallback112 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x10 alone selects every branch in
            // executeBindings, because every mask tested there includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unconsumed bit counts as pending, including the state before the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted, as the SwitchView; any other id returns false. A value
        // of the wrong type at id 24 throws ClassCastException at the cast.
        if (24 == variableId) {
            setSwitchView((com.selvevan.zoe.model.entity.view.SwitchView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSwitchView(com.selvevan.zoe.model.entity.view.SwitchView SwitchView) {
        this.mSwitchView = SwitchView;
        synchronized (this) {
            // Bit 0x8 rereads everything from the new object: titles, selected states and
            // visibility. It also moves the LiveData observers onto the new object's fields.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is left selected, 1 is
        // right selected and 2 is visible. Returning true makes the base class schedule a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchViewLeftItemSelected(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeSwitchViewRightItemSelected(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 2 :
                return onChangeSwitchViewVisible(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchViewLeftItemSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchViewLeftItemSelected, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the slot dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
    private boolean onChangeSwitchViewRightItemSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchViewRightItemSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }
    private boolean onChangeSwitchViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchViewVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the rebind
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean switchViewLeftItemSelectedGet = null;
        java.lang.String switchViewLeftItemTitle = null;
        com.selvevan.zoe.model.entity.view.SwitchView switchView = mSwitchView;
        java.lang.String switchViewRightItemTitle = null;
        java.lang.Boolean switchViewRightItemSelectedGet = null;
        boolean switchViewLeftItemSelectedUnboximpl = false;
        boolean switchViewVisibleUnboximpl = false;
        boolean switchViewRightItemSelectedUnboximpl = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> switchViewVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> switchViewLeftItemSelected = null;
        com.selvevan.zoe.model.entity.view.SwitchItemView switchViewLeftItem = null;
        com.selvevan.zoe.model.entity.view.SwitchItemView switchViewRightItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> switchViewRightItemSelected = null;
        java.lang.Boolean switchViewVisibleGet = null;
        android.graphics.drawable.Drawable switchViewLeftItemSelectedDrawable = null;
        android.graphics.drawable.Drawable switchViewRightItemSelectedDrawable = null;

        // Worked case: if only the left item's selected LiveData fires, dirtyFlags is 0x1. Only
        // the 0x19 branch runs and its 0x18 title read is skipped, so only the left view's
        // background and text color change.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (switchView != null) {
                    // read switchView.leftItem
                    switchViewLeftItem = switchView.getLeftItem();
                }
                // Titles are plain strings with no observer. They are reread only when switchView
                // is replaced (0x8) or on a full rebind (0x10).
                if ((dirtyFlags & 0x18L) != 0) {
                    if (switchViewLeftItem != null) {
                        // read switchView.leftItem.title
                        switchViewLeftItemTitle = switchViewLeftItem.getTitle();
                    }
                }

                if (switchViewLeftItem != null) {
                    // read switchView.leftItem.selected
                    switchViewLeftItemSelected = switchViewLeftItem.getSelected();
                }
                // Registering again on each pass moves the observer to the current LiveData.
                // Passing null, when switchView or the item is null, drops the previous observer.
                updateLiveDataRegistration(0, switchViewLeftItemSelected);

                // safeUnbox turns a null value, a null LiveData or a missing item into false. In
                // that case the left view gets a null background instead of the rounded purple
                // drawable.
                if (switchViewLeftItemSelected != null) {
                    // read switchView.leftItem.selected.getValue()
                    switchViewLeftItemSelectedGet = switchViewLeftItemSelected.getValue();
                }

                // read safeUnbox(switchView.leftItem.selected.getValue())
                switchViewLeftItemSelectedUnboximpl = ViewDataBinding.safeUnbox(switchViewLeftItemSelectedGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (switchViewLeftItemSelectedUnboximpl) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read safeUnbox(switchView.leftItem.selected.getValue()) ? @drawable/shape_rectangle_purple_light_rounded : null
                switchViewLeftItemSelectedDrawable = switchViewLeftItemSelectedUnboximpl ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.shape_rectangle_purple_light_rounded) : null;
            }
            // The right item mirrors the left one with slot 1, bit 0x2 and view index 2, and uses
            // the same drawable when selected.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (switchView != null) {
                    // read switchView.rightItem
                    switchViewRightItem = switchView.getRightItem();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (switchViewRightItem != null) {
                        // read switchView.rightItem.title
                        switchViewRightItemTitle = switchViewRightItem.getTitle();
                    }
                }

                if (switchViewRightItem != null) {
                    // read switchView.rightItem.selected
                    switchViewRightItemSelected = switchViewRightItem.getSelected();
                }
                updateLiveDataRegistration(1, switchViewRightItemSelected);

                if (switchViewRightItemSelected != null) {
                    // read switchView.rightItem.selected.getValue()
                    switchViewRightItemSelectedGet = switchViewRightItemSelected.getValue();
                }

                // read safeUnbox(switchView.rightItem.selected.getValue())
                switchViewRightItemSelectedUnboximpl = ViewDataBinding.safeUnbox(switchViewRightItemSelectedGet);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (switchViewRightItemSelectedUnboximpl) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read safeUnbox(switchView.rightItem.selected.getValue()) ? @drawable/shape_rectangle_purple_light_rounded : null
                switchViewRightItemSelectedDrawable = switchViewRightItemSelectedUnboximpl ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.shape_rectangle_purple_light_rounded) : null;
            }
            // Visibility uses slot 2 and bit 0x4. With no switchView or no visible value, false is
            // passed to setShow.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (switchView != null) {
                    // read switchView.visible
                    switchViewVisible = switchView.getVisible();
                }
                updateLiveDataRegistration(2, switchViewVisible);

                if (switchViewVisible != null) {
                    // read switchView.visible.getValue()
                    switchViewVisibleGet = switchViewVisible.getValue();
                }

                // read safeUnbox(switchView.visible.getValue())
                switchViewVisibleUnboximpl = ViewDataBinding.safeUnbox(switchViewVisibleGet);
            }
        }
        // Each view update is guarded by the same mask as its reads, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewKt.setShow(this.mboundView0, switchViewVisibleUnboximpl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setBackground(switchViewLeftItemSelectedDrawable);
            TextviewKt.setSelectedColor(this.mboundView1, switchViewLeftItemSelectedUnboximpl);
        }
        // Listeners are set only on a full rebind. They read mSwitchView at click time, so
        // replacing switchView needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback112);
            this.mboundView2.setOnClickListener(mCallback113);
        }
        // Both titles are set together under 0x18, and a null title passes null to setText.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, switchViewLeftItemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, switchViewRightItemTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setBackground(switchViewRightItemSelectedDrawable);
            TextviewKt.setSelectedColor(this.mboundView2, switchViewRightItemSelectedUnboximpl);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback112 on the left view, and sourceId 2 comes from
        // mCallback113 on the right view.
        switch(sourceId) {
            case 1: {
                // switchView
                com.selvevan.zoe.model.entity.view.SwitchView switchView = mSwitchView;

                // The lookup happens at click time, so it uses the current switchView. A null
                // switchView, item or onClick makes the click do nothing.
                if (switchView != null) {
                    com.selvevan.zoe.model.entity.view.SwitchItemView switchViewLeftItem = switchView.getLeftItem();

                    if (switchViewLeftItem != null) {
                        kotlin.jvm.functions.Function0<kotlin.Unit> switchViewLeftItemOnClick = switchViewLeftItem.getOnClick();

                        if (switchViewLeftItemOnClick != null) {
                            switchViewLeftItemOnClick.invoke();
                        }
                    }
                }
                break;
            }
            case 2: {
                // switchView
                com.selvevan.zoe.model.entity.view.SwitchView switchView = mSwitchView;

                if (switchView != null) {
                    com.selvevan.zoe.model.entity.view.SwitchItemView switchViewRightItem = switchView.getRightItem();

                    if (switchViewRightItem != null) {
                        kotlin.jvm.functions.Function0<kotlin.Unit> switchViewRightItemOnClick = switchViewRightItem.getOnClick();

                        if (switchViewRightItemOnClick != null) {
                            switchViewRightItemOnClick.invoke();
                        }
                    }
                }
                break;
            }
        }
    }
}
