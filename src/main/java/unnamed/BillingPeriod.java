/*
 * Maps each billing period to a month count and a string resource id. It turns that id into text
 * either at once, through a resource-backed provider, or lazily as a ResourceText.
 */
package unnamed;

import com.selvevan.zoe.R;

public enum BillingPeriod {
    WEEKLY(0, R.string.special_offer_period_week),
    MONTHLY(1, R.string.special_offer_period_mo),
    QUARTERLY(3, R.string.special_offer_period_3mo),
    HALF_YEARLY(6, R.string.special_offer_period_6mo),
    YEARLY(12, R.string.special_offer_period_year),
    /**
     * OTHER uses -1 for both its month count and its resource id.
     */
    OTHER(-1, -1);

    private final int months;
    private final int periodRes;

    public final String get(StringProvider provider) {
        Checks.checkNotNullParameter(provider, "provider");
        // Only a ResourceStringProvider is accepted; any other StringProvider fails this cast with
        // ClassCastException.
        ResourceStringProvider resourceProvider = (ResourceStringProvider) provider;
        int periodRes = this.periodRes;
        return (String) resourceProvider.strings.get(periodRes);
    }

    public final TextSpec get() {
        return new ResourceText(periodRes, null);
    }

    BillingPeriod(int months, int periodRes) {
        this.months = months;
        this.periodRes = periodRes;
    }

    public final int getMonths() {
        return months;
    }
}
