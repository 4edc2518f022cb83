/*
 * Base for portrait screens built on a data-binding layout: a subclass passes a layout id and a
 * toolbar navigation mode, then supplies a view model and its view setup. onCreate inflates the
 * layout through the lazy binding and fills its viewModel and view variables. It then titles the
 * toolbar with the activity's label, adds a back or close icon that finishes the activity, runs
 * initViews and starts timerFlowSuspend in the lifecycle scope. The other methods show snackbars
 * on the binding root, toasts, and a progress dialog shown and dismissed under the tag
 * progressDialog.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.snackbar.Snackbar;
import com.selvevan.zoe.BR;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.dialog.ProgressDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;

public abstract class BaseActivity extends ScreenLockActivity {
    public static final int NAVIGATION_NONE = 0;
    public final int layoutResId;
    /**
     * 1 shows no navigation icon, 2 a back arrow and 3 a close icon, as chosen by the switch in
     * onCreate.
     */
    public final int navigationType;
    public final Lazy viewModel;
    public final Lazy binding;

    public BaseActivity(int layoutResId, int navigation) {
        super();
        // A navigation value of 0 is rejected here with a NullPointerException; any other value
        // outside 1 to 3 passes and fails later in onCreate with NoWhenBranchMatchedException.
        if (navigation == 0) {
            throw new NullPointerException("navigation");
        }

        this.layoutResId = layoutResId;
        this.navigationType = navigation;
        // Resolved on first access only, under synchronization, from the activity's Koin scope as
        // a PurchaseManager whose parameters hold this activity.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, () -> ParametersHolderKt.parametersOf(this)));
        // setContentView both inflates and attaches the layout, so the first getBinding call, made
        // in onCreate, is what puts the views on screen.
        this.binding = LazyKt.lazy(() -> DataBindingUtil.setContentView(this, this.layoutResId));
    }

    /** Toolbar navigation 2 (up) when the screen names none. */
    public BaseActivity(int layoutResId) {
        this(layoutResId, 2);
    }

    // A ViewModel, so the named view models (ZoeViewModel) serve as well as BaseViewModel ones.
    public abstract ViewModel createViewModel();

    public abstract void initViews();

    /**
     * Does nothing when the layout has no toolbar; the icon is tinted with the theme's
     * colorOnBackground and tapping it finishes the given activity, whichever icon was chosen.
     */
    public final static void setupToolbarNavigation( MaterialToolbar toolbar,  BaseActivity activity,
                                                     int drawableRes) {
        if (toolbar != null) {
            Drawable navigationIcon = ContextCompat.getDrawable(activity, drawableRes);
            Intrinsics.checkNotNull(navigationIcon);
            // MaterialColors puts the class name in its error if the theme does not define
            // colorOnBackground.
            DrawableCompat.setTint(navigationIcon, MaterialColors.getColor(activity, R.attr.colorOnBackground, BaseActivity.class.getCanonicalName()));
            toolbar.setNavigationIcon(navigationIcon);
            toolbar.setNavigationOnClickListener(view -> activity.finish());
        }
    }

    public final void dismissProgressDialog() {
        // show commits its transaction asynchronously; flushing pending transactions first lets a
        // dialog shown just before this call be found by its tag and dismissed.
        this.getSupportFragmentManager().executePendingTransactions();
        ProgressDialogFragment progressDialog = (ProgressDialogFragment) this.getSupportFragmentManager().findFragmentByTag("progressDialog");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void showProgressDialog(
             String message) {

        Intrinsics.checkNotNullParameter(message, "message");
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString("argument_message", message);
        dialog.setArguments(args);
        // The tag must match the one dismissProgressDialog looks up.
        dialog.show(this.getSupportFragmentManager(), "progressDialog");
    }

    public final void showSnackbar(int messageId) {
        View root = this.getBinding().getRoot();
        Snackbar.make(root, root.getResources().getText(messageId), Snackbar.LENGTH_LONG).show();
    }

    public final void showSnackbar(String message) {

        Intrinsics.checkNotNullParameter(message, "message");
        Snackbar.make(this.getBinding().getRoot(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Order matters: the first getBinding call inflates the layout, so it must follow
            // super.onCreate and precede findViewById, which would not see the toolbar otherwise.
            super.onCreate(savedInstanceState);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.getBinding().setLifecycleOwner(this);
            // The layouts' viewModel variable takes the view model and their view variable takes
            // this activity.
            this.getBinding().setVariable(BR.viewModel, this.createViewModel());
            this.getBinding().setVariable(BR.view, this);
            MaterialToolbar toolbar = this.findViewById(R.id.toolbar);
            if (toolbar != null) {
                // The title is the activity's manifest label; getActivityInfo may throw the
                // checked NameNotFoundException, which the catch below rethrows unchanged.
                toolbar.setTitle(this.getPackageManager().getActivityInfo(this.getComponentName(), 0).loadLabel(this.getPackageManager()));
            }

            // Subtracting 1 turns the mode into a case index: the default 2 from the one-argument
            // constructor becomes case 1, the back arrow.
            switch (this.navigationType - 1) {
                case 0:
                    break;
                case 1:
                    setupToolbarNavigation(toolbar, this, R.drawable.ic_back_arrow);
                    break;
                case 2:
                    setupToolbarNavigation(toolbar, this, R.drawable.ic_close);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                this.getWindow().setStatusBarColor(Color.BLACK);
                this.getWindow().setNavigationBarColor(Color.BLACK);
            }
            // Runs after the binding variables and toolbar are set, so subclasses can rely on
            // both.
            this.initViews();
            // The launched coroutine is cancelled when the activity's lifecycle scope is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TimerFlowSuspendKt.timerFlowSuspend(this, continuation));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void showToast( String message) {

        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void showToast(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    public final ViewDataBinding getBinding() {
        Object value = this.binding.getValue();
        // Fails fast if the lazy produced null instead of handing back a null binding.
        Intrinsics.checkNotNullExpressionValue(value, "<get-binding>(...)");
        return (ViewDataBinding) value;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as itself; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
