package com.selvevan.zoe.ui.photos.picker.facebook;

import android.os.Bundle;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.view.StateWrapperView;

import unnamed.AccountScreens;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.CallbackAdapter;
import unnamed.ChatUiSupport;
import unnamed.DispatchLambda;
import unnamed.FacebookPhotoHost;
import unnamed.FacebookPhotoViewModel;
import unnamed.ItemClickHandler;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.LoadStateListener;
import unnamed.LoadingFooterAdapter;
import unnamed.MapExtensions;
import unnamed.ModuleDispatcher;
import unnamed.ObserveExt;
import unnamed.Pair2;
import unnamed.PhotoChooserBinding;
import unnamed.ScreenIntentFactory;
import unnamed.StateWrapperState;
import unnamed.SwitchingCallable;
import unnamed.ViewModelInitializer;

/**
 * Photo picker. It has the same adapter and empty-state setup as the album picker but no login or
 * token handling. Its activity results fall through to BaseActivity.
 */
public final class FacebookPhotoPickerActivity extends BaseActivity implements FacebookPhotoHost {

    public static final ScreenIntentFactory Companion;

    static {
        Companion = new ScreenIntentFactory(5, 0);
    }

    public final LazyDelegate navigator$delegate = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, new SwitchingCallable(this, 12), 12));
    public final LazyDelegate viewModel$delegate = AvatarComponentsKt.lazy(3, new ViewModelInitializer(this, 24));
    public final LoadingFooterAdapter adapter;

    public FacebookPhotoPickerActivity() {
        super(R.layout.activity_facebook_photo_chooser, 2);
        LoadingFooterAdapter loadingFooterAdapter = new LoadingFooterAdapter(this, ModuleDispatcher.photoLayoutProvider);
        Integer integer = 6;
        // Only key 6 of clickListeners gets a handler, ItemClickHandler variant 3.
        loadingFooterAdapter.clickListeners.put(integer, new ItemClickHandler(this, 3));
        this.adapter = loadingFooterAdapter;
    }

    @Override
    public final void initViews() {
        ObserveExt.observe(this, ((FacebookPhotoViewModel) viewModel$delegate.getValue()).events, new DispatchLambda(this, 18));
        // Events go to DispatchLambda variant 18. Load states from photoFlow reach the adapter
        // through LoadStateListener variant 1.
        ObserveExt.observe(this, ((FacebookPhotoViewModel) viewModel$delegate.getValue()).photoFlow, new CallbackAdapter(new LoadStateListener(this.adapter, 1), 8));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StateWrapperView stateWrapper = ((PhotoChooserBinding) getBinding()).stateWrapper;
        AccountScreens.throwNpeMustNotBeNull((Object) stateWrapper, "binding.stateful");
        // As in the album picker, key 5 is mapped to LOADED before any photos are loaded.
        Pair2[] pairs = new Pair2[1];
        Integer integer = 5;
        StateWrapperState state = StateWrapperState.LOADED;
        pairs[0] = new Pair2(integer, state);
        ChatUiSupport.showEmptyState(stateWrapper, MapExtensions.mapOf(pairs), this);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (FacebookPhotoViewModel) viewModel$delegate.getValue();
    }
}
