/*
 * State for the report-user form. The constructor reads the encounter id and the from-chat flag
 * from saved state, loads the report reasons from resources, and wires a mediator so that both the
 * selected reason and the free text feed submitEnabled. isFormValid decides whether the form can
 * be submitted: a reason must be chosen, and when it is the other reason, the free-text detail
 * must not be empty.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.selvevan.zoe.R;

import java.util.List;

import strv.ktools.EventLiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ReportUserViewModel extends BaseViewModel {
    public final ReportRouter router;
    public final ResourceProvider resourceProvider;
    public final Analytics analytics;
    public final long encounterId;
    public final boolean isFromChat;
    public final EventLiveData events = new EventLiveData();
    public final List reasons;
    public final MutableLiveData selectedReason;
    public final MutableLiveData otherReasonText;
    public final MediatorLiveState submitEnabled;
    public final ReportUserAction submitAction;

    public ReportUserViewModel(SavedStateHandle handle, ReportRouter router, ResourceProvider resourceProvider, Analytics analytics) {
        this.router = router;
        this.resourceProvider = resourceProvider;
        this.analytics = analytics;
        // Both saved-state entries are required; a missing one throws IllegalArgumentException
        // before any later field is set.
        Object value = handle.get("extra_encounter_id");
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            // Any Number is accepted and widened to long.
            encounterId = ((Number) value).longValue();
            Object isFromChatValue = handle.get("extra_is_from_chat");
            if (isFromChatValue == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            } else {
                isFromChat = (Boolean) isFromChatValue;
                final Object[] reportReasons = (Object[]) ((StringResolver) resourceProvider).arrayResources.getArray(R.array.report_reasons);
                reasons = ArraysExt.toList(reportReasons);
                // The form starts with no reason and no text, so it is not valid until a reason is
                // picked.
                selectedReason = new MutableLiveData(null);
                otherReasonText = new MutableLiveData(null);
                MediatorLiveState canSubmit = new MediatorLiveState();
                // Observer variant 0 watches the selected reason and variant 1 watches the free
                // text, so a change to either one reaches the mediator.
                ChatUiSupport.addSourceWithObserver(canSubmit, selectedReason, new ReportFormObserver(this, 0));
                ChatUiSupport.addSourceWithObserver(canSubmit, otherReasonText, new ReportFormObserver(this, 1));
                submitEnabled = canSubmit;
                submitAction = new ReportUserAction(this, 0);
            }
        }
    }

    public static final boolean isFormValid(ReportUserViewModel viewModel) {
        MutableLiveData selectedReason = viewModel.selectedReason;
        if (selectedReason.getValue() == null) {
            return false;
        } else {
            String reason = (String) selectedReason.getValue();
            int code;
            if (reason == null) {
                code = -1;
            } else {
                // positions 6 and 8 of the reason list swap their codes
                code = viewModel.reasons.indexOf(reason) + 1;
                // Example: a reason at list index 5 gives 6 and becomes 8; one at index 7 gives 8
                // and becomes 6; every other reason keeps its index plus one.
                if (code == 6) {
                    code = 8;
                } else if (code == 8) {
                    code = 6;
                }
            }
            if (code < 0) {
                return false;
            } else if (Intrinsics.areEqual(((StringResolver) viewModel.resourceProvider).stringResources.getString(R.string.other_reason), selectedReason.getValue())) {
                CharSequence details = (CharSequence) viewModel.otherReasonText.getValue();
                return details != null && details.length() != 0;
            } else {
                return true;
            }
        }
    }
}
