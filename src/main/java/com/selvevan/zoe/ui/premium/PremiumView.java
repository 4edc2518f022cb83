/*
 * Contract for a premium screen: a pager adapter of premium items, a way to select a PremiumType,
 * and a purchase action.
 */
package com.selvevan.zoe.ui.premium;

import com.selvevan.zoe.model.entity.view.PremiumItemView;
import com.selvevan.zoe.model.enums.PremiumType;
import com.selvevan.zoe.ui.binding.BindablePagerAdapter;

public interface PremiumView {
    BindablePagerAdapter<PremiumItemView> getPremiumAdapter();
    void selectType(PremiumType type);
    void purchase();
}
