/*
 * Callback that receives a new state, passed as a string.
 */
package com.selvevan.zoe.statefullayout;

public interface OnStateChangeListener {

    void onStateChange(String state);
}
