/*
 * Asks Google Play Billing for subscription product details and existing subscription purchases,
 * and ends the billing connection when the registered lifecycle is destroyed. queryProducts turns
 * a product selection into product IDs and requests their details asynchronously. It hands the
 * response to a ProductDetailsListener together with the selection, the subscription config and
 * onResult. Given a mapper, it also starts a purchase query. queryPurchases runs a
 * PurchaseQueryRunner as a coroutine in the scope taken from the lifecycle.
 */
package com.selvevan.zoe.business;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountProvider;
import unnamed.AccountProviderImpl;
import unnamed.AccountScreens;
import unnamed.BillingLifecycleObserver;
import unnamed.CloseableKt;
import unnamed.CollectionUtils;
import unnamed.CoroutineDispatcher;
import unnamed.Coroutines;
import unnamed.DefaultLifecycleObserver;
import unnamed.DispatcherHolder;
import unnamed.DispatcherProvider;
import unnamed.Function2;
import unnamed.IllegalStateFailure;
import unnamed.LifecycleOwner;
import unnamed.Logger2;
import unnamed.Mapper;
import unnamed.ParagraphBoundaries;
import unnamed.ProductDetailsListener;
import unnamed.ProductIds;
import unnamed.ProductSelectionAll;
import unnamed.ProductSelectionOne;
import unnamed.ProductSelectionPair;
import unnamed.PurchaseQueryRunner;
import unnamed.RemoteConfigRepository;
import unnamed.RequestDisposer;
import unnamed.Unit;
import unnamed.UserPreferences;

public final class BillingHandler implements DefaultLifecycleObserver {
    public final AccountProvider accountProvider;
    public final UserPreferences analytics;
    public final BillingClient billingClient;
    public final Mapper connectionListener;
    public final Logger2 configProvider;
    public final RequestDisposer lifecycle;
    public final BillingLifecycleObserver lifecycleObserver;

    /**
     * lifecycle, billingClient and the connection listener are null-checked; accountProvider,
     * configProvider and analytics are not.
     */
    public BillingHandler(RequestDisposer lifecycle, BillingClient billingClient, Mapper billingClientConnectionListener, AccountProvider accountProvider, Logger2 configProvider, UserPreferences analytics) {
        AccountScreens.checkNotNullParameter(lifecycle, "lifecycle");
        AccountScreens.checkNotNullParameter(billingClient, "billingClient");
        AccountScreens.checkNotNullParameter(billingClientConnectionListener, "billingClientConnectionListener");
        this.lifecycle = lifecycle;
        this.billingClient = billingClient;
        this.connectionListener = billingClientConnectionListener;
        this.accountProvider = accountProvider;
        this.configProvider = configProvider;
        this.analytics = analytics;
        this.lifecycleObserver = new BillingLifecycleObserver(this);
        lifecycle.register(this);
    }

    public final Unit queryProducts(ParagraphBoundaries productSelection, Function2 onResult, Mapper mapper) {
        // Built on every call. The casts require accountProvider to be an AccountProviderImpl
        // whose config repository is a RemoteConfigRepository, or a ClassCastException is thrown.
        ProductIds config = ((RemoteConfigRepository) ((AccountProviderImpl) this.accountProvider).configRepository).createSubscriptionConfig();
        // All selects the configured subscription ID, One selects its own productId, and Pair
        // selects the configured subscription plus its extraId; a Pair with extraId "x" gives
        // [subscriptionId, "x"]. Any other selection, null included, leaves the list null.
        List<String> singletonListOf = AccountScreens.areEqual(productSelection, ProductSelectionAll.INSTANCE) ? AccountScreens.singletonListOf(config.subscriptionId) : productSelection instanceof ProductSelectionOne ? AccountScreens.singletonListOf(((ProductSelectionOne) productSelection).productId) : productSelection instanceof ProductSelectionPair ? AccountScreens.listOf(new String[]{config.subscriptionId, ((ProductSelectionPair) productSelection).extraId}) : null;
        if (singletonListOf == null) {
            // An unmatched selection fails here, before any request is sent.
            throw new IllegalStateFailure((Object) null);
        }
        List<String> list = singletonListOf;
        ArrayList<QueryProductDetailsParams.Product> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list));
        for (String str : list) {
            // Each ID, a Pair's extraId included, is queried as a subscription ("subs").
            arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(str).setProductType("subs").build());
        }
        QueryProductDetailsParams build = QueryProductDetailsParams.newBuilder().setProductList(arrayList).build();
        AccountScreens.throwNpeMustNotBeNull(build, "newBuilder()\n        .se…tParams)\n        .build()");
        ProductDetailsListener listener = new ProductDetailsListener(this, productSelection, config, onResult);
        // Returns without waiting; ProductDetailsListener receives the response later.
        this.billingClient.queryProductDetailsAsync(build, listener);
        Unit unit = Unit.INSTANCE;
        // The purchase query starts without waiting for the details, so the two results can arrive
        // in either order.
        if (mapper != null) {
            queryPurchases(mapper);
        }
        // The result is always Unit.INSTANCE; details arrive only through onResult.
        return unit;
    }

    public final void queryPurchases(Mapper onResult) {
        // Only subscription purchases are queried.
        QueryPurchasesParams build = QueryPurchasesParams.newBuilder().setProductType("subs").build();
        AccountScreens.throwNpeMustNotBeNull(build, "newBuilder()\n           …UBS)\n            .build()");
        LifecycleCoroutineScopeImpl lifecycleScope = CloseableKt.getCoroutineScope(this.lifecycle);
        CoroutineDispatcher coroutineDispatcher = DispatcherProvider.main;
        // The coroutine runs on DispatcherHolder.dispatcher and gets the handler, the query params
        // and onResult.
        Coroutines.launch$default(lifecycleScope, DispatcherHolder.dispatcher, 0, new PurchaseQueryRunner(this, build, onResult, null), 2);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        AccountScreens.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // After this, queries made through this handler reach a client whose connection has ended.
        this.billingClient.endConnection();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        AccountScreens.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        AccountScreens.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
