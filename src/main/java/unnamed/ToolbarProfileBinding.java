/*
 * Binding for a layout with a coordinator root, a toolbar and a fragment container, which tracks a
 * dirty flag under its own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.zoe.R;

public final class ToolbarProfileBinding extends ProfileBinding {
    /**
     * Maps view ids to their slots in the view array: toolbar to 1 and profile container to 2.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean n(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Clears the dirty flag; j returns true only while the flag is non-zero.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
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
            // Marks the binding dirty, then calls p outside the lock.
            this.dirtyFlags = 1;
        }
        p();
    }

    @Override
    public final boolean t(int i, Object obj) {
        return true;
    }

    private ToolbarProfileBinding(View view, Object[] objArr) {
        super((Object) null, view, (MaterialToolbar) objArr[1]);
        this.dirtyFlags = -1;
        FragmentContainerView profileContainer = (FragmentContainerView) objArr[2];
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    static {
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.profile_container, 2);
    }

    public ToolbarProfileBinding(View view) {
        // Views are gathered into a three-slot array using viewIdIndex, and slot 0 holds the
        // coordinator layout.
        this(view, androidx.databinding.a.m(view, 3, null, viewIdIndex));
    }
}
