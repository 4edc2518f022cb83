/*
 * Bridges callback-style Billing Library listeners to a single pending result: whichever of the
 * four response callbacks fires checks its arguments, wraps the billing result and its payload in
 * the library's matching result object, and completes the deferred given to the constructor. Every
 * callback completes that same deferred.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchaseHistoryResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.SkuDetailsResult;

import java.util.List;

public final class BillingResponseForwarder
        implements ConsumeResponseListener,
        PurchaseHistoryResponseListener,
        PurchasesResponseListener,
        SkuDetailsResponseListener {
    /**
     * Declared as PendingResult but only ever set from the constructor's FailableDeferred, so the
     * casts in each callback always succeed.
     */
    public final PendingResult callback;
    
    public BillingResponseForwarder(FailableDeferred callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        AccountScreens.throwNpeMustNotBeNull(billingResult, "billingResult");
        // The purchase token is passed through unchecked; only billingResult is required here.
        ConsumeResult result = new ConsumeResult(billingResult, purchaseToken);
        ((FailableDeferred) callback).complete(result);
    }
    
    
    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult,
            List purchasesHistoryList) {
        AccountScreens.throwNpeMustNotBeNull(billingResult, "billingResult");
        PurchaseHistoryResult result = new PurchaseHistoryResult(billingResult, purchasesHistoryList);
        ((FailableDeferred) callback).complete(result);
    }
    
    
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult,
            List purchases) {
        AccountScreens.throwNpeMustNotBeNull(billingResult, "billingResult");
        // Unlike the other callbacks, this one also rejects a null list before wrapping it.
        AccountScreens.throwNpeMustNotBeNull(purchases, "purchases");
        PurchasesResult result = new PurchasesResult(billingResult, purchases);
        ((FailableDeferred) callback).complete(result);
    }
    
    
    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult,
            List skuDetailsList) {
        AccountScreens.throwNpeMustNotBeNull(billingResult, "billingResult");
        // skuDetailsList is not null-checked and goes into the result as given.
        SkuDetailsResult result = new SkuDetailsResult(billingResult, skuDetailsList);
        ((FailableDeferred) callback).complete(result);
    }
}
