/*
 * Single-instance action that opens the travel location screen through an activity navigator.
 */
package unnamed;

import com.selvevan.zoe.ui.location.TravelLocationActivity;

public final class OpenTravelLocationAction extends LambdaBase implements Mapper {
    public static final OpenTravelLocationAction INSTANCE = new OpenTravelLocationAction();

    public OpenTravelLocationAction() {
        super(1);
    }

    /**
     * The navigator must be non-null and a Navigator2, or the check or the cast throws. The intent
     * from TravelLocationActivity.zoomRange is registered with ChatUiSupport together with
     * ModuleConfigurator.INSTANCE.
     */
    public final void invoke(ActivityNavigator activityNavigator) {
        AccountScreens.checkNotNullParameter(activityNavigator, "navigator");
        ModuleConfigurator moduleConfigurator = ModuleConfigurator.INSTANCE;
        Navigator2 navigator2 = (Navigator2) activityNavigator;
        ChatUiSupport.registerActivityResult(navigator2.activity, TravelLocationActivity.zoomRange.createIntent(navigator2.activity), moduleConfigurator);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActivityNavigator) obj);
        return UnitResult.INSTANCE;
    }
}
