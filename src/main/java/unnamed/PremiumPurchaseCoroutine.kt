package unnamed

import com.selvevan.zoe.model.entity.api.PremiumPurchaseRequest

/** Sends the premium purchase of [productId] to the backend and returns the response. */
suspend fun PremiumViewModel.purchasePremium(productId: String, couponCode: String) =
    (repository as PurchaseRepository).api.purchase(
        PremiumPurchaseRequest((urlProvider as URLProvider).appPackage, productId, couponCode)
    )
