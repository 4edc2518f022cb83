/*
 * Binds a view model's observable hint, text, title, error, validity and loading flag, plus its
 * plain maxLength field, onto an edit screen made of a text input layout with an edit text, a save
 * button, a progress bar and an included app bar binding. Change notifications reach n(), which
 * turns each observed source into a bit in mDirtyFlags. t() sets the view model and marks bit
 * 0x80, and k() marks 0x100 for a full rebind. f() takes and clears the flags under the lock,
 * reads only the sources whose bits are set, and writes the values to the views. The save button's
 * click runs onCallback, which launches the view model's save coroutine.
 */
package unnamed;

import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.view.PrimaryButton;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AppbarLesbosBinding extends EditValueBinding implements BindingCallbackListener {
    /**
     * Six binding slots; the root layout (slot 0) includes appbar_lesbos_bindable, which lands in
     * slot 5.
     */
    public static final LayoutIncludes sIncludes;
    public final TextChangeCallback mTextWatcher = new TextChangeCallback(this, 5);
    /**
     * Starts with every bit set; the constructor's call to k() replaces this with the full-rebind
     * bit 0x100.
     */
    public long mDirtyFlags = -1L;
    public final AppbarLesbosBindable appBar;
    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;
    public final ProgressBar progressBar;
    public final BindingCallback mCallback23;

    static {
        LayoutIncludes includes = new LayoutIncludes(6);
        sIncludes = includes;
        includes.setIncludes(0, new int[]{5}, new int[]{R.layout.appbar_lesbos_bindable},
                new String[]{"appbar_lesbos_bindable"});
    }

    public AppbarLesbosBinding(View view) {
        this(view, androidx.databinding.a.m(view, 6, sIncludes, null));
    }

    /**
     * Slot layout of bindings: 0 root coordinator, 1 input layout, 2 edit text, 3 save button, 4
     * progress bar, 5 included app bar binding.
     */
    private AppbarLesbosBinding(View view, Object[] bindings) {
        super(6, view, (PrimaryButton) bindings[3], null);
        ((PrimaryButton) saveButton).setTag(null);
        appBar = (AppbarLesbosBindable) bindings[5];
        if (appBar != null) {
            appBar.j = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        inputLayout = (TextInputLayout) bindings[1];
        inputLayout.setTag(null);
        editText = (TextInputEditText) bindings[2];
        editText.setTag(null);
        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        mCallback23 = new BindingCallback(this, 1);
        // Schedules a full first binding pass, so every view gets its value even before any source
        // reports a change.
        k();
    }

    /**
     * Only field id 0 marks the title bit 0x8 and returns true; other ids leave the flags alone
     * and return false.
     */
    public final boolean onChangeViewModelTitle(int fid) {
        if (fid == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onCallback() {
        // Without a view model a click does nothing; otherwise SaveChangesLambda runs in the view
        // model, used as the coroutine scope, with default start.
        SafeFlowCollector viewModel = (SafeFlowCollector) this.viewModel;
        if (viewModel != null) {
            BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveChangesLambda(viewModel, null));
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change reported during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SafeFlowCollector viewModel = (SafeFlowCollector) this.viewModel;
        Boolean validFallback = null;
        BooleanLiveData loadingSource = null;
        String hint;
        Boolean loadingValue;
        boolean notLoading;
        String buttonTitle;
        String text;
        String title;
        Integer maxLengthValue;
        int counterMaxLength;
        int noMaxLength;
        String error;
        boolean errorEnabled;
        boolean valid;
        boolean counterEnabled;
        boolean loading;
        // 0x1bf covers every source bit plus 0x80 (view model) and 0x100 (rebind); when none is
        // set, the else branch gives every value its default.
        if ((0x1bfL & dirtyFlags) != 0L) {
            // Each source is read when its own bit, the view-model bit or the rebind bit is set;
            // for the hint that mask is 0x1 | 0x80 | 0x100 = 0x181.
            if ((dirtyFlags & 0x181L) != 0L) {
                androidx.lifecycle.c hintData;
                if (viewModel != null) {
                    hintData = viewModel.hint;
                } else {
                    hintData = null;
                }
                u(0, hintData);
                if (hintData != null) {
                    hint = (String) hintData.getValue();
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
            long loadingDirty = dirtyFlags & 0x182L;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    loadingSource = viewModel.loading;
                } else {
                    loadingSource = null;
                }
                u(1, loadingSource);
                if (loadingSource != null) {
                    loadingValue = (Boolean) loadingSource.getValue();
                } else {
                    loadingValue = null;
                }
                loading = androidx.databinding.a.r(loadingValue);
                notLoading = !loading;
                // These bits go only into the local copy: 0x1000 marks "not loading" and 0x800
                // marks "loading"; they are never stored back into mDirtyFlags.
                if (loadingDirty != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // While loading, the button title is empty and the progress bar is shown instead;
                // otherwise the title is the save_changes string.
                buttonTitle = notLoading
                        ? ((PrimaryButton) saveButton).getResources().getString(R.string.save_changes) : "";
            } else {
                buttonTitle = null;
                loadingSource = null;
                loadingValue = null;
                loading = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                androidx.lifecycle.c textData;
                if (viewModel != null) {
                    textData = viewModel.text;
                } else {
                    textData = null;
                }
                u(2, textData);
                if (textData != null) {
                    text = (String) textData.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                androidx.lifecycle.c titleData;
                if (viewModel != null) {
                    titleData = viewModel.title;
                } else {
                    titleData = null;
                }
                u(3, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // maxLength is a plain field, not an observed source, so it is read only when the view
            // model changes or on a full rebind (0x180).
            long maxLengthDirty = dirtyFlags & 0x180L;
            if (maxLengthDirty != 0L) {
                if (viewModel != null) {
                    maxLengthValue = viewModel.maxLength;
                } else {
                    maxLengthValue = null;
                }
                counterMaxLength = androidx.databinding.a.q(maxLengthValue);
                if (maxLengthValue == null) {
                    noMaxLength = 1;
                } else {
                    noMaxLength = 0;
                }
                if (maxLengthValue != null) {
                    counterEnabled = true;
                } else {
                    counterEnabled = false;
                }
                if (maxLengthDirty != 0L) {
                    // 0x4000 marks "no max length" and 0x2000 marks "has max length" in the local
                    // flags.
                    dirtyFlags |= noMaxLength != 0 ? 16384L : 8192L;
                }
            } else {
                maxLengthValue = null;
                counterMaxLength = 0;
                noMaxLength = 0;
                counterEnabled = false;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                androidx.lifecycle.c errorData;
                if (viewModel != null) {
                    errorData = viewModel.error;
                } else {
                    errorData = null;
                }
                u(4, errorData);
                if (errorData != null) {
                    error = (String) errorData.getValue();
                } else {
                    error = null;
                }
                // The error display is turned on exactly when the error string is non-null.
                if (error != null) {
                    errorEnabled = true;
                } else {
                    errorEnabled = false;
                }
            } else {
                error = null;
                errorEnabled = false;
            }
            // 0x1a2 adds the loading bit 0x2 to the validity bit 0x20, because whether the button
            // is enabled depends on both values.
            long validDirty = dirtyFlags & 0x1a2L;
            if (validDirty != 0L) {
                androidx.lifecycle.c validData;
                if (viewModel != null) {
                    validData = viewModel.valid;
                } else {
                    validData = null;
                }
                u(5, validData);
                valid = androidx.databinding.a.r(validData != null ? (Boolean) validData.getValue() : validFallback);
                if (validDirty != 0L) {
                    if (valid) {
                        // 0x400 marks "valid" and 0x200 marks "invalid".
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                valid = false;
            }
        } else {
            hint = null;
            buttonTitle = null;
            error = null;
            text = null;
            title = null;
            maxLengthValue = null;
            loadingValue = null;
            valid = false;
            counterEnabled = false;
            errorEnabled = false;
            counterMaxLength = 0;
            loading = false;
            notLoading = false;
            noMaxLength = 0;
        }
        // When valid, loading is read again. If only validity changed, the 0x182 block was skipped
        // and notLoading kept its false default, so without this read the button would stay
        // disabled.
        if ((dirtyFlags & 0x400L) != 0L) {
            androidx.lifecycle.c loadingData;
            if (viewModel != null) {
                loadingData = viewModel.loading;
            } else {
                // With no view model, the source captured earlier in this pass is used; a null
                // source keeps the earlier loadingValue.
                loadingData = loadingSource;
            }
            u(1, loadingData);
            loading = androidx.databinding.a.r(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            notLoading = !loading;
            if ((dirtyFlags & 0x182L) != 0L) {
                dirtyFlags |= notLoading ? 4096L : 2048L;
            }
        }
        long maxLengthFlags = dirtyFlags & 0x180L;
        int maxLength;
        // A null maxLength gives a 512-character filter. For example, a maxLength of 40 gives a
        // LengthFilter of 40; the unboxing on the else path is reached only when the value is
        // non-null.
        if (maxLengthFlags != 0L) {
            if (noMaxLength != 0) {
                maxLength = 512;
            } else {
                maxLength = maxLengthValue;
            }
        } else {
            maxLength = 0;
        }
        long enabledFlags = dirtyFlags & 0x1a2L;
        // Enabled only when validity was rebound, the text is valid and nothing is loading:
        // valid=true with loading=false gives true, and valid=true with loading=true gives false.
        boolean buttonEnabled = enabledFlags != 0L ? !valid ? false : notLoading : false;
        if ((dirtyFlags & 0x182L) != 0L) {
            ((PrimaryButton) saveButton).setTitle(buttonTitle);
            ViewAdapters.setVisible(this.progressBar, loading);
        }
        // The click callback and the text watcher are attached only on a full rebind, so they are
        // installed once rather than on every pass.
        if ((dirtyFlags & 0x100L) != 0L) {
            ((PrimaryButton) saveButton).setOnClick(mCallback23);
            EditTextAdapters.setTextChangedListener(this.editText, mTextWatcher);
        }
        if (enabledFlags != 0L) {
            ((PrimaryButton) saveButton).setButtonEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            appBar.setTitle(title);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            inputLayout.setHint(hint);
        }
        if (maxLengthFlags != 0L) {
            inputLayout.setCounterEnabled(counterEnabled);
            inputLayout.setCounterMaxLength(counterMaxLength);
            TextView textView = this.editText;
            // Update the existing LengthFilter or append a new one
            InputFilter[] filters = textView.getFilters();
            // Other filters are kept. The scan stops at the first LengthFilter, which is replaced
            // when its max differs; below SDK 21 it is always replaced because getMax() cannot be
            // called there.
            if (filters != null) {
                int filterIndex = 0;
                while (true) {
                    int found;
                    if (filterIndex < filters.length) {
                        InputFilter filter = filters[filterIndex];
                        if (!(filter instanceof InputFilter.LengthFilter)) {
                            filterIndex++;
                            continue;
                        }
                        if ((Build.VERSION.SDK_INT >= 21 && ((InputFilter.LengthFilter) filter).getMax() == maxLength ? 0 : 1)
                                != 0) {
                            filters[filterIndex] = new InputFilter.LengthFilter(maxLength);
                        }
                        found = 1;
                    } else {
                        found = 0;
                    }
                    // No LengthFilter was found: the array is copied into one that is one slot
                    // longer, and the new filter is appended at the end.
                    if (found == 0) {
                        int newFilterLen = filters.length + 1;
                        InputFilter[] newFilters = new InputFilter[newFilterLen];
                        System.arraycopy(filters, 0, newFilters, 0, filters.length);
                        newFilters[newFilterLen - 1] = new InputFilter.LengthFilter(maxLength);
                        filters = newFilters;
                    }
                    break;
                }
            } else {
                // When getFilters() gives null, the new length filter becomes the only filter.
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            }
            textView.setFilters(filters);
        }
        if ((0x190L & dirtyFlags) != 0L) {
            inputLayout.setErrorEnabled(errorEnabled);
            InputLayoutAdapters.setError(inputLayout, error);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            EditTextAdapters.setText(this.editText, text);
        }
        appBar.g();
    }

    @Override
    public final boolean j() {
        // Pending when any local bit is set or the included app bar's j() reports true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (appBar.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Replaces all bits with 0x100 alone, the full-rebind marker that f() tests to attach
            // listeners and re-read everything.
            mDirtyFlags = 256L;
        }
        // The included app bar binding is reset along with this one.
        appBar.k();
        p();
    }

    @Override
    public final boolean n(int index, int fid, Object object) {
        boolean ret = false;
        // Each index is the slot passed to u() in f(): 0 hint→0x1, 1 loading→0x2, 2 text→0x4, 3
        // title→0x8, 4 error→0x10, 5 valid→0x20. Only field id 0 sets a bit, and an unknown index
        // returns false.
        switch (index) {
            case 0: {
                MutableLiveValue hintData = (MutableLiveValue) object;
                if (fid == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        ret = true;
                    }
                }
                return ret;
            }
            case 1: {
                androidx.lifecycle.c loadingData = (androidx.lifecycle.c) object;
                return onChangeViewModelLoading(fid);
            }
            case 2: {
                MutableLiveValue textData = (MutableLiveValue) object;
                return onChangeViewModelText(fid);
            }
            case 3: {
                MutableLiveValue titleData = (MutableLiveValue) object;
                return onChangeViewModelTitle(fid);
            }
            case 4: {
                androidx.lifecycle.c errorData = (androidx.lifecycle.c) object;
                return onChangeViewModelError(fid);
            }
            case 5: {
                androidx.lifecycle.c validData = (androidx.lifecycle.c) object;
                return onChangeViewModelValid(fid);
            }
            default:
                return false;
        }
    }

    @Override
    public final void s(LifecycleHost owner) {
        // The lifecycle owner is also passed to the included app bar binding.
        super.s(owner);
        appBar.s(owner);
    }

    @Override
    public final boolean t(int index, Object variable) {
        // Variable 19 stores the host without marking anything dirty. Variable 20 stores the view
        // model and sets 0x80, so the next pass re-reads and re-registers every source. Any other
        // id returns false.
        if (19 == index) {
            host = (EditValueHost) variable;
        } else {
            if (20 != index) {
                return false;
            }
            viewModel = (SafeFlowCollector) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            e(20);
            p();
        }
        return true;
    }

    public final boolean onChangeViewModelValid(int fid) {
        // Field id 0 marks the validity bit 0x20; other ids are ignored.
        if (fid == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelText(int fid) {
        // Field id 0 marks the text bit 0x4; other ids are ignored.
        if (fid == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelError(int fid) {
        // Field id 0 marks the error bit 0x10; other ids are ignored.
        if (fid == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(int fid) {
        // Field id 0 marks the loading bit 0x2; other ids are ignored.
        if (fid == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
