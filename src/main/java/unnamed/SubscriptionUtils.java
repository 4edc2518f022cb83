/*
 * Helpers over Google Play Billing product data: building a BillingClient, picking a subscription
 * offer by tag or by plan period, computing a per-month discount, formatting prices and wrapping
 * product details for a billing flow. calculateDiscountPercent and formatPrice both start from an
 * offer's first pricing phase with a nonzero price, so free phases are skipped. Both log and throw
 * IllegalArgumentException when no phase has a nonzero price. Billing periods are ISO 8601
 * duration strings such as P1M, P3M or P1Y, which two regular expressions strip down to a month
 * count. Offer lookups prefer an offer whose tag list is exactly the requested tag.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import strv.ktools.LogKt;

public abstract class SubscriptionUtils {
    /**
     * init runs on the builder before build, so whatever it configures is part of the returned
     * client. The client is only built here, not connected.
     */
    public static final BillingClient createBillingClient(ScreenLockActivity context, Mapper init) {
        AccountScreens.checkNotNullParameter(context, "context");
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        AccountScreens.throwNpeMustNotBeNull(builder, "newBuilder(context)");
        init.invoke(builder);
        BillingClient client = builder.build();
        AccountScreens.throwNpeMustNotBeNull(client, "newBuilder(context).apply(init).build()");
        return client;
    }

    /**
     * Compares the per-month prices of two offers and returns the percentage saved, truncated by
     * long division. Each price is the offer's first nonzero phase divided by the months in that
     * phase's billing period. The offer's per-month price is first scaled by 100 so that the
     * integer quotient comes out as a percentage. Example: a yearly offer of 59,990,000 micros
     * against a monthly original of 9,990,000 gives 50.
     */
    public static final long calculateDiscountPercent(ProductDetails.SubscriptionOfferDetails offer, ProductDetails.SubscriptionOfferDetails originalProduct) {
        AccountScreens.checkNotNullParameter(offer, "<this>");
        AccountScreens.checkNotNullParameter(originalProduct, "originalProduct");
        List<ProductDetails.PricingPhase> pricingPhaseList = offer.getPricingPhases().getPricingPhaseList();
        AccountScreens.throwNpeMustNotBeNull(pricingPhaseList, "pricingPhases.pricingPhaseList");
        Iterator phaseIterator = pricingPhaseList.iterator();
        Object candidate;
        while (true) {
            if (!phaseIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = phaseIterator.next();
            // A zero price marks a free phase such as a trial. The loop stops at the first paid
            // phase, or ends with candidate null.
            if (((ProductDetails.PricingPhase) candidate).getPriceAmountMicros() != 0) {
                break;
            }
        }
        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) candidate;
        if (pricingPhase == null) {
            LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
            throw new IllegalArgumentException("kotlin.Unit");
        }
        long priceAmountMicros = pricingPhase.getPriceAmountMicros();
        // Billing period length in months; units other than M and Y count as one
        int months = 1;
        try {
            // This second search finds the same phase as above. From here on only its billing
            // period is used.
            List<ProductDetails.PricingPhase> pricingPhaseList2 = offer.getPricingPhases().getPricingPhaseList();
            AccountScreens.throwNpeMustNotBeNull(pricingPhaseList2, "pricingPhases.pricingPhaseList");
            Iterator phaseIterator2 = pricingPhaseList2.iterator();
            Object candidate2;
            while (true) {
                if (!phaseIterator2.hasNext()) {
                    candidate2 = null;
                    break;
                }
                candidate2 = phaseIterator2.next();
                if (((ProductDetails.PricingPhase) candidate2).getPriceAmountMicros() != 0) {
                    break;
                }
            }
            ProductDetails.PricingPhase pricingPhase2 = (ProductDetails.PricingPhase) candidate2;
            if (pricingPhase2 == null) {
                LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
                throw new IllegalArgumentException("kotlin.Unit");
            }
            String billingPeriod = pricingPhase2.getBillingPeriod();
            AccountScreens.throwNpeMustNotBeNull(billingPeriod, "firstNonFreePricingPhase.billingPeriod");
            // Stripping every non-digit leaves the count: "P3M" gives "3" and "P1Y" gives "1".
            Pattern digitsPattern = Pattern.compile("[^0-9]");
            AccountScreens.throwNpeMustNotBeNull(digitsPattern, "compile(pattern)");
            String digits = digitsPattern.matcher(billingPeriod).replaceAll("");
            AccountScreens.throwNpeMustNotBeNull(digits, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            // A period with no digits makes parseInt throw before the assignment. The catch below
            // then leaves months at 1, and the price is treated as monthly.
            months = Integer.parseInt(digits);
            Pattern unitPattern = Pattern.compile("P*[0-9]");
            AccountScreens.throwNpeMustNotBeNull(unitPattern, "compile(pattern)");
            // P*[0-9] removes each digit together with any P in front of it, so only the unit
            // letter remains. "P3M" gives "M", "P12M" gives "M" (removing "P1" and then "2"), and
            // "P1Y" gives "Y".
            String unit = unitPattern.matcher(billingPeriod).replaceAll("");
            AccountScreens.throwNpeMustNotBeNull(unit, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (!AccountScreens.areEqual(unit, "M")) {
                if (AccountScreens.areEqual(unit, "Y")) {
                    // A period of "P1Y" becomes 12 months and "P2Y" becomes 24.
                    months *= 12;
                } else {
                    months = 1;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        long hundred = 100;
        // Both divisions are integer. With the yearly 59,990,000 micros over 12 months this is
        // 4,999,166 times 100, or 499,916,600, which keeps two extra digits for the final
        // division.
        long scaledMonthlyPrice = (priceAmountMicros / months) * hundred;
        // The original offer goes through the same first-paid-phase search and period parsing.
        List<ProductDetails.PricingPhase> pricingPhaseList3 = originalProduct.getPricingPhases().getPricingPhaseList();
        AccountScreens.throwNpeMustNotBeNull(pricingPhaseList3, "pricingPhases.pricingPhaseList");
        Iterator phaseIterator3 = pricingPhaseList3.iterator();
        Object candidate3;
        while (true) {
            if (!phaseIterator3.hasNext()) {
                candidate3 = null;
                break;
            }
            candidate3 = phaseIterator3.next();
            if (((ProductDetails.PricingPhase) candidate3).getPriceAmountMicros() != 0) {
                break;
            }
        }
        ProductDetails.PricingPhase pricingPhase3 = (ProductDetails.PricingPhase) candidate3;
        if (pricingPhase3 == null) {
            LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
            throw new IllegalArgumentException("kotlin.Unit");
        }
        long originalPriceAmountMicros = pricingPhase3.getPriceAmountMicros();
        int originalMonths = 1;
        try {
            List<ProductDetails.PricingPhase> pricingPhaseList4 = originalProduct.getPricingPhases().getPricingPhaseList();
            AccountScreens.throwNpeMustNotBeNull(pricingPhaseList4, "pricingPhases.pricingPhaseList");
            Iterator phaseIterator4 = pricingPhaseList4.iterator();
            Object candidate4;
            while (true) {
                if (!phaseIterator4.hasNext()) {
                    candidate4 = null;
                    break;
                }
                candidate4 = phaseIterator4.next();
                if (((ProductDetails.PricingPhase) candidate4).getPriceAmountMicros() != 0) {
                    break;
                }
            }
            ProductDetails.PricingPhase pricingPhase4 = (ProductDetails.PricingPhase) candidate4;
            if (pricingPhase4 == null) {
                LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
                throw new IllegalArgumentException("kotlin.Unit");
            }
            String billingPeriod2 = pricingPhase4.getBillingPeriod();
            AccountScreens.throwNpeMustNotBeNull(billingPeriod2, "firstNonFreePricingPhase.billingPeriod");
            Pattern digitsPattern2 = Pattern.compile("[^0-9]");
            AccountScreens.throwNpeMustNotBeNull(digitsPattern2, "compile(pattern)");
            String digits2 = digitsPattern2.matcher(billingPeriod2).replaceAll("");
            AccountScreens.throwNpeMustNotBeNull(digits2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            originalMonths = Integer.parseInt(digits2);
            Pattern unitPattern2 = Pattern.compile("P*[0-9]");
            AccountScreens.throwNpeMustNotBeNull(unitPattern2, "compile(pattern)");
            String unit2 = unitPattern2.matcher(billingPeriod2).replaceAll("");
            AccountScreens.throwNpeMustNotBeNull(unit2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (!AccountScreens.areEqual(unit2, "M")) {
                if (AccountScreens.areEqual(unit2, "Y")) {
                    originalMonths *= 12;
                } else {
                    originalMonths = 1;
                }
            }
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }
        // Continuing the example, the original costs 9,990,000 micros per month. 499,916,600 /
        // 9,990,000 truncates 50.04 to 50, and 100 - 50 gives 50. Truncating the ratio rounds the
        // discount up, and an offer that costs more per month than the original gives a negative
        // value.
        return hundred - (scaledMonthlyPrice / (originalPriceAmountMicros / originalMonths));
    }

    /**
     * Returns the first offer whose tag list equals a one-element list of tag; failing that, it
     * scans from the end. Example: tags ["a","b"] and ["a","c"] with tag "a" give the ["a","c"]
     * offer, but an offer tagged only ["a"] anywhere in the list would win. A missing offer list
     * gives null.
     */
    public static final ProductDetails.SubscriptionOfferDetails findOfferByTag(ProductDetails productDetails, String tag) {
        AccountScreens.checkNotNullParameter(tag, "tag");
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
        ProductDetails.SubscriptionOfferDetails result = null;
        if (subscriptionOfferDetails != null) {
            Iterator iterator = subscriptionOfferDetails.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!AccountScreens.areEqual(((ProductDetails.SubscriptionOfferDetails) candidate).getOfferTags(), AccountScreens.singletonListOf(tag)));
            ProductDetails.SubscriptionOfferDetails exactMatch = (ProductDetails.SubscriptionOfferDetails) candidate;
            if (exactMatch != null) {
                result = exactMatch;
                return result;
            }
        }
        // Otherwise the last offer whose tags contain the tag
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails2 = productDetails.getSubscriptionOfferDetails();
        if (subscriptionOfferDetails2 != null) {
            // Starting the iterator at size lets hasPrevious walk from the last offer back to the
            // first.
            ListIterator<ProductDetails.SubscriptionOfferDetails> listIterator = subscriptionOfferDetails2.listIterator(subscriptionOfferDetails2.size());
            Object lastMatch = null;
            while (listIterator.hasPrevious()) {
                ProductDetails.SubscriptionOfferDetails previous = listIterator.previous();
                if (previous.getOfferTags().contains(tag)) {
                    lastMatch = previous;
                    break;
                }
            }
            result = (ProductDetails.SubscriptionOfferDetails) lastMatch;
            return result;
        }
        return result;
    }

    /**
     * Uses the same exact-tag match as findOfferByTag, but the fallback is the first offer
     * regardless of its tags. tag is not checked for null here. The result is null when the offer
     * list is absent.
     */
    public static final ProductDetails.SubscriptionOfferDetails findOfferOrFirst(ProductDetails productDetails, String tag) {
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
        ProductDetails.SubscriptionOfferDetails result = null;
        if (subscriptionOfferDetails != null) {
            Iterator iterator = subscriptionOfferDetails.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!AccountScreens.areEqual(((ProductDetails.SubscriptionOfferDetails) candidate).getOfferTags(), AccountScreens.singletonListOf(tag)));
            ProductDetails.SubscriptionOfferDetails exactMatch = (ProductDetails.SubscriptionOfferDetails) candidate;
            if (exactMatch != null) {
                return exactMatch;
            }
        }
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails2 = productDetails.getSubscriptionOfferDetails();
        if (subscriptionOfferDetails2 != null) {
            result = (ProductDetails.SubscriptionOfferDetails) CollectionHelpers.firstOrNull(subscriptionOfferDetails2);
        }
        return result;
    }

    /**
     * Formats the price of an offer's first paid phase in that phase's currency. With perMonth set
     * it divides by the months of the billing period; otherwise it formats the full phase price.
     */
    public static final String formatPrice(ProductDetails.SubscriptionOfferDetails offer, boolean perMonth) {
        AccountScreens.checkNotNullParameter(offer, "<this>");
        // The formatter follows the default locale for symbol placement and separators, while
        // setCurrency switches it to the phase's currency code.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        List<ProductDetails.PricingPhase> pricingPhaseList = offer.getPricingPhases().getPricingPhaseList();
        AccountScreens.throwNpeMustNotBeNull(pricingPhaseList, "pricingPhases.pricingPhaseList");
        Iterator phaseIterator = pricingPhaseList.iterator();
        Object candidate;
        while (true) {
            if (!phaseIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = phaseIterator.next();
            if (((ProductDetails.PricingPhase) candidate).getPriceAmountMicros() != 0) {
                break;
            }
        }
        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) candidate;
        if (pricingPhase == null) {
            LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
            throw new IllegalArgumentException("kotlin.Unit");
        }
        currencyInstance.setCurrency(Currency.getInstance(pricingPhase.getPriceCurrencyCode()));
        // This comes after setCurrency, which resets fraction digits to the currency's defaults.
        // Zero minimum digits lets whole amounts print without decimals, while the currency's
        // maximum still governs rounding.
        currencyInstance.setMinimumFractionDigits(0);
        int months = 1;
        // Without perMonth, months stays 1 and the full phase price is formatted. The period
        // parsing matches calculateDiscountPercent.
        if (perMonth) {
            try {
                List<ProductDetails.PricingPhase> pricingPhaseList2 = offer.getPricingPhases().getPricingPhaseList();
                AccountScreens.throwNpeMustNotBeNull(pricingPhaseList2, "pricingPhases.pricingPhaseList");
                Iterator phaseIterator2 = pricingPhaseList2.iterator();
                Object candidate2;
                while (true) {
                    if (!phaseIterator2.hasNext()) {
                        candidate2 = null;
                        break;
                    }
                    candidate2 = phaseIterator2.next();
                    if (((ProductDetails.PricingPhase) candidate2).getPriceAmountMicros() != 0) {
                        break;
                    }
                }
                ProductDetails.PricingPhase pricingPhase2 = (ProductDetails.PricingPhase) candidate2;
                if (pricingPhase2 == null) {
                    LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
                    throw new IllegalArgumentException("kotlin.Unit");
                }
                String billingPeriod = pricingPhase2.getBillingPeriod();
                AccountScreens.throwNpeMustNotBeNull(billingPeriod, "firstNonFreePricingPhase.billingPeriod");
                Pattern digitsPattern = Pattern.compile("[^0-9]");
                AccountScreens.throwNpeMustNotBeNull(digitsPattern, "compile(pattern)");
                String digits = digitsPattern.matcher(billingPeriod).replaceAll("");
                AccountScreens.throwNpeMustNotBeNull(digits, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                months = Integer.parseInt(digits);
                Pattern unitPattern = Pattern.compile("P*[0-9]");
                AccountScreens.throwNpeMustNotBeNull(unitPattern, "compile(pattern)");
                String unit = unitPattern.matcher(billingPeriod).replaceAll("");
                AccountScreens.throwNpeMustNotBeNull(unit, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                if (!AccountScreens.areEqual(unit, "M")) {
                    if (AccountScreens.areEqual(unit, "Y")) {
                        months *= 12;
                    } else {
                        months = 1;
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        List<ProductDetails.PricingPhase> pricingPhaseList3 = offer.getPricingPhases().getPricingPhaseList();
        AccountScreens.throwNpeMustNotBeNull(pricingPhaseList3, "pricingPhases.pricingPhaseList");
        Iterator phaseIterator3 = pricingPhaseList3.iterator();
        // A third search for the same first paid phase, this time for its amount.
        Object candidate3 = null;
        while (true) {
            if (!phaseIterator3.hasNext()) {
                break;
            }
            Object next = phaseIterator3.next();
            if (((ProductDetails.PricingPhase) next).getPriceAmountMicros() != 0) {
                candidate3 = next;
                break;
            }
        }
        ProductDetails.PricingPhase pricingPhase3 = (ProductDetails.PricingPhase) candidate3;
        if (pricingPhase3 == null) {
            LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
            throw new IllegalArgumentException("kotlin.Unit");
        }
        // Micros are divided by months times one million. 59,990,000 micros over 12 months gives
        // about 4.9992, which a two-decimal currency rounds to 5.00. With no minimum decimals it
        // prints as 5 with the currency symbol.
        String format = currencyInstance.format(Float.valueOf(((float) pricingPhase3.getPriceAmountMicros()) / (months * 1000000.0f)));
        AccountScreens.throwNpeMustNotBeNull(format, "numberFormat.format(amount)");
        return format;
    }

    /**
     * Maps each PlanPeriod to the matching plan getter. The default branch throws
     * NoWhenBranchError for a value that none of the cases covers.
     */
    public static final ProductDetails.SubscriptionOfferDetails getPlanForPeriod(PremiumProductResponse premiumProductResponse, PlanPeriod planPeriod) {
        ProductDetails.SubscriptionOfferDetails plan;
        switch (planPeriod) {
            case MONTH:
                plan = premiumProductResponse.getPlanMonth();
                break;
            case QUARTER_YEAR:
                plan = premiumProductResponse.getPlanQuarter();
                break;
            case FULL_YEAR:
                plan = premiumProductResponse.getPlanYear();
                break;
            default:
                throw new NoWhenBranchError((Object) null);
        }
        return plan;
    }

    /**
     * Wraps the product and the chosen offer token into one ProductDetailsParams and returns it as
     * a one-element list.
     */
    public static final List buildProductParams(ProductDetails productDetails, String offerToken) {
        AccountScreens.checkNotNullParameter(productDetails, "<this>");
        BillingFlowParams.ProductDetailsParams build = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken).build();
        AccountScreens.throwNpeMustNotBeNull(build, "newBuilder()\n           \u2026ken)\n            .build()");
        return AccountScreens.singletonListOf(build);
    }

    /**
     * Puts first ahead of the elements of rest and joins them with underscores: "premium" and
     * ["trial", "v2"] give "premium_trial_v2".
     */
    public static final String joinTags(String first, List rest) {
        return CollectionHelpers.joinToString(CollectionUtils.flatten(ArrayHelpers.asList(new List[]{AccountScreens.singletonListOf(first), rest})), "_", null, null, null, 62);
    }
}
