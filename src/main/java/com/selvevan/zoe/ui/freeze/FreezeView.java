/*
 * A view contract with five parameterless account actions, none returning a value.
 */
package com.selvevan.zoe.ui.freeze;

public interface FreezeView {
    void contactSupport();

    void deleteAccount();

    void freezeAccount();

    void goPremium();

    void unfreezeAccount();
}
