/*
 * Click handlers for the extra info form: birthday, gender and continue.
 */
package com.selvevan.zoe.ui.auth.social.instagram;

public interface InstagramAdditionalInfoView {

    void onBirthdayClick();

    void onGenderClick();

    void onContinueClick();

}
