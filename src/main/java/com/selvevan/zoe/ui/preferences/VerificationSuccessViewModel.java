/*
 * ZoeViewModel that publishes VerificationSuccessEvents through one public EventLiveData, which
 * observers subscribe to.
 */
package com.selvevan.zoe.ui.preferences;

import com.selvevan.zoe.ui.base.ZoeViewModel;

import strv.ktools.EventLiveData;

public final class VerificationSuccessViewModel extends ZoeViewModel {

    public final EventLiveData<VerificationSuccessEvents> events = new EventLiveData<>();

}
