package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.zoe.R;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared screen setup. It binds the view model and the activity, titles and wires the toolbar,
 * then hands over to initViews.
 */
public abstract class BaseActivity extends ScreenLockActivity {
    public static final int NAVIGATION_NONE = 0;
    public final int layoutResId;
    public final int navigationType;
    public final LazyDelegate viewModel;
    public final LazyHolder binding;

    public BaseActivity(int layoutResId, int navigation) {
        super();
        EnumParameterChecks.checkNotNull(navigation, "navigation");

        this.layoutResId = layoutResId;
        this.navigationType = navigation;
        // Both are lazy, so neither the view model nor the binding is built until it is first
        // accessed.
        this.viewModel = AvatarComponentsKt.lazy(1, new ServiceLocatorLambda(this, new InitializerLambda(this, 1), 19));
        this.binding = new LazyHolder(new InitializerLambda(this, 0));
    }

    public abstract BaseViewModel createViewModel();

    public abstract void initViews();

    /**
     * Does nothing when there is no toolbar. Throws if the drawable cannot be loaded, and tints
     * the icon with the theme's colorOnBackground.
     */
    public final static void setupToolbarNavigation( MaterialToolbar toolbar,  BaseActivity activity,
                                                     int drawableRes) {
        if (toolbar != null) {
            Drawable navigationIcon = MetadataDecoder2.getDrawable(activity, drawableRes);
            Intrinsics.checkNotNull(navigationIcon);
            Helpers.setTint(navigationIcon, ChatUiSupport.resolveThemeAttribute(R.attr.colorOnBackground, activity));
            toolbar.setNavigationIcon(navigationIcon);
            toolbar.setNavigationOnClickListener(new ClickHandler(activity, 10));
        }
    }

    public final void dismissProgressDialog() {
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        // Runs queued transactions first, so a dialog just passed to show() is committed and can
        // be found by its tag below.
        supportFragmentManager.execPendingActions(true);
        supportFragmentManager.popBackStackImmediate();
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
        // This tag must match the one dismissProgressDialog looks up.
        dialog.show(this.getSupportFragmentManager(), "progressDialog");
    }

    public final void showSnackbar(int messageId) {
        ViewDataBinding viewBinding = this.getBinding();
        int[] styleAttributes = SnackbarUtil.STYLE_ATTRIBUTES;
        View root = viewBinding.mRoot;
        SnackbarUtil.make(root, root.getResources().getText(messageId), 0).show();
    }

    public final void showSnackbar(String message) {

        Intrinsics.checkNotNullParameter(message, "message");
        SnackbarUtil.make(this.getBinding().mRoot, message, 0).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getActivityInfo throws the checked NameNotFoundException. The catch rethrows it
        // unchanged instead of wrapping it.
        try {
            super.onCreate(savedInstanceState);
            // 1 is the portrait orientation constant.
            this.setRequestedOrientation(1);
            // The lifecycle owner is set before the variables, so bound LiveData is observed from
            // the first bind.
            this.getBinding().setLifecycleOwner(this);
            // Variable 20 takes the view model and 19 takes this activity.
            // FacebookPhotoPickerBinding reads the same ids.
            this.getBinding().setVariable(20, this.createViewModel());
            this.getBinding().setVariable(19, this);
            MaterialToolbar toolbar = this.findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setTitle(this.getPackageManager().getActivityInfo(this.getComponentName(), 0).loadLabel(this.getPackageManager()));
            }

            // Any index outside 0 to 2 throws.
            switch (ScaleMode.indexOf(this.navigationType)) {
                case 0:
                    break;
                case 1:
                    setupToolbarNavigation(toolbar, this, R.drawable.ic_back_arrow);
                    break;
                case 2:
                    setupToolbarNavigation(toolbar, this, R.drawable.ic_close);
                    break;
                default:
                    throw new UnexpectedBranchException((Object) null);
            }
            ExecutorService executor = ExecutorHolder.executor;
            // Below API 23 the status and navigation bars are set to opaque black.
            if (Build.VERSION.SDK_INT < 23) {
                this.getWindow().setStatusBarColor(-16777216);
                this.getWindow().setNavigationBarColor(-16777216);
            }
            // Runs after the binding has its variables, so subclasses can rely on them.
            this.initViews();
            Coroutines.launch(LifecycleScopes.getLifecycleScope(this), null, 0, new TimerFlowSuspend(this, null), 3);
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
        // Throws if the lazy binding produced null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-binding>(...)");
        return (ViewDataBinding) value;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
