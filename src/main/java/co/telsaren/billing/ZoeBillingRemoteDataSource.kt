package co.telsaren.billing

import com.selbevan.core.billing.model.SelbeVanOneTimePurchase
import com.selbevan.core.database.entity.OneTimePurchaseEntity

fun SelbeVanOneTimePurchase.toEntity(): OneTimePurchaseEntity {
    return OneTimePurchaseEntity(
        purchaseToken = purchaseToken,
        productId = productId,
        price = price,
        currency = currency,
        duration = duration
    )
}

/**
 * Null columns become empty strings or 0L, so a missing price reads the same as a zero price.
 */
fun OneTimePurchaseEntity.toModel(): SelbeVanOneTimePurchase {
    return SelbeVanOneTimePurchase(
        purchaseToken = purchaseToken,
        productId = productId ?: "",
        price = price ?: 0L,
        currency = currency ?: "",
        duration = duration ?: ""
    )
}
