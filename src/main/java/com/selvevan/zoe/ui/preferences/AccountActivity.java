/*
 * Implements the account settings screen: a RecyclerView of preference items backed by
 * AccountViewModel. The view model, dialog manager, session manager and analytics are each
 * resolved lazily, on first access, through the small factory lambdas in this package.
 * setUpListeners subscribes to the view model's event stream and turns each event into an action:
 * dialogs, navigation, sending feedback, logout or screen-lock authentication. The theme chooser
 * is found by its fragment tag "choose_theme", so a second copy is never opened, and one that is
 * already present is dismissed when the screen is created.
 */
package com.selvevan.zoe.ui.preferences;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.business.ScreenLockAuthenticator;
import com.selvevan.zoe.ui.auth.WelcomeActivity;
import com.selvevan.zoe.ui.freeze.FreezeActivity;
import com.selvevan.zoe.ui.premium.PremiumActivity;
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleActivity;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import strv.ktools.LogKt;

import unnamed.AbstractLambda;
import unnamed.AccountEvent;
import unnamed.AccountViewModel;
import unnamed.ActivityAccountBinding;
import unnamed.ActivityExtensions;
import unnamed.Analytics;
import unnamed.AnalyticsEvents;
import unnamed.AppExecutors;
import unnamed.BaseDialogFragment;
import unnamed.BindingActivity;
import unnamed.BindingListAdapter;
import unnamed.BrowserTabIntent;
import unnamed.ConfirmationDialog;
import unnamed.DeleteAccountConfirmListener;
import unnamed.DialogManager;
import unnamed.DividerDecoration;
import unnamed.FreezeOrigin;
import unnamed.InjectionParameters;
import unnamed.IntentFactory;
import unnamed.LazyDelegates;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.NullaryFunction;
import unnamed.OpenUrlFallback;
import unnamed.PreferenceAdapters;
import unnamed.PreferenceItem;
import unnamed.PreferenceListHost;
import unnamed.ProfileField;
import unnamed.SessionManager;
import unnamed.SignOutConfirmListener;
import unnamed.ThemeChooserDialog;
import unnamed.ThemeColors;
import unnamed.ToolbarNavigation;
import unnamed.UnaryFunction;
import unnamed.UnitResult;
import unnamed.UnmatchedBranchException;
import unnamed.UserPreferences;

public final class AccountActivity extends BindingActivity<AccountViewModel, ActivityAccountBinding> implements PreferenceListHost {

    public static final int defaultIndex = 0;
    /**
     * Uses LazyMode.NONE, so this value has no synchronization and is resolved on first getValue()
     * from SettingsViewModelFactory. That factory receives a ViewModelStoreFactory, which builds a
     * store holder from this activity.
     */
    public final LazyValue viewModel = LazyDelegates.lazy(LazyMode.NONE, new SettingsViewModelFactory(this, null, new ViewModelStoreFactory(this), null));
    public final BindingListAdapter<PreferenceItem> preferenceItemsAdapter = PreferenceAdapters.PreferenceItemsAdapter(this);
    public final LazyValue dialogManager;
    public final LazyValue sessionManager;
    public final LazyValue analytics;

    /**
     * Supplies injection parameters that contain this activity; it is handed to
     * DialogManagerFactory so the resolved DialogManager is built for this activity.
     */
    final class ActivityScopeProvider extends AbstractLambda implements NullaryFunction<Object> {
        ActivityScopeProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return InjectionParameters.of(AccountActivity.this);
        }
    }

    /**
     * Also wraps this activity as injection parameters, here for SessionManagerFactory.
     */
    final class DialogScopeProvider extends AbstractLambda implements NullaryFunction<Object> {
        DialogScopeProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return InjectionParameters.of(AccountActivity.this);
        }
    }

    public AccountActivity() {
        super(R.layout.activity_account, ToolbarNavigation.up);
        final ActivityScopeProvider activityScopeProvider = new ActivityScopeProvider();
        // These three dependencies use LazyMode.SYNCHRONIZED, so each is resolved at most once
        // even if first accessed from several threads.
        this.dialogManager = LazyDelegates.lazy(LazyMode.SYNCHRONIZED, new DialogManagerFactory(this, null, activityScopeProvider));
        final DialogScopeProvider dialogScopeProvider = new DialogScopeProvider();
        this.sessionManager = LazyDelegates.lazy(LazyMode.SYNCHRONIZED, new SessionManagerFactory(this, null, dialogScopeProvider));
        // Analytics is resolved with no qualifier and no parameters.
        this.analytics = LazyDelegates.lazy(LazyMode.SYNCHRONIZED, new AnalyticsFactory(this, null, null));
    }

    /**
     * Builds the intent that opens this screen from the given context.
     */
    public static final Intent newIntent(Context context) {
        return IntentFactory.create(context, "context", context, AccountActivity.class);
    }

    @Override
    public BindingListAdapter<PreferenceItem> getAdapter() {
        return this.preferenceItemsAdapter;
    }

    @Override
    public RecyclerView.l getItemDecoration() {
        // A new decoration is created on each call; ItemIdPredicate tells it which of the four
        // preference row view ids it accepts.
        return new DividerDecoration(this, 0, ItemIdPredicate.INSTANCE, 2);
    }

    @Override
    public AccountViewModel getViewModel() {
        // The first call triggers the lazy resolution of the view model.
        return (AccountViewModel) this.viewModel.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // When request code 26 returns RESULT_OK (-1), the lockEnabled preference is set to TRUE
        // through its property delegate. Any other result leaves the preference unchanged.
        if (requestCode == 26 && resultCode == -1) {
            UserPreferences preferences = getViewModel().preferences;
            preferences.lockEnabled.setValue(preferences, UserPreferences.delegatedProperties[8], Boolean.TRUE);
        }
        // The super call runs for every result, including the lock case, so fragment and
        // base-class handling still receive it.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((ActivityAccountBinding) getBinding()).recyclerView.setItemAnimator(null);
        // Closes any ThemeChooserDialog that the fragment manager restored under the tag
        // "choose_theme", so a recreated screen starts with no theme dialog showing.
        BaseDialogFragment themeDialog = getThemeDialog();
        if (themeDialog != null) {
            themeDialog.dismiss();
        }
        ((Analytics) this.analytics.getValue()).trackScreen(AnalyticsEvents.Screen.Name.SettingsMyAccount);
    }

    @Override
    @SuppressLint({"NewApi"})
    public void setUpListeners() {
        // Handles one AccountEvent per call. Known singleton events are matched with equals, and
        // events that carry data are matched with instanceof. Any other type throws
        // UnmatchedBranchException. Every handled event returns UnitResult.
        final class EventHandler extends AbstractLambda implements UnaryFunction {
            EventHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                AccountEvent event = (AccountEvent) o;
                if (event instanceof AccountEvent.ShowError) {
                    DialogManager.showError((DialogManager) AccountActivity.this.dialogManager.getValue(),
                            ((AccountEvent.ShowError) event).error, false, 2);
                } else if (Objects.equals(event, AccountEvent.Close.INSTANCE)) {
                    AccountActivity.this.finish();
                } else if (Objects.equals(event, AccountEvent.SendFeedback.INSTANCE)) {
                    AccountActivity activity = AccountActivity.this;
                    // Sends feedback by email. The recipient comes from the view model's
                    // config.supportEmail and the subject is the feedback string. If no app can
                    // handle the chooser, the ActivityNotFoundException is only logged and nothing
                    // is shown to the user.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("message/rfc822");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{activity.getViewModel().config.supportEmail});
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.feedback));
                    try {
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback)));
                    } catch (ActivityNotFoundException e) {
                        String localizedMessage = e.getLocalizedMessage();
                        LogKt.logE(localizedMessage);
                    }
                } else if (Objects.equals(event, AccountEvent.LoggedOut.INSTANCE)) {
                    // Logout sequence: record the logout event, clear the session, start
                    // WelcomeActivity with the given flags, then finish this screen.
                    AccountActivity activity = AccountActivity.this;
                    ((Analytics) activity.analytics.getValue()).trackEvent(AnalyticsEvents.Auth.LOGOUT);
                    new androidx.core.app.b(activity).a();
                    ((SessionManager) activity.sessionManager.getValue()).clear();
                    Intent intent = new Intent(activity, WelcomeActivity.class);
                    intent.addFlags(805339136);
                    intent.addFlags(268468224);
                    activity.startActivity(intent);
                    activity.finish();
                } else if (event instanceof AccountEvent.Navigation.OpenUrl) {
                    AccountActivity activity = AccountActivity.this;
                    String url = ((AccountEvent.Navigation.OpenUrl) event).url;
                    BrowserTabIntent.Builder builder = new BrowserTabIntent.Builder();
                    // The browser tab's toolbar takes the theme's colorBackground, and
                    // OpenUrlFallback is passed in for the same activity and URL.
                    builder.setToolbarColor(ThemeColors.resolve(activity, android.R.attr.colorBackground));
                    builder.setShowTitle(true);
                    ActivityExtensions.openUrl(activity, builder.build(), url, new OpenUrlFallback(activity, url));
                } else if (Objects.equals(event, AccountEvent.Navigation.ChangePassword.INSTANCE)) {
                    Activity activity = AccountActivity.this;
                    activity.startActivity(new Intent(activity, PasswordActivity.class));
                } else if (Objects.equals(event, AccountEvent.Navigation.MeasurementUnits.INSTANCE)) {
                    AccountActivity activity = AccountActivity.this;
                    ProfileDetailSingleActivity.Companion companion = ProfileDetailSingleActivity.Companion;
                    ProfileField field = ProfileField.MeasurementUnits;
                    AccountViewModel accountViewModel = activity.getViewModel();
                    // The initial value is key 0 of the measurement-unit keys when the preferences
                    // use metric units and key 1 otherwise; the lists must keep that order.
                    activity.startActivity(ProfileDetailSingleActivity.Companion.newIntentDefault(companion, activity, field,
                            accountViewModel.preferences.usesMetricUnits()
                                    ? (String) field.getValueKeys(accountViewModel.resourceProvider).get(0)
                                    : (String) field.getValueKeys(accountViewModel.resourceProvider).get(1),
                            false, 8));
                } else if (Objects.equals(event, AccountEvent.Navigation.NotificationSettings.INSTANCE)) {
                    Activity activity = AccountActivity.this;
                    activity.startActivity(new Intent(activity, NotificationsSettingsActivity.class));
                } else if (Objects.equals(event, AccountEvent.Navigation.Premium.INSTANCE)) {
                    Activity activity = AccountActivity.this;
                    activity.startActivity(PremiumActivity.Companion.newIntent(activity, AnalyticsEvents.Premium.Source.Settings, 0));
                } else if (Objects.equals(event, AccountEvent.Navigation.Freeze.INSTANCE)) {
                    Activity activity = AccountActivity.this;
                    activity.startActivity(FreezeActivity.createIntent(activity, FreezeOrigin.Settings.INSTANCE));
                } else if (Objects.equals(event, AccountEvent.Dialog.ConfirmSignOut.INSTANCE)) {
                    AccountActivity activity = AccountActivity.this;
                    String title = activity.getString(R.string.are_you_sure);
                    String message = activity.getString(R.string.sign_out_subtitle);
                    // Sign-out and delete-account use the same confirmation dialog with different
                    // listeners and fragment tags ("logout" and "delete_account").
                    ConfirmationDialog.create(title, message, false, new SignOutConfirmListener(activity), 4)
                            .show(activity.getSupportFragmentManager(), "logout");
                } else if (Objects.equals(event, AccountEvent.Dialog.ConfirmDeleteAccount.INSTANCE)) {
                    AccountActivity activity = AccountActivity.this;
                    String title = activity.getString(R.string.are_you_sure);
                    String message = activity.getString(R.string.delete_account_subtitle);
                    ConfirmationDialog.create(title, message, false, new DeleteAccountConfirmListener(activity), 4)
                            .show(activity.getSupportFragmentManager(), "delete_account");
                } else if (Objects.equals(event, AccountEvent.Dialog.ChooseTheme.INSTANCE)) {
                    AccountActivity activity = AccountActivity.this;
                    // The tag lookup stops a second theme chooser from being stacked on top of one
                    // that is already showing.
                    if (activity.getThemeDialog() == null) {
                        new ThemeChooserDialog().show(activity.getSupportFragmentManager(), "choose_theme");
                    }
                } else if (Objects.equals(event, AccountEvent.AuthenticateScreenLock.INSTANCE)) {
                    AccountActivity activity = AccountActivity.this;
                    ((ScreenLockAuthenticator) activity.screenLockAuthenticator.getValue()).authenticate(activity);
                } else {
                    // ShowMessage is the last case tested; an event type not listed above reaches
                    // the throw.
                    if (!(event instanceof AccountEvent.ShowMessage)) {
                        throw new UnmatchedBranchException();
                    }
                    AccountActivity.this.showMessage(((AccountEvent.ShowMessage) event).message);
                }
                ExecutorService executor = AppExecutors.executor;
                return UnitResult.INSTANCE;
            }
        }
        // Passes the handler to ActivityExtensions.observe together with the view model's events
        // stream.
        ActivityExtensions.observe(this, getViewModel().events, new EventHandler());
    }

    public final ThemeChooserDialog getThemeDialog() {
        // Returns null both when no fragment has the tag "choose_theme" and when the fragment with
        // that tag is of another type.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("choose_theme");
        if (fragment instanceof ThemeChooserDialog) {
            return (ThemeChooserDialog) fragment;
        }
        return null;
    }
}
