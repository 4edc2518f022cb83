/*
 * A no-argument action bound to a ShowPowerMessageActivity, with its behavior chosen by kind. Kind
 * 0 records a dismiss analytics event and then finishes the activity. Any other kind launches
 * PowerMessageLaunchBlock in the view model's coroutine scope and returns at once without waiting
 * for it.
 */
package unnamed;

import com.selvevan.ui.powermessages.show.ShowPowerMessageActivity;

public final class PowerMessageAction extends Lambda implements Function0 {

    public final int kind;
    public final ShowPowerMessageActivity activity;


    public final void perform() {
        switch (this.kind) {
            case 0: {
                int defaultCode = ShowPowerMessageActivity.defaultCode;
                ((Analytics) this.activity.tracker.getValue()).track(AnalyticsEvent.dismissEvent);
                this.activity.finish();
                return;
            }
            default: {
                int defaultCode2 = ShowPowerMessageActivity.defaultCode;
                PowerMessageViewModel viewModel = this.activity.getViewModel();
                // getClass throws NullPointerException if getViewModel returned null, which stops
                // the call before the launch.
                viewModel.getClass();
                Coroutines.launch(ScopeExtensions.scopeOf(viewModel), null, 
                        0, new PowerMessageLaunchBlock(viewModel, null), 3);
            }
        }
    }

    public PowerMessageAction(ShowPowerMessageActivity showPowerMessageActivity, int i) {
        super(0);
        this.kind = i;

        this.activity = showPowerMessageActivity;
    }

    /**
     * Both branches call perform, which does its own switch on kind, and then return Unit.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }
}
