/*
 * Serves as several callbacks for ShowPowerMessageActivity, chosen by type. Type 1 looks up a user
 * for a power message with FindUserJob and hands the result to a new type-0 instance. That
 * instance writes the user id and an accept action into the activity's intent and finishes the
 * activity with it as the result. Other types start FindIgnoredUserJob instead, with a
 * CallbackLambda built from the activity and the message as its callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.selvevan.ui.powermessages.show.ShowPowerMessageActivity;

public final class ShowPowerMessageLambda extends LambdaBase implements Mapper {
    /**
     * 0 handles a found user id; 1 and any other value take a PowerMessage and start a search job.
     */
    public final int type;
    public final ShowPowerMessageActivity activity;

    public final void onPowerMessage(PowerMessage powerMessage) {
        int type = this.type;
        ShowPowerMessageActivity activity = this.activity;
        switch (type) {
            case 1: {
                PowerMessageViewModel viewModel = activity.getViewModel();
                ShowPowerMessageLambda onUserFound = new ShowPowerMessageLambda(activity, 0);
                // The job is launched in the view model's scope, so its lifetime follows the view
                // model rather than this lambda.
                RuntimeHelpers.launch(ScopeHelpers.viewModelScope(viewModel), null, 0,
                        new FindUserJob(viewModel, powerMessage, onUserFound, null), 3);
                return;
            }
            default: {
                PowerMessageViewModel viewModel = activity.getViewModel();
                CallbackLambda onFindIgnored = new CallbackLambda(27, activity, powerMessage);
                RuntimeHelpers.launch(ScopeHelpers.viewModelScope(viewModel), null, 0,
                        new FindIgnoredUserJob(viewModel, powerMessage, onFindIgnored, null), 3);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.type) {
            case 0: {
                long userId = ((UserId) obj).value;
                Activity showPowerMessageActivity = this.activity;
                // The extras go onto the activity's own launch intent before setResult, so the
                // intent returned to the caller carries them. -1 is Activity.RESULT_OK, and finish
                // comes after setResult so this result is the one delivered.
                showPowerMessageActivity.getIntent().putExtra("result_user_id", userId);
                Intent intent = showPowerMessageActivity.getIntent();
                InviteRecord.requireExtra(intent, "result_action", InviteResponse.Accept);
                showPowerMessageActivity.setResult(-1, showPowerMessageActivity.getIntent());
                showPowerMessageActivity.finish();
                return unit;
            }
            case 1:
                onPowerMessage((PowerMessage) obj);
                return unit;
            default:
                onPowerMessage((PowerMessage) obj);
                return unit;
        }
    }

    public ShowPowerMessageLambda(ShowPowerMessageActivity showPowerMessageActivity, int i) {
        super(1);
        this.type = i;
        this.activity = showPowerMessageActivity;
    }
}
