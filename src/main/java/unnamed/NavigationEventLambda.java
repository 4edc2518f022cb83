/*
 * Callback that publishes one boundary of a NotificationSchedule to a DayScheduleViewModel.
 * Variant 0 publishes TimeFrom with the schedule's from value, and any other variant publishes
 * TimeTo with its to value. invoke runs emitTime and returns Unit.
 */
package unnamed;

public final class NavigationEventLambda extends LambdaBase implements ValueProvider {
    public final int variant;
    public final DayScheduleViewModel events;
    public final NotificationSchedule range;

    /**
     * The schedule is read when the callback runs, not when the callback is built.
     */
    public final void emitTime() {
        int i = this.variant;
        DayScheduleViewModel dayScheduleViewModel = this.events;
        NotificationSchedule notificationSchedule = this.range;
        switch (i) {
            case 0:
                dayScheduleViewModel.publish(new TimeFrom(notificationSchedule.getFrom()));
                return;
            default:
                dayScheduleViewModel.publish(new TimeTo(notificationSchedule.getTo()));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches are the same; the choice between TimeFrom and TimeTo happens in emitTime.
        switch (this.variant) {
            case 0:
                emitTime();
                return unit;
            default:
                emitTime();
                return unit;
        }
    }

    public NavigationEventLambda(DayScheduleViewModel dayScheduleViewModel, NotificationSchedule notificationSchedule, int i) {
        super(0);
        this.variant = i;
        this.events = dayScheduleViewModel;
        this.range = notificationSchedule;
    }
}
