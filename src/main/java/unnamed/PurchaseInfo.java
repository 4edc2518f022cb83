/*
 * Holds a purchase's price as a BigDecimal, its Currency and an extras Bundle, each set once in
 * the constructor.
 */
package unnamed;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class PurchaseInfo {
    public final BigDecimal price;
    public final Currency currency;
    public final Bundle extras;

    public PurchaseInfo(BigDecimal price, Currency currency, Bundle extras) {
        this.price = price;
        this.currency = currency;
        this.extras = extras;
    }
}
