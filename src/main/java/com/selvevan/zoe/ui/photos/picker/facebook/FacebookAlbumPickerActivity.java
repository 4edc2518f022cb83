package com.selvevan.zoe.ui.photos.picker.facebook;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.a;
import com.facebook.g;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.FacebookManager;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.Date;
import java.util.Objects;

import unnamed.AccountScreens;
import unnamed.AlbumPickerHost;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.CallbackAdapter;
import unnamed.LoadStateListener;
import unnamed.LoadStateValue;
import unnamed.LoadingFooterAdapter;
import unnamed.IntentFactory;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.ScreenBinding2;
import unnamed.ModuleConfigurator;
import unnamed.ModuleDispatcher;
import unnamed.MapExtensions;
import unnamed.ChatUiSupport;
import unnamed.ObserveExt;
import unnamed.PhotoListViewModel;
import unnamed.PickerCallback;
import unnamed.ItemClickHandler;
import unnamed.Pair2;
import unnamed.SwitchingCallable;
import unnamed.StateWrapperState;
import unnamed.TokenRefreshCallback;
import unnamed.ViewModelInitializer;

/**
 * Album picker. It ensures a login or token refresh, lists albums, and returns the chosen
 * "photo_url" to its caller.
 */
public final class FacebookAlbumPickerActivity extends BaseActivity implements AlbumPickerHost {

    public static final IntentFactory Companion;

    static {
        Companion = new IntentFactory(5, 0);
    }

    public final LazyDelegate navigator$delegate = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, new SwitchingCallable(this, 11), 10));
    public final LazyDelegate facebookManager$delegate = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, null, 11));
    public final LazyDelegate viewModel$delegate = AvatarComponentsKt.lazy(3, new ViewModelInitializer(this, 23));
    public final LoadingFooterAdapter adapter;

    public FacebookAlbumPickerActivity() {
        super(R.layout.activity_facebook_album_chooser, 2);
        LoadingFooterAdapter loadingFooterAdapter = new LoadingFooterAdapter(this, ModuleDispatcher.albumLayoutProvider);
        Integer integer = 6;
        // Only key 6 of clickListeners gets a handler, ItemClickHandler variant 2.
        loadingFooterAdapter.clickListeners.put(integer, new ItemClickHandler(this, 2));
        this.adapter = loadingFooterAdapter;
    }

    @Override
    public final void initViews() {
        ObserveExt.observe(this, ((PhotoListViewModel) viewModel$delegate.getValue()).events, new PickerCallback(this, 2));
        // Load states from photoFlow reach the adapter through LoadStateListener variant 0.
        ObserveExt.observe(this, ((PhotoListViewModel) viewModel$delegate.getValue()).photoFlow, new CallbackAdapter(new LoadStateListener(this.adapter, 0), 7));
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A successful request 123 passes "photo_url" through unchanged and closes this picker. A
        // RESULT_OK without that extra throws IllegalArgumentException instead.
        if (requestCode == 123 && resultCode == -1 && data != null) {
            if (!data.hasExtra("photo_url")) {
                throw new IllegalArgumentException("No URL in result bundle at FacebookAlbumPickerActivity".toString());
            }
            String stringExtra = data.getStringExtra("photo_url");
            setResult(-1, new Intent().putExtra("photo_url", stringExtra));
            finish();
        } else {
            // All other results go to super first, then to FacebookManager.handleActivityResult.
            super.onActivityResult(requestCode, resultCode, data);
            getFacebookManager().handleActivityResult(requestCode, resultCode, data);
            // A cancelled result (0) posts LoadStateValue(true, false) to photoFlow.
            if (resultCode == 0) {
                ((PhotoListViewModel) viewModel$delegate.getValue()).photoFlow.postValue(new LoadStateValue(true, false));
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is handed to getLifecycle() before the token check or any login starts.
        getLifecycle().a(getFacebookManager());
        final FacebookManager facebookManager = getFacebookManager();
        Objects.requireNonNull(facebookManager);
        boolean hasToken;
        // A token counts only when currentAccessToken() and its field e are both non-null. In
        // every other case startLogin runs.
        if (FacebookManager.currentAccessToken() != null) {
            final a access = FacebookManager.currentAccessToken();
            hasToken = (((access != null) ? access.e : null) != null);
        } else {
            hasToken = false;
        }
        if (hasToken) {
            final FacebookManager manager = getFacebookManager();
            final PickerCallback callback = new PickerCallback(this, 3);
            final ModuleConfigurator configurator = ModuleConfigurator.instance;
            Objects.requireNonNull(manager);
            // the value of this static read is not used
            final Date date = a.l;
            // With a token, a TokenRefreshCallback wraps PickerCallback variant 3 and the shared
            // ModuleConfigurator instance.
            final TokenRefreshCallback refreshCallback = new TokenRefreshCallback(callback, configurator);
            g.f.o().a(refreshCallback);
        } else {
            startLogin();
        }
        StateWrapperView stateWrapper = ((ScreenBinding2) getBinding()).stateWrapper;
        AccountScreens.throwNpeMustNotBeNull(stateWrapper, "binding.stateful");
        Pair2[] pairs = new Pair2[1];
        Integer integer = 5;
        StateWrapperState state = StateWrapperState.LOADED;
        pairs[0] = new Pair2(integer, state);
        // Key 5 is mapped to LOADED before any data has arrived.
        ChatUiSupport.showEmptyState(stateWrapper, MapExtensions.mapOf(pairs), this);
    }

    public final void startLogin() {
        final FacebookManager facebookManager = getFacebookManager();
        Objects.requireNonNull(facebookManager);
        // Login requests extraPermissions. The success and failure callbacks are registered after
        // logIn is called, and each call to startLogin registers a new pair.
        facebookManager.logIn(this, facebookManager.extraPermissions);
        getFacebookManager().registerCallback(new PickerCallback(this, 0), new PickerCallback(this, 1));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (PhotoListViewModel) viewModel$delegate.getValue();
    }

    /**
     * Every call reads facebookManager$delegate; callers never hold a separate copy.
     */
    public final FacebookManager getFacebookManager() {
        return (FacebookManager) facebookManager$delegate.getValue();
    }
}
