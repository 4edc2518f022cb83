package com.selvevan.zoe.ui.preferences;

import com.selvevan.zoe.R;

import java.util.HashMap;

import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.ChangeTrackingViewModel;
import unnamed.DispatchLambda;
import unnamed.IntentFactory;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.MapExtensions;
import unnamed.NoMatchesState;
import unnamed.Observers;
import unnamed.Pair2;
import unnamed.PrivateAccessLambda;
import unnamed.PrivatePhotosAccessView;
import unnamed.ResultHandler;
import unnamed.SwitchingCallable;
import unnamed.ViewModelInitializerFactory;
import unnamed.ItemMapper;

public final class PrivatePhotosAccessActivity extends BaseActivity implements PrivatePhotosAccessView {
    public static final IntentFactory Companion = new IntentFactory(10, 0);
    /**
     * The view model is created lazily and shared between createViewModel and initViews.
     */
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 4));
    public final HashMap itemsByViewType;
    public final ResultHandler accessAdapter;
    public final LazyDelegate injectedService;

    public PrivatePhotosAccessActivity() {
        super(R.layout.activity_private_photos_access, 2);
        // The map holds exactly one entry: view type 5 is mapped to the shared NoMatchesState
        // instance.
        Pair2[] pairs = new Pair2[1];
        Integer viewType = 5;
        NoMatchesState state = NoMatchesState.INSTANCE;
        pairs[0] = new Pair2(viewType, state);
        itemsByViewType = MapExtensions.hashMapOf(pairs);
        // Taps on access items are handled by PrivateAccessLambda with mode 0.
        ResultHandler adapter = new ResultHandler(this, ItemMapper.privateAccessLayout);
        adapter.setItemClickHandler(new PrivateAccessLambda(this, 0));
        accessAdapter = adapter;
        SwitchingCallable serviceParameters = new SwitchingCallable(this, 19);
        // The service is resolved lazily from Koin, so no lookup happens until it is first used.
        this.injectedService = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, serviceParameters, 28));
    }

    @Override
    public final void initViews() {
        // Every photosConf emission is handled by DispatchLambda with mode 24 for as long as the
        // activity lives.
        Observers.observe(this, ((ChangeTrackingViewModel) this.viewModel.getValue()).photosConf, new DispatchLambda(this, 24));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (ChangeTrackingViewModel) this.viewModel.getValue();
    }
}
