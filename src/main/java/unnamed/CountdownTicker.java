/*
 * Android CountDownTimer that drives one of two view models, with kind set by the constructor
 * used. Kind 0 (cc5) ticks every second, publishes the remaining time split into hours, minutes
 * and seconds, and emits GoBack.a when done. Kind 1 (PhotoViewModel) ticks every 50 ms, publishes
 * the raw remaining milliseconds and publishes OpenDrawer.a at finish.
 */
package unnamed;

import android.os.CountDownTimer;

public final class CountdownTicker extends CountDownTimer {

    public final int kind;
    /**
     * Holds either view model, and each switch casts it back according to kind, so kind and target
     * must always come from the same constructor.
     */
    public final ViewModelBase target;

    public CountdownTicker(PhotoViewModel viewModel, long durationMillis) {
        super(durationMillis, 50L);
        this.kind = 1;
        this.target = viewModel;
    }
    public CountdownTicker(cc5 viewModel, long durationMillis) {
        super(durationMillis, 1000L);
        this.kind = 0;
        this.target = viewModel;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                ((cc5)this.target).c.m(GoBack.a);
                return;
            default:
                ((PhotoViewModel)this.target).events.publish(OpenDrawer.a);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                cc5 viewModel = (cc5)this.target;
                // Example: 3,723,000 ms left gives 1 hour, 2 minutes and 3 seconds. Hours wrap
                // modulo 24, so whole days are dropped.
                int hours = (int) (millisUntilFinished / 3600000 % 24);
                int minutes = (int) (millisUntilFinished / 60000 % 60);
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                f68 remaining = new f68(hours, minutes, seconds);
                viewModel.b.setValue(remaining);
                return;
            default:
                PhotoViewModel viewModel2 = (PhotoViewModel)this.target;
                // The remaining time is stored as an Integer count of milliseconds.
                viewModel2.userState.setValue(Integer.valueOf((int) millisUntilFinished));
                return;
        }
    }
}
