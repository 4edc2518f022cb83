/*
 * Contract for the own-profile screen: a pager of premium items plus actions to edit photos and
 * show preferences, profile details, completeness and the special offer.
 */
package com.selvevan.zoe.ui.profile;

import com.selvevan.zoe.model.entity.view.PremiumItemView;
import com.selvevan.zoe.ui.binding.BindablePagerAdapter;

public interface MyProfileView {
    BindablePagerAdapter<PremiumItemView> getPremiumAdapter();
    void editPhotos();
    void showPreferences();
    void showProfileDetail();
    void showProfileCompleteness();
    void showSpecialOffer();
}
