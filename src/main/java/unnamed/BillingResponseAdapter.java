/*
 * Bridges Google Play Billing callbacks into one pending result. Each listener method null-checks
 * its BillingResult, pairs it with the returned list where the callback has one, and completes the
 * shared deferred with that value. The type delivered depends on which callback fires:
 * acknowledge, product details, purchase history or purchases query.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProductDetailsResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchaseHistoryResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesResult;

import java.util.List;

public final class BillingResponseAdapter implements AcknowledgePurchaseResponseListener, ProductDetailsResponseListener, PurchaseHistoryResponseListener, PurchasesResponseListener {
    /**
     * Cast to FailableDeferred at every completion; the constructor only accepts that type, so the
     * cast holds.
     */
    public final DeferredResult deferred;

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // The acknowledge callback has no list, so the raw BillingResult itself completes the
        // deferred.
        AccountScreens.throwNpeMustNotBeNull(billingResult, "it");
        ((FailableDeferred) deferred).complete(billingResult);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        AccountScreens.throwNpeMustNotBeNull(billingResult, "billingResult");
        ProductDetailsResult it = new ProductDetailsResult(billingResult, list);
        ((FailableDeferred) deferred).complete(it);
    }

    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        AccountScreens.throwNpeMustNotBeNull(billingResult, "billingResult");
        PurchaseHistoryResult it = new PurchaseHistoryResult(billingResult, list);
        ((FailableDeferred) deferred).complete(it);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        AccountScreens.throwNpeMustNotBeNull(billingResult, "billingResult");
        // Unlike the other callbacks, this one also rejects a null purchase list before it reaches
        // the result.
        AccountScreens.throwNpeMustNotBeNull(list, "purchases");
        PurchasesResult it = new PurchasesResult(billingResult, list);
        ((FailableDeferred) deferred).complete(it);
    }

    public BillingResponseAdapter(FailableDeferred deferred) {
        this.deferred = deferred;
    }
}
