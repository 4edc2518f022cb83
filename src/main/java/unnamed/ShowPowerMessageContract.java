/*
 * Activity result contract for the power-message screen. createIntent turns a request's user id,
 * received, declined, origin and relation fields into the launch intent. parseResult turns the
 * returned extras into a user id and an InviteResponse.
 */
package unnamed;

import android.content.Intent;
import android.os.BaseBundle;

import com.selvevan.ui.powermessages.show.ShowPowerMessageActivity;

public final class ShowPowerMessageContract extends ActivityResultContract {

    @Override
    public Intent createIntent(androidx.activity.b context, Object input) {
        ShowPowerMessageRequest request = (ShowPowerMessageRequest) input;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "input");
        int companion = ShowPowerMessageActivity.COMPANION;
        return PowerMessageIntents.newIntent(context, request.userId, request.received, request.declined, request.origin, request.relationToMe);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        long longExtra;
        BaseBundle extras;
        int intExtra;
        BaseBundle extras2;
        Object action = InviteResponse.None;

        // A missing intent or missing extras yields user id -1.
        if (intent == null || (extras2 = intent.getExtras()) == null) {
            longExtra = -1;
        } else {
            longExtra = extras2.getLong("result_user_id", -1);
        }
        // getInt returns 0 when the key is absent, so a missing action selects the first
        // InviteResponse constant. A negative value keeps None.
        if (intent != null && (extras = intent.getExtras()) != null && (intExtra = extras.getInt("result_action")) >= 0) {
            action = InviteResponse.values()[intExtra];
            if (action == null) {
                action = InviteResponse.None;
            }
        }

        // Only resultCode -1, the platform's RESULT_OK, keeps the parsed values. For example, user
        // 42 with action 1 gives (42, values()[1]), and any other code gives (-1, None).
        return resultCode == -1 ? new ShowPowerMessageResult(longExtra, (InviteResponse) action) : new ShowPowerMessageResult(-1, InviteResponse.None);
    }
}
