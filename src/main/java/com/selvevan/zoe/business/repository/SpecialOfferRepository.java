/*
 * Returns the special offer for a pricing type synchronously, with no continuation or LiveData
 * involved.
 */
package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.model.entity.firebase.remoteconfiig.SpecialOffer;
import com.selvevan.zoe.model.enums.SpecialOfferPricingType;

public interface SpecialOfferRepository {
    SpecialOffer getSpecialOffer(SpecialOfferPricingType pricingType);
}
