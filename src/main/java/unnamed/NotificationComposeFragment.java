/*
 * Fragment that hosts a Compose screen and connects it to analytics, navigation, a notification
 * interceptor and a ListStateViewModel, each held in a CloseUtil.lazy delegate. onCreateView logs
 * screen 22 and installs the composable content. onStart registers the interceptor with the
 * lifecycle and resets its fields, and onResume copies a flag read from the context into the view
 * model's swipe setting. navigateToRoute records an analytics event, then opens either the primary
 * section or the premium screen depending on the premium state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.selvevan.zoe.business.firebase.notification.NotificationInterceptor;

public final class NotificationComposeFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public final LazyDelegate tracker;
    public final LazyDelegate navController;
    public final LazyDelegate notificationInterceptor;
    public final LazyDelegate settingsStore;
    public final LazyDelegate connectivity;
    public final LazyDelegate sessionTracker;

    public NotificationComposeFragment() {
        // The delegates for navController and settingsStore receive a ParameterSupplier bound to
        // this fragment, the others pass null, and sessionTracker uses a LazyFactory with a
        // LazyInit instead.
        this.tracker = CloseUtil.lazy(1, new LazyInitializer(this, null, 3));
        ParameterSupplier navParams = new ParameterSupplier(this, 0);
        this.navController = CloseUtil.lazy(1, new LazyInitializer(this, navParams, 4));
        this.notificationInterceptor = CloseUtil.lazy(1, new LazyInitializer(this, null, 5));
        ParameterSupplier settingsParams = new ParameterSupplier(this, 1);
        this.settingsStore = CloseUtil.lazy(1, new LazyInitializer(this, settingsParams, 6));
        this.connectivity = CloseUtil.lazy(1, new LazyInitializer(this, null, 7));
        LazyInit flags = new LazyInit(this, 3);
        this.sessionTracker = CloseUtil.lazy(3, new LazyFactory(this, flags, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AccountScreens.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        // requireContext throws IllegalStateException when the fragment has no context, so the
        // view is only built while attached.
        AccountScreens.throwNpeMustNotBeNull(requireContext, "requireContext()");
        ComposeView ComposeView = new ComposeView(requireContext, null, 6);
        Analytics analytics = (Analytics) this.tracker.getValue();
        analytics.logScreen(22);
        ComposeView.setContent(CoroutineUtils.composableLambda(new ComposableLambda2(this, 2), true, 1481253634));
        return ComposeView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reread on every resume, so the swipe setting follows the value readFlag returns now
        // rather than the one seen at creation.
        ListStateViewModel listStateViewModel = (ListStateViewModel)this.sessionTracker.getValue();
        Context requireContext = requireContext();
        AccountScreens.throwNpeMustNotBeNull(requireContext, "requireContext()");
        listStateViewModel.setSwipeEnabled(BundleHelper.readFlag(requireContext));
    }

    public final void navigateToRoute(AnalyticsEventBase event, PhotoSource source) {
        Analytics analytics = (Analytics) this.tracker.getValue();
        // Tracked before the branch, so the event is recorded whichever screen opens.
        analytics.track(event);
        // The object held by connectivity is cast to FeatureFlagProvider and then
        // PremiumPreferences; isActive2 picks the route, and source is used only on the premium
        // path.
        if (((PremiumPreferences) ((FeatureFlagProvider) this.connectivity.getValue())).isActive2()) {
            ActivityNavigator activityNavigator = this.getNavController();
            Navigator2 navigator2 = (Navigator2)activityNavigator;
            NavSection requestKey = NavSection.primary;
            navigator2.getClass();
            navigator2.openSection(requestKey);
            return;
        }
        ((Navigator2)this.getNavController()).openPremium(source);
    }

    public final ActivityNavigator getNavController() {
        return (ActivityNavigator)this.navController.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();
        NotificationInterceptor notificationInterceptor = (NotificationInterceptor)this.notificationInterceptor.getValue();
        RequestDisposer lifecycle = this.getLifecycle();
        AccountScreens.throwNpeMustNotBeNull(lifecycle, "lifecycle");
        notificationInterceptor.getClass();
        lifecycle.addObserver(notificationInterceptor);
        // Both fields are set after registration and on every onStart, not only the first.
        notificationInterceptor.interceptAll = true;
        notificationInterceptor.chatUserId = -1;
    }
}
