/*
 * Data binding for a warning row that shows an icon, a title and a warning style from a
 * WarningItem, and that runs the item's click action. t stores the item and sets dirty bit 1. k,
 * called from the constructor, resets the flags to 2. f takes and clears the flags under the lock,
 * then applies only the parts those bits ask for.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevan.zoe.R;
import kotlin.jvm.functions.Function0;

public final class WarningViewBinding extends BaseWarningViewBinding implements Consumer {
    public final ClickHandler2 clickCallback;
    public long dirtyFlags = -1;

    private WarningViewBinding(View view, Object[] bindings) {
        // The three views come from the array in order as root layout, icon and title. Their tags
        // are cleared, and the binding stores itself on the passed view under the data-binding
        // tag.
        super((Object) null, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) this.rootLayout).setTag((Object) null);
        ((ImageView) this.iconView).setTag((Object) null);
        ((TextView) this.titleView).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickHandler2(1, 1, this);
        k();
    }

    public WarningViewBinding(View view) {
        this(view, androidx.databinding.a.m(view, 3, null, null));
    }

    /**
     * A click is ignored when no item is set or when the item has no click action.
     */
    @Override
    public final void onClick(int i) {
        WarningItem item = (WarningItem) this.item;
        if (item != null) {
            Function0 onClick = item.getOnClick();
            if (onClick != null) {
                onClick.invoke();
            }
        }
    }

    @Override
    public final void f() {
        String title;
        int drawableRes;
        boolean warning;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WarningItem item = (WarningItem) this.item;
        // When the item is null, the views get default values: a null title, drawable 0 and no
        // warning style.
        if ((3 & flags) == 0 || item == null) {
            title = null;
            drawableRes = 0;
            warning = false;
        } else {
            title = item.getTitle();
            warning = item.getWarning();
            drawableRes = item.getDrawableRes();
        }
        // The click listener is attached only when bit 2 is set, so once after k and not on every
        // item change.
        if ((flags & 2) != 0) {
            ((ConstraintLayout) this.rootLayout).setOnClickListener(this.clickCallback);
        }
        if ((flags & 3) != 0) {
            AppUtilsKt.setImageRes((ImageView) this.iconView, drawableRes);
            TextViewBindings.bindText((TextView) this.titleView, title);
            Coroutines.bindWarning((TextView) this.titleView, warning);
        }
    }

    @Override
    public final boolean j() {
        // Reports pending work while any dirty bit remains set.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits instead of adding to them.
            this.dirtyFlags = 2;
        }
        p();
    }

    @Override
    public final boolean n(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean t(int i, Object item) {
        // Only variable id 5 is accepted; any other id returns false without touching the item or
        // the flags.
        if (5 != i) {
            return false;
        }
        // A value that is not a WarningItem fails this cast before any flag changes.
        this.item = (WarningItem) item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        e(5);
        p();
        return true;
    }
}
