/*
 * Handles a one-argument result by opening a profile detail screen when the result code is -1.
 * kind picks the field: 0 opens GENDER with the value of a GenderSelection holder, and any other
 * kind opens SEXUALITY with a SexualitySelection's value.
 */
package unnamed;

public final class ProfileAnswerCallback extends LambdaBase implements Mapper {

    public final Navigator2 navigator;

    public final OfferTagHolder holder;

    public final int kind;

    /**
     * afterGap becomes kind. holder must be the selection type that kind implies, or onResult
     * throws ClassCastException.
     */
    public ProfileAnswerCallback(Navigator2 navigator, OfferTagHolder holder, int afterGap) {
        super(1);
        kind = afterGap;
        this.navigator = navigator;
        this.holder = holder;
    }

    public final void onResult(ParcelableHolderH result) {
        int i = kind;
        Navigator2 navigator = this.navigator;
        OfferTagHolder offerTagHolder = this.holder;
        switch (i) {
            case 0:
                AccountScreens.checkNotNullParameter(result, "result");
                if (result.resultCode == -1) {
                    AccountScreens.openProfileDetail(navigator, ProfileField.GENDER, ((GenderSelection) offerTagHolder).value);
                }
                return;
            default:
                AccountScreens.checkNotNullParameter(result, "result");
                if (result.resultCode == -1) {
                    AccountScreens.openProfileDetail(navigator, ProfileField.SEXUALITY, ((SexualitySelection) offerTagHolder).value);
                }
                return;
        }
    }

    /**
     * Both branches cast the argument, call onResult (which branches on kind itself) and return
     * UnitValue.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                onResult((ParcelableHolderH) obj);
                return unit;
            default:
                onResult((ParcelableHolderH) obj);
                return unit;
        }
    }
}
