/*
 * Coroutine block that takes each SpecialOffer and writes it into the view model's
 * specialOfferPrice state. create builds a fresh instance for each emission and holds the offer in
 * state. invoke then runs that instance's body straight away.
 */
package unnamed;

import com.selvevan.zoe.ui.DashboardActivity;

public final class DashboardStateCollector extends jn7 implements p63 {
    public final DashboardActivity activity;
    public Object state;

    @Override
    public final Object invoke(Object object, Object object2) {
        // The result of invokeSuspend is discarded and unit returned; the body has no suspension
        // point, so it finishes inside this call.
        DashboardStateCollector collector = (DashboardStateCollector) this.create((SpecialOffer) object, (Continuation2) object2);
        gg8 unit = gg8.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Coroutines.throwOnFailure(object);
        SpecialOffer offer = (SpecialOffer) this.state;
        AppUpdateViewModel dashboardViewModel = this.activity.getViewModel();
        rh7 specialOfferPrice = dashboardViewModel.specialOfferPrice;
        Object current;
        // Compare-and-set loop that rereads the current value until l accepts the swap to the
        // offer, so a concurrent write between the read and the set is retried rather than
        // overwritten blindly.
        do {
            current = specialOfferPrice.getValue();
        } while (!specialOfferPrice.l(current, offer));
        // A null offer only clears the state. A non-null offer also launches SpecialOfferLoader on
        // the background dispatcher in the view model's scope.
        if (offer != null) {
            Coroutines.launch(ScopeExtensions.scopeOf(dashboardViewModel), AppDispatchers.background, 0, new SpecialOfferLoader(dashboardViewModel, null), 2);
        }
        return gg8.a;
    }

    public DashboardStateCollector(DashboardActivity dashboardActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = dashboardActivity;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        DashboardStateCollector collector = new DashboardStateCollector(this.activity, continuation);
        collector.state = object;
        return collector;
    }
}
