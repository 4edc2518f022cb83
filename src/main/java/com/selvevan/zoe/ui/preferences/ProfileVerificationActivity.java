package com.selvevan.zoe.ui.preferences;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.zoe.R;

import unnamed.AccountScreens;
import unnamed.ActivityCallback;
import unnamed.ActivityProfileVerificationBinding;
import unnamed.AvatarComponentsKt;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.Coroutines;
import unnamed.ContextSwitcher;
import unnamed.KoinLazyInject;
import unnamed.LazyDelegate;
import unnamed.LiveDataObservers;
import unnamed.PermissionContract;
import unnamed.ProfileVerificationContent;
import unnamed.ProfileVerificationLambda;
import unnamed.ProfileVerificationListener;
import unnamed.ProfileVerificationViewModel;
import unnamed.Reflection;
import unnamed.VerificationAction;
import unnamed.VerificationIntentFactory;
import unnamed.ViewModelInitializerFactory;

/**
 * Profile or chat verification screen. The UI is Compose content hosted in a view binding, driven
 * by the view model's state, events and effects.
 */
public final class ProfileVerificationActivity extends BaseActivity implements ProfileVerificationListener {
    public static final int initialStep;

    static {
        initialStep = 0;
        new VerificationIntentFactory(11, 0);
    }

    public final ImagePicker imagePicker;
    public final LazyDelegate statusViewModel;
    public final LazyDelegate documentViewModel;
    public final LazyDelegate eventLogger;
    public final LazyDelegate viewModel;

    public ProfileVerificationActivity() {
        super(R.layout.activity_profile_verification, 2);

        this.eventLogger = AvatarComponentsKt.lazy(1, new KoinLazyInject(this, null, 2));
        this.statusViewModel = AvatarComponentsKt.lazy(1, new KoinLazyInject(this, null, 3));
        this.documentViewModel = AvatarComponentsKt.lazy(1, new KoinLazyInject(this, null, 4));

        // Unlike the lazily injected members, the image picker is resolved while the activity is
        // being constructed, so it exists before onCreate runs.
        this.imagePicker = (ImagePicker) ContextSwitcher.getKoinScope(this).get(new VerificationAction(this, 0), Reflection.getOrCreateKotlinClass(ImagePicker.class), null);

        this.viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 6));
    }

    @Override
    public void initViews() {
        // State, events and effects each get their own observer. All three are bound to this
        // activity's lifecycle.
        LiveDataObservers.observe(this, createViewModel().state, new ProfileVerificationLambda(this, 0));
        LiveDataObservers.observe(this, createViewModel().events, new ProfileVerificationLambda(this, 1));
        LiveDataObservers.observe(this, createViewModel().effects, new ProfileVerificationLambda(this, 2));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((Analytics) this.eventLogger.getValue()).trackScreen(6);
        ((MaterialToolbar) ((ActivityProfileVerificationBinding) getBinding()).appbar.toolbar).setTitle(createViewModel().isChatVerification ? R.string.chat_verification_toolbar_title : R.string.verify_profile);
        ((ActivityProfileVerificationBinding) getBinding()).composeView.setContent(Coroutines.composableLambda(new ProfileVerificationContent(this, 1), true, -1882374711));
    }

    /**
     * Asks for the camera permission. The result is delivered to ActivityCallback.
     */
    public void requestCameraPermission() {
        ComponentActivity host;
        if ((Object) this instanceof Fragment) {
            host = ((Fragment) (Object) this).requireActivity();
        } else {
            host = this;
        }
        AccountScreens.throwNpeMustNotBeNull(host, "if (this is Fragment) re…this as AppCompatActivity");
        // Registering on the registry under a fixed key, instead of via registerForActivityResult,
        // allows this call after the activity has started.
        host.getActivityResultRegistry().register("request_permission", new PermissionContract(3), new ActivityCallback(11, this)).launch("android.permission.CAMERA");
    }

    @Override
    public ProfileVerificationViewModel createViewModel() {
        return (ProfileVerificationViewModel) this.viewModel.getValue();
    }
}
