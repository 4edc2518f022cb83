/*
 * Runs the welcome screen and routes the user onward once sign-up succeeds. onCreate attaches the
 * billing observer and the Facebook manager to the lifecycle, starts the billing client
 * connection, registers Facebook callbacks, records an analytics event and sets the Compose
 * content. initViews then collects the view model's events, the billing observer's events and the
 * view model's UI state. Activity results either continue to navigateToNextScreen or go to the
 * Facebook manager, and both paths first call checkLanroVia. Collaborators are created lazily
 * through a service locator on first read.
 */
package com.selvevan.zoe.ui.auth;

import android.content.Intent;
import android.os.Bundle;

import com.selvevan.zoe.R;
import com.selvevan.zoe.business.BillingHandler;
import com.selvevan.zoe.business.FacebookManager;
import com.selvevan.zoe.ui.DashboardActivity;
import com.selvevan.zoe.ui.notification.AllowNotificationsActivity;
import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity;

import unnamed.ActivityActionCallback;
import unnamed.ActivityCallback;
import unnamed.ActivityLazyInit;
import unnamed.ActivityUtils;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.BillingObserver;
import unnamed.BundleHelper;
import unnamed.CloseUtil;
import unnamed.Coroutines;
import unnamed.FacebookSignUpViewModel;
import unnamed.FeatureFlags;
import unnamed.FlowCollectors;
import unnamed.FraudScoreLogger;
import unnamed.IntentStack;
import unnamed.LazyDelegate;
import unnamed.LifecycleState;
import unnamed.ResultLauncher;
import unnamed.ServiceLocatorLambda;
import unnamed.SessionWrapper;
import unnamed.SpecialOfferPolicy;
import unnamed.StartForResultContract;
import unnamed.ViewModelLazyFactory;
import unnamed.WelcomeActivityCoroutine;
import unnamed.WelcomeBinding;
import unnamed.WelcomeContent;
import unnamed.WelcomeContract;
import unnamed.WelcomeRouter;
import unnamed.WelcomeSetupCoroutine;
import unnamed.WelcomeStepAction;

public final class WelcomeActivity extends BaseActivity implements WelcomeContract {

    public static final WelcomeRouter Companion = new WelcomeRouter(20, 0);

    public final LazyDelegate analytics =
            CloseUtil.lazy(1, new ServiceLocatorLambda(this, null, 0));

    public final LazyDelegate sessionStore =
            CloseUtil.lazy(1, new ServiceLocatorLambda(this, null, 1));

    public final LazyDelegate preferences =
            CloseUtil.lazy(1, new ServiceLocatorLambda(this, null, 2));

    public final LazyDelegate facebookManager;

    public final LazyDelegate authRepository;

    public final LazyDelegate trialEligibility;

    public final LazyDelegate welcomeStepService;

    public final LazyDelegate welcomeStepHelper;

    public final ResultLauncher activityLauncher;

    public final LazyDelegate billingObserver;

    public final LazyDelegate billingHandler;

    public final LazyDelegate viewModel;

    public WelcomeActivity() {
        super(R.layout.activity_welcome, 2);
        CloseUtil.lazy(1, new ServiceLocatorLambda(this, null, 3));
        this.facebookManager = CloseUtil.lazy(1, new ServiceLocatorLambda(this, null, 4));
        this.authRepository = CloseUtil.lazy(1, new ServiceLocatorLambda(this, null, 5));
        this.trialEligibility = CloseUtil.lazy(1, new ServiceLocatorLambda(this, null, 6));
        this.welcomeStepService = CloseUtil.lazy(1, new ServiceLocatorLambda(this, new WelcomeStepAction(this, 2), 7));
        this.welcomeStepHelper = CloseUtil.lazy(1, new ServiceLocatorLambda(this, new WelcomeStepAction(this, 3), 8));
        // Registered while the activity is being constructed, because AndroidX only allows result
        // launchers to be registered before the activity is started.
        this.activityLauncher = registerForActivityResult(new StartForResultContract(), new ActivityCallback(this, 3));
        this.billingObserver = CloseUtil.lazy(1, new ViewModelLazyFactory(this, new WelcomeStepAction(this, 1), 28));
        this.billingHandler = CloseUtil.lazy(1, new ViewModelLazyFactory(this, new WelcomeStepAction(this, 0), 29));
        this.viewModel = CloseUtil.lazy(3, new ActivityLazyInit(this, 6));
    }

    @Override
    public final void initViews() {
        FlowCollectors.collectEvents(this, this.createViewModel().events, new ActivityActionCallback(this, 1));
        // Each coroutine is given STARTED as its lifecycle state along with the flow it handles:
        // first the billing observer's events, then the view model's UI state.
        Coroutines.launch(ActivityUtils.lifecycleScope(this), null, 0, new WelcomeSetupCoroutine(this, LifecycleState.STARTED, ((BillingObserver) this.billingObserver.getValue()).events(), null, this), 3);
        Coroutines.launch(ActivityUtils.lifecycleScope(this), null, 0, new WelcomeActivityCoroutine(this, LifecycleState.STARTED, this.createViewModel().uiState, null, this), 3);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 534 is handled here; every other result goes to the Facebook SDK
        if (requestCode == 534) {
            // -1 is Activity.RESULT_OK; a 534 result with any other code, such as a cancel, does
            // nothing and the welcome screen stays open.
            if (resultCode == -1) {
                this.checkLanroVia();
                this.navigateToNextScreen();
            }
        } else {
            // Runs before the result is forwarded, so the flag-gated check is started for every
            // non-534 result, whatever its result code.
            this.checkLanroVia();
            ((FacebookManager) this.facebookManager.getValue()).handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the lazy here creates the observer before it is attached to the lifecycle; the
        // billing client connection is then started with the handler's own state listener.
        this.getLifecycle().addObserver((BillingObserver) this.billingObserver.getValue());
        final BillingHandler handler = (BillingHandler) this.billingHandler.getValue();
        handler.billingClient.startConnection(handler.stateListener);
        // The Facebook manager observes the lifecycle and also receives two callbacks that lead
        // back into this activity.
        this.getLifecycle().addObserver((FacebookManager) this.facebookManager.getValue());
        ((FacebookManager) this.facebookManager.getValue()).registerCallback(new ActivityActionCallback(this, 2), new ActivityActionCallback(this, 3));
        FlowCollectors.addCallback(this, new ActivityActionCallback(this, 4));
        ((Analytics) this.analytics.getValue()).track(1);
        ((WelcomeBinding) this.getBinding()).composeView.setContent(Coroutines.composableLambda(new WelcomeContent(this, 2), true, 984252296));
    }

    public final void navigateToNextScreen() {
        // Intents are added in a fixed order: the dashboard always first, then the trial offer
        // when the user is free-trial eligible, then the notification prompt when notifications
        // are off. For example, an eligible user with notifications disabled gets three intents,
        // while an ineligible user with notifications on gets only the dashboard.
        final IntentStack stack = new IntentStack(this);
        final int dashboardMarker = DashboardActivity.MARKER;
        stack.addIntent(WelcomeRouter.newDashboardIntent(this, null, null, 14));
        if (((SpecialOfferPolicy) this.trialEligibility.getValue()).isFreeTrialEligible()) {
            stack.addIntent(TrialOfferActivity.Companion.createIntent(this, null, null));
        }
        if (!BundleHelper.areNotificationsEnabled(this)) {
            stack.addIntent(AllowNotificationsActivity.Companion.newIntent(this));
        }
        stack.startActivities();
        // Finishing removes the welcome screen so it does not stay under the screens just
        // launched.
        this.finish();
    }

    public final void checkLanroVia() {
        // The fraud score logger coroutine is launched in the lifecycle scope only when this
        // remote config flag is true; otherwise nothing runs.
        if (FeatureFlags.lookup(((SessionWrapper) this.preferences.getValue()).remoteConfig, "android_ip_quality_score_enabled").asBoolean()) {
            Coroutines.launch(ActivityUtils.lifecycleScope(this), null, 0, new FraudScoreLogger(this, null), 3);
        }
    }

    @Override
    public final FacebookSignUpViewModel createViewModel() {
        // Returns the same lazily created instance on every call, so initViews and the base class
        // share one view model.
        return (FacebookSignUpViewModel) this.viewModel.getValue();
    }
}
