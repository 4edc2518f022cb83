/*
 * Data binding for a title row. It binds the TitleItem set under variable id 5 to a title text, to
 * a premium lock whose visibility follows getPremiumLock, and to a ChipGroup of the item's
 * entries. Clicks on the root run the item's onClick action. dirtyFlags records pending work: bit
 * 1 is set when the data changes and bit 2 by k for a full rebind. f reads and clears them under
 * the lock before it writes to the views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.selvevan.zoe.R;

import java.util.List;

public final class TitleItemBinding extends BaseBinding implements Consumer {
    public long dirtyFlags;
    public final TextView titleView;
    public final TextView premiumLockView;
    public final ChipGroup itemsView;

    public TitleItemBinding(View view) {
        this(view, androidx.databinding.a.m(view, 4, null, null));
    }

    private TitleItemBinding(View view, Object[] bindings) {
        super(0, view, (LinearLayout) bindings[0], null);

        // All bits stay set until k, at the end of this constructor, narrows them to 2.
        this.dirtyFlags = -1L;

        this.titleView = (TextView) bindings[1];
        titleView.setTag(null);

        this.premiumLockView = (TextView) bindings[2];
        premiumLockView.setTag(null);

        this.itemsView = (ChipGroup) bindings[3];
        itemsView.setTag(null);

        ((LinearLayout) root).setTag(null);

        view.setTag(R.id.dataBinding, this);
        // This binding acts as the Consumer, so root clicks come back to onClick.
        this.clickListener = new ClickHandler2(1, 1, this);
        k();
    }

    public final ClickHandler2 clickListener;

    @Override
    public final void onClick(int id) {
        // When the data is missing, or the item has no action, the click does nothing.
        TitleItem title = (TitleItem) this.data;
        boolean nonNullData = title != null;
        if (nonNullData) {
            ClickAction action = title.getOnClick();
            if (action != null) {
                action.invoke();
            }
        }
    }

    @Override
    public final void f() {
        long dirty;
        // The flags are read and cleared together under the lock, so a change made during binding
        // stays marked for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TitleItem title = (TitleItem) this.data;
        String header = null;
        boolean isPremium = false;
        List chips = null;
        // Either bit refreshes all three views. With no data, the views get a null header, a
        // hidden lock and null chips.
        long maskedFlags = 3L & dirty;
        boolean hasAnyBit = maskedFlags != 0;

        if (hasAnyBit) {
            if (title != null) {
                header = title.getTitle();
            }
            if (title != null) {
                isPremium = title.getPremiumLock();
            }
            if (title != null) {
                chips = title.getItems();
            }
        }
        if (hasAnyBit) {
            TextViewBindings.setText(titleView, header);
            ChatUiSupport.setVisible(premiumLockView, isPremium);
            ChatUiSupport.setChips(itemsView, chips);
        }
        // The click listener is attached only on a full rebind (bit 2), because it does not depend
        // on the data.
        long flags = dirty & 2L;
        if (flags != 0) {
            ((LinearLayout) root).setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        p();
    }

    @Override
    public final boolean n(int id, int index, Object object) {
        return false;
    }

    @Override
    public final boolean t(final int variableId, Object variable) {
        // Any other variable id is rejected with false and nothing is changed.
        if (5 == variableId) {
            this.data = (TitleItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            e(5);
            p();
            return true;
        }

        return false;
    }
}
