/*
 * Binds the private-photos access screen to a listener and to an accessors object that holds three
 * observable values: loading, view state and items. Setters and change callbacks only OR bits into
 * dirtyFlags under the object lock. f later takes and clears those bits and pushes just the
 * affected values into the included progress binding, the StateWrapperView and the RecyclerView.
 * k, j, s and f each also call into the included binding so that it stays in step.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.preferences.PrivatePhotosAccessActivity;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.HashMap;
import java.util.List;

public final class PrivatePhotosAccessBinding extends PrivatePhotosAccessBindingBase {

    // Dirty bits: 1 loading, 2 view state, 4 items, 8 listener, 16 accessors, 32 everything.
    public long dirtyFlags;

    public final AppbarProgressBinding includedProgress;

    /**
     * Slot 3 of the four-slot array holds the progress layout that is included inside slot 0.
     */
    public static final IncludedLayoutSet sIncludes;

    public final StateWrapperView stateWrapper;

    static {
        String[] strArr = new String[]{"appbar_lesbos_progress"};
        IncludedLayoutSet includes = new IncludedLayoutSet(4);
        sIncludes = includes;
        includes.setIncludes(0, new int[]{3}, new int[]{R.layout.appbar_lesbos_progress}, strArr);
    }

    /**
     * The array size 4 here must agree with sIncludes, because the private constructor reads each
     * slot by fixed index.
     */
    public PrivatePhotosAccessBinding(View view) {
        this(view, androidx.databinding.a.m(view, 4, sIncludes, null));
    }

    private PrivatePhotosAccessBinding(View view, Object[] bindings) {
        super(3, view, (RecyclerView) bindings[2], null);
        this.dirtyFlags = -1L;
        // The slots are: 0 the CoordinatorLayout root, 1 the StateWrapperView, 2 the RecyclerView
        // given to super, and 3 the included progress binding.
        this.includedProgress = (AppbarProgressBinding) bindings[3];
        if (includedProgress != null) {
            includedProgress.j = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        stateWrapper = (StateWrapperView) bindings[1];
        stateWrapper.setTag(null);
        ((RecyclerView) this.recyclerView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // k sets the everything bit, so the first f pass applies every value.
        k();
    }

    /**
     * dirtyFlags is copied and zeroed under the lock. A change that arrives while this method runs
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public final void f() {
        long dirtyBefore;
        synchronized (this) {
            dirtyBefore = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PrivatePhotosAccessListener listener = (PrivatePhotosAccessListener) this.listener;
        Accessors accessors = (Accessors) this.accessors;
        // 0x3c is 4|8|16|32. Example: if dirtyBefore is 4, this gives 4, but 4 & 0x28 is 0, so no
        // decoration is built and setItems is the only setter that runs.
        long itemsDirty = 0x3cL & dirtyBefore;
        ActivityItemDecoration decoration;
        HashMap stateViews;
        ItemBinder itemBinder;
        if (itemsDirty != 0L) {
            // The listener is cast to PrivatePhotosAccessActivity, so any other implementation
            // throws ClassCastException.
            if ((dirtyBefore & 0x28L) != 0L && listener != null) {
                PrivatePhotosAccessActivity activity = (PrivatePhotosAccessActivity) listener;
                decoration = new ActivityItemDecoration(activity, DecorationStyle.STANDARD);
                stateViews = activity.stateViews;
            } else {
                stateViews = null;
                decoration = null;
            }
            itemBinder = listener != null ? ((PrivatePhotosAccessActivity) listener).itemBinder : null;
        } else {
            itemBinder = null;
            stateViews = null;
            decoration = null;
        }
        Boolean loading;
        StateListener stateListener;
        ViewState viewState;
        List items;
        // Each value is read only when its own mask matches: 0x31 for loading, 0x30 for the state
        // listener, 0x32 for the view state and 0x3c for the items. A null accessors makes every
        // value null, and u is still called with null.
        if ((0x3fL & dirtyBefore) != 0L) {
            if ((dirtyBefore & 0x31L) != 0L) {
                androidx.lifecycle.c loadingData;
                if (accessors != null) {
                    loadingData = accessors.loading;
                } else {
                    loadingData = null;
                }
                // n's case 0 sets bit 1, the bit this read is keyed on.
                u(0, loadingData);
                if (loadingData != null) {
                    loading = (Boolean) loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            stateListener = (dirtyBefore & 0x30L) != 0L && accessors != null ? accessors.stateListener : null;
            if ((dirtyBefore & 0x32L) != 0L) {
                androidx.lifecycle.c viewStateData;
                if (accessors != null) {
                    viewStateData = accessors.viewState;
                } else {
                    viewStateData = null;
                }
                // n's case 1 sets bit 2, which guards this read.
                u(1, viewStateData);
                if (viewStateData != null) {
                    viewState = (ViewState) viewStateData.getValue();
                } else {
                    viewState = null;
                }
            } else {
                viewState = null;
            }
            if (itemsDirty != 0L) {
                androidx.lifecycle.c itemsData;
                if (accessors != null) {
                    itemsData = accessors.items;
                } else {
                    itemsData = null;
                }
                // n's case 2 sets bit 4, which is part of itemsDirty.
                u(2, itemsData);
                if (itemsData != null) {
                    items = (List) itemsData.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
        } else {
            items = null;
            viewState = null;
            loading = null;
            stateListener = null;
        }
        // Each value is pushed only when its own mask matched, and a null loading or view state is
        // passed through unchanged.
        if ((dirtyBefore & 0x31L) != 0L) {
            includedProgress.setLoading(loading);
        }
        if ((dirtyBefore & 0x30L) != 0L) {
            stateWrapper.setListener(stateListener);
        }
        if ((dirtyBefore & 0x32L) != 0L) {
            StateWrapperBindings.setViewState(stateWrapper, viewState);
        }
        // stateViews is pushed even when it is null, but the decoration goes to X and then to g
        // only when one was built.
        if ((dirtyBefore & 0x28L) != 0L) {
            StateWrapperBindings.setStateViews(stateWrapper, stateViews, null);
            RecyclerView recyclerView = (RecyclerView) this.recyclerView;
            if (decoration != null) {
                recyclerView.X(decoration);
            }
            if (decoration != null) {
                recyclerView.g(decoration);
            }
        }
        if (itemsDirty != 0L) {
            RecyclerBindings.setItems((RecyclerView) this.recyclerView, itemBinder, items);
        }
        // The included binding runs its own pass on every call, whatever bits were set here.
        includedProgress.g();
    }

    /**
     * This returns true if either this binding or the included one has pending work.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.includedProgress.j();
    }

    /**
     * Every mask in f includes bit 32, so the next pass rebinds all values.
     */
    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.includedProgress.k();
        p();
    }

    /**
     * i is the observed field index. Only a change id of 0 sets a bit and returns true: field 0
     * sets bit 1, field 1 sets bit 2 and field 2 sets bit 4. Any other index returns false.
     */
    @Override
    public final boolean n(int i, int id, Object obj) {
        switch (i) {
            case 0:
                boolean changed = false;
                if (id == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return this.onChangeItemsFlag(id);
            case 2:
                return this.onChangeLoadingFlag(id);
        }
        return false;
    }

    @Override
    public final void s(LifecycleOwner2 lifecycleOwner) {
        super.s(lifecycleOwner);
        includedProgress.s(lifecycleOwner);
    }

    /**
     * Variable id 19 stores the listener and marks bit 8, and id 20 goes through setAccessors,
     * which marks bit 16. Both ids then call e and p. Any other id returns false, so the caller
     * can tell it was not handled.
     */
    @Override
    public final boolean t(int i, Object obj) {
        if (19 == i) {
            listener = (PrivatePhotosAccessListener) obj;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            e(19);
            p();
            return true;
        }
        if (20 == i) {
            setAccessors((Accessors) obj);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which f reads for the view state.
     */
    public final boolean onChangeItemsFlag(int archive) {
        if (archive == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, which is part of the items mask in f.
     */
    public final boolean onChangeLoadingFlag(int archive) {
        if (archive == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The accessors are stored before bit 16 is marked, so the next f pass reads every value and
     * the state listener from the new object.
     */
    public final void setAccessors(Accessors accessors) {
        this.accessors = accessors;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        e(20);
        p();
    }
}
