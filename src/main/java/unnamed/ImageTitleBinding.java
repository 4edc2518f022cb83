/*
 * A data binding for a layout with an image and two text views, filled from a PremiumItemView
 * item. setVariable stores the item and sets dirty bit 1. The constructor's call to k sets bit 2,
 * so the first execution binds even when no item is set. f takes and clears the dirty bits under
 * the lock. If either of the two low bits is set, f pushes the item's image resource, title and
 * description into the views, or 0 and nulls when the item is null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevan.zoe.R;

public final class ImageTitleBinding extends ImageTitleBindingBase {

    /**
     * Starts with every bit set; the constructor's call to k replaces this with 2.
     */
    public long dirtyFlags = -1L;

    private ImageTitleBinding(View view, Object[] objects) {
        // Index 0 of the bound array is the root layout, and indices 1 to 3 are the image and the
        // two text views.
        super(null, view, 0, (ImageView) objects[1], (TextView) objects[3], (TextView) objects[2]);
        ((ImageView) this.imageView).setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        ((TextView) this.descriptionView).setTag(null);
        ((TextView) this.titleView).setTag(null);
        // The binding is stored in the root view's tag under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        this.k();
    }

    public ImageTitleBinding(View view) {
        this(view, androidx.databinding.a.m(view, 4, null, null));
    }

    @Override
    public final void f() {
        long dirtyFlags;
        int imageResId;
        String title;
        String description;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a bit set by another thread after this point survives
            // for the next pass.
            this.dirtyFlags = 0L;
        }
        final PremiumItemView premiumItemView = (PremiumItemView) this.item;
        // Mask 0x3 covers bit 1 from setVariable and bit 2 from k; for example, after only k,
        // dirty is 2, n is 2 and the views are bound.
        final long n = dirtyFlags & 0x3L;
        if (n != 0x0L && premiumItemView != null) {
            title = premiumItemView.getTitle();
            imageResId = premiumItemView.getImageResId();
            description = premiumItemView.getDescription();
        }
        else {
            title = null;
            imageResId = 0;
            description = null;
        }
        if (n != 0x0L) {
            AppUtilsKt.setImageResource((ImageView) this.imageView, imageResId);
            TextBindings.setText((TextView) this.descriptionView, description);
            TextBindings.setText((TextView) this.titleView, title);
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object item) {
        // Only variable id 5 is accepted; any other id returns false and leaves the item
        // unchanged.
        if (5 != n) {
            return false;
        }
        this.item = (PremiumItemView) item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.e(5);
        this.p();
        return true;
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // True while any dirty bit is still waiting for f.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.p();
    }

    @Override
    public final boolean n(final int localFieldId, final int fieldId, final Object object) {
        // Returns false for every field id passed in.
        return false;
    }
}
