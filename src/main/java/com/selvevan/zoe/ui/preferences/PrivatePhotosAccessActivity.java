/*
 * Lists the private-photo access entries as a vertical list, each row with a switch that grants or
 * removes access, and shows an empty-state item when there are no rows. Flipping a switch updates
 * the row at once, disables it, adds one to the view model's call count and turns on toolbar
 * progress, and only then calls changeAccess. Events from the view model are handled in initViews.
 * The view model and the error handler are both resolved lazily through Koin.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.BR;
import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.EmptyView;
import com.selvevan.zoe.model.entity.view.PrivatePhotosAccessItemView;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.DefaultComparatorCallbackKt;
import com.selvevan.zoe.ui.binding.OnCheckedChangeListener;
import com.selvevan.zoe.ui.view.ZoeDecorator;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.viewmodel.GetViewModelKt;

import unnamed.BaseActivity;
import unnamed.ApiErrorHandler;

public final class PrivatePhotosAccessActivity extends BaseActivity implements PrivatePhotosAccessView {
    /**
     * Created on first read from this activity's view-model store, without locking, so it must be
     * read from the main thread.
     */
    public final Lazy<PrivatePhotosAccessViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (PrivatePhotosAccessViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PrivatePhotosAccessViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    public final HashMap<Integer, Object> itemsByViewType;
    public final DataBoundAdapter<PrivatePhotosAccessItemView> accessAdapter;
    public final Lazy<ApiErrorHandler> errorHandler;

    public PrivatePhotosAccessActivity() {
        super(R.layout.activity_private_photos_access, 2);
        // The map holds exactly one entry: the empty screen's item is the no-matches notice.
        itemsByViewType = new HashMap<>();
        // The key is BR.item, the same binding variable the adapter uses for its rows.
        itemsByViewType.put(BR.item, EmptyView.PrivatePhotos.INSTANCE);
        // Switching an access row sends the change; the row stays disabled until it is answered.
        OnCheckedChangeListener<PrivatePhotosAccessItemView> accessListener = (item, access) -> {
            // A switch turned back by the view model (a refused change) sends nothing.
            if (Boolean.valueOf(access).equals(item.getAccess().getValue())) {
                return;
            }
            // The steps below run in order. The row's value is set first, so a second callback
            // with the same value stops at the check above and is not sent twice.
            PrivatePhotosAccessViewModel model = createViewModel();
            item.getAccess().setValue(access);
            item.getEnabled().setValue(false);
            // Each flip adds one to the count. Example: two rows flipped one after the other raise
            // it from 0 to 2.
            model.setCallCount(model.getCallCount() + 1);
            // The toolbar progress is turned on before the request is made, so it is already
            // showing while the change is sent.
            model.getToolbarProgress().setValue(true);
            model.changeAccess(item, access);
        };
        // Each row binds its item as BR.item and the shared access listener as BR.listener.
        accessAdapter = new DataBoundAdapter<PrivatePhotosAccessItemView>(this, R.layout.item_private_photo_access, BR.item, DefaultComparatorCallbackKt.defaultComparatorCallback()).bindExtra(BR.listener, accessListener);
        // The error handler is resolved lazily from Koin, so no lookup happens until it is first used.
        this.errorHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (ApiErrorHandler) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, () -> ParametersHolderKt.parametersOf(this)));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, PrivatePhotosAccessActivity.class);
    }

    @Override
    public final RecyclerView.ItemDecoration decoration() {
        // The predicate accepts every id, so every row gets a divider.
        return new ZoeDecorator(this, RecyclerView.VERTICAL, id -> true);
    }

    @Override
    public final DataBoundAdapter<PrivatePhotosAccessItemView> getAdapter() {
        return this.accessAdapter;
    }

    @Override
    public final HashMap<Integer, Object> getEmptyExtras() {
        return this.itemsByViewType;
    }

    @Override
    public final void initViews() {
        // Every event is handled for as long as the activity lives: an error through the error
        // handler, a message in a snackbar.
        createViewModel().getEvent().observe(this, accessEvent -> {
            if (accessEvent instanceof PrivatePhotosAccessEvent.ApiError) {
                this.errorHandler.getValue().handleError(((PrivatePhotosAccessEvent.ApiError) accessEvent).getZoeApiError(), false);
            } else if (accessEvent instanceof PrivatePhotosAccessEvent.Snackbar) {
                // The message carried by the event is shown as it is, with no extra formatting.
                showSnackbar(((PrivatePhotosAccessEvent.Snackbar) accessEvent).getMessage());
            }
        });
    }

    @Override
    public final PrivatePhotosAccessViewModel createViewModel() {
        return this.viewModel.getValue();
    }
}
