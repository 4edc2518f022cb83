/*
 * Maps a list of billing ProductDetails into three kinds of response: a premium set of monthly,
 * quarterly and yearly base-plan offers, a free-trial product with its offer, and a special offer
 * paired with the base plan of the same length. Each mapper finds a product by a linear search on
 * product id, where the first match wins. A missing product or offer gives null. Offer lookup is
 * left to SubscriptionUtils. The special-offer path reads the billing period of the offer's first
 * paid pricing phase, such as "P3M", to choose which ProductIds plan id to pair with.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import strv.ktools.LogKt;

public abstract class ProductResponseMapper {
   /**
    * Finds the product whose id equals productIds.productId, then looks up one offer for each of
    * the three plan ids. A response is built only when all three offers are found; a missing
    * product or any missing offer returns null.
    */
   public static final PremiumProductResponse toPremiumResponse(List<ProductDetails> productDetailsList, ProductIds productIds) {
      Intrinsics.checkNotNullParameter(productDetailsList, "<this>");
      Intrinsics.checkNotNullParameter(productIds, "productIds");
      Iterator iterator = ((Iterable)productDetailsList).iterator();

      Object found;
      // This loop is a find-first search. The continue skips products that don't match, and a
      // match or the end of the list falls through to the body, which always returns on its first
      // pass.
      while(true) {
         if (iterator.hasNext()) {
            found = iterator.next();
            if (!Intrinsics.areEqual(((ProductDetails)found).getProductId(), productIds.productId)) {
               continue;
            }
         } else {
            found = null;
         }

         ProductDetails productDetails = (ProductDetails)found;
         SubscriptionOfferDetails monthlyOffer = productDetails != null ? SubscriptionUtils.findOfferByTag(productDetails, productIds.monthlyId) : null;
         SubscriptionOfferDetails quarterlyOffer = productDetails != null ? SubscriptionUtils.findOfferByTag(productDetails, productIds.quarterlyId) : null;
         SubscriptionOfferDetails yearlyOffer = productDetails != null ? SubscriptionUtils.findOfferByTag(productDetails, productIds.yearlyId) : null;
         // Yearly is checked separately on the return line, so any one of the three offers being
         // null yields null.
         if (monthlyOffer == null || quarterlyOffer == null) {
            return null;
         }

         return yearlyOffer != null ? new PremiumProductResponse(productDetails, monthlyOffer, quarterlyOffer, yearlyOffer) : null;
      }
   }

   /**
    * Returns null if no product has freeTrialProductId or if findOfferOrFirst finds nothing for
    * freeTrialTag on that product.
    */
   public static final FreeTrialResponse toFreeTrialResponse(List<ProductDetails> productDetailsList, String freeTrialProductId, String freeTrialTag) {
      Intrinsics.checkNotNullParameter(productDetailsList, "<this>");
      Intrinsics.checkNotNullParameter(freeTrialProductId, "freeTrialProductId");
      Intrinsics.checkNotNullParameter(freeTrialTag, "freeTrialTag");
      Iterator iterator = ((Iterable)productDetailsList).iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            found = iterator.next();
            if (!Intrinsics.areEqual(((ProductDetails)found).getProductId(), freeTrialProductId)) {
               continue;
            }
         } else {
            found = null;
         }

         ProductDetails freeTrialProductDetails = (ProductDetails)found;
         if (freeTrialProductDetails != null) {
            SubscriptionOfferDetails foundOffer = SubscriptionUtils.findOfferOrFirst(freeTrialProductDetails, freeTrialTag);
            if (foundOffer != null) {
               SubscriptionOfferDetails freeTrailOffer = foundOffer;
               return new FreeTrialResponse(freeTrialProductDetails, freeTrailOffer);
            }
         }

         return null;
      }
   }

   /**
    * Runs two independent searches over the same list, one for the main product and one for the
    * special product. A missing main product does not stop the special-offer steps; it only makes
    * the final base-plan lookup fail.
    */
   public static final SpecialOfferResponse toSpecialOfferResponse(List<ProductDetails> productDetailsList, ProductIds productIds, String specialOfferProductId) {
      Intrinsics.checkNotNullParameter(productDetailsList, "<this>");
      Intrinsics.checkNotNullParameter(productIds, "productIds");
      Intrinsics.checkNotNullParameter(specialOfferProductId, "specialOfferProductId");
      Iterable productDetailsIterable = (Iterable)productDetailsList;
      Iterator iterator = productDetailsIterable.iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            found = iterator.next();
            if (!Intrinsics.areEqual(((ProductDetails)found).getProductId(), productIds.productId)) {
               continue;
            }
         } else {
            found = null;
         }

         ProductDetails productDetails = (ProductDetails)found;
         // A fresh iterator is needed because the first search may have stopped partway through
         // the list.
         productDetailsIterable = (Iterable)productDetailsList;
         iterator = productDetailsIterable.iterator();

         while(true) {
            if (iterator.hasNext()) {
               found = iterator.next();
               if (!Intrinsics.areEqual(((ProductDetails)found).getProductId(), specialOfferProductId)) {
                  continue;
               }
            } else {
               found = null;
            }

            ProductDetails specialOfferProductDetails = (ProductDetails)found;
            if (specialOfferProductDetails != null) {
               // A null tag is passed, so no particular offer tag is requested.
               SubscriptionOfferDetails foundOffer = SubscriptionUtils.findOfferOrFirst(specialOfferProductDetails, (String)null);
               if (foundOffer != null) {
                  SubscriptionOfferDetails specialOffer = foundOffer;
                  SubscriptionPeriod subscriptionProductDuration;
                  try {
                     List pricingPhaseList = specialOffer.getPricingPhases().getPricingPhaseList();
                     Iterator phaseIterator = ((Iterable)pricingPhaseList).iterator();

                     Object phase;
                     // Finds the first pricing phase with a non-zero price, which skips free-trial
                     // phases at the start of the offer.
                     while(true) {
                        if (phaseIterator.hasNext()) {
                           phase = phaseIterator.next();
                           if (((ProductDetails.PricingPhase)phase).getPriceAmountMicros() == 0L) {
                              continue;
                           }
                        } else {
                           phase = null;
                        }
                        break;
                     }

                     // If every phase is free, this throws IllegalArgumentException. The catch
                     // below only handles NumberFormatException, so this exception reaches the
                     // caller.
                     if (phase == null) {
                        LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
                        throw new IllegalArgumentException("kotlin.Unit");
                     }

                     // Billing period like "P3M": the digits give the length, the remaining letter the unit
                     String billingPeriod = ((ProductDetails.PricingPhase)phase).getBillingPeriod();
                     // Every non-digit is stripped: "P3M" becomes "3" and then 3. A period with no
                     // digits leaves "", and parseInt then throws NumberFormatException, which the
                     // catch maps to OTHER.
                     int periodLength = Integer.parseInt(Pattern.compile("[^0-9]").matcher(billingPeriod).replaceAll(""));
                     // Each digit is removed together with any P's before it, so "P3M" becomes "M"
                     // and "P12M" becomes "M" as well.
                     String periodUnit = Pattern.compile("P*[0-9]").matcher(billingPeriod).replaceAll("");
                     // The length counts only for months. Any week count maps to WEEKLY and any
                     // year count maps to YEARLY, so "P2Y" gives YEARLY too.
                     switch (periodUnit) {
                        case "M":
                           // For example, "P6M" gives HALF_YEARLY, and "P2M" falls to OTHER.
                           switch (periodLength) {
                              case 1:
                                 subscriptionProductDuration = SubscriptionPeriod.MONTHLY;
                                 break;
                              case 3:
                                 subscriptionProductDuration = SubscriptionPeriod.QUARTERLY;
                                 break;
                              case 6:
                                 subscriptionProductDuration = SubscriptionPeriod.HALF_YEARLY;
                                 break;
                              default:
                                 subscriptionProductDuration = SubscriptionPeriod.OTHER;
                           }
                           break;
                        case "W":
                           subscriptionProductDuration = SubscriptionPeriod.WEEKLY;
                           break;
                        case "Y":
                           subscriptionProductDuration = SubscriptionPeriod.YEARLY;
                           break;
                        default:
                           subscriptionProductDuration = SubscriptionPeriod.OTHER;
                     }
                  } catch (NumberFormatException e) {
                     e.printStackTrace();
                     subscriptionProductDuration = SubscriptionPeriod.OTHER;
                  }

                  String matchingPlanId = null;
                  // Only MONTHLY, QUARTERLY and YEARLY have a plan id. WEEKLY, HALF_YEARLY and
                  // OTHER leave the id null, so no response is built.
                  switch (subscriptionProductDuration) {
                     case MONTHLY:
                        matchingPlanId = productIds.monthlyId;
                        break;
                     case QUARTERLY:
                        matchingPlanId = productIds.quarterlyId;
                        break;
                     case YEARLY:
                        matchingPlanId = productIds.yearlyId;
                        break;
                     default:
                        matchingPlanId = null;
                  }

                  String planIdOrNull = matchingPlanId;
                  if (planIdOrNull != null) {
                     String basePlanId = planIdOrNull;
                     // This is where a missing main product surfaces, ending in the null return
                     // below.
                     if (productDetails != null) {
                        SubscriptionOfferDetails foundBasePlanOffer = SubscriptionUtils.findOfferByTag(productDetails, basePlanId);
                        if (foundBasePlanOffer != null) {
                           SubscriptionOfferDetails basePlanOffer = foundBasePlanOffer;
                           // The response pairs the special product's details with the matching
                           // base-plan offer, taken from the main product, and with the special
                           // offer itself.
                           return new SpecialOfferResponse(specialOfferProductDetails, basePlanOffer, specialOffer);
                        }
                     }
                  }
               }
            }

            // Reached when the special product, its offer, a matching plan id, the main product or
            // its base-plan offer is missing.
            return null;
         }
      }
   }
}
