/*
 * Contract exposing one send action for a report screen.
 */
package com.selvevan.zoe.ui.profile;

public interface ReportView {
    void onSendClick();
}
