/*
 * Contract exposing a single purchase action for a special-offer screen.
 */
package com.selvevan.zoe.ui.premium;

public interface SpecialOfferView {
    void purchase();
}
