/*
 * Stores the arguments of one of two composable calls so they can be run later as a two-argument
 * function of composer and int. The constructor used sets kind: kind 0 renders ProfileCard with a
 * SwipingProfile and a Function0, and kind 1 renders ChatAvatar with two strings. invoke casts its
 * arguments and hands them to render.
 */
package unnamed;

public final class ComposableWrapper extends Lambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Object secondary;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;



    /**
     * Recomputes flags from the stored changed value with its low bit set. It then casts primary
     * and secondary back to the types the matching constructor stored. Any kind other than 0 goes
     * to ChatAvatar.
     */
    public final void render(Composer composer, int i) {
        int updatedFlags = StateFactory.updateFlags(this.changed | 1);
        Object obj = this.primary;
        Modifier modifier = this.modifier;
        switch (this.kind) {
            case 0:
                AppUtils.ProfileCard((SwipingProfile) obj, firstFlag, secondFlag, thirdFlag, (Function0) this.secondary, modifier, composer, updatedFlags, this.defaults);
                return;
            default:
                ChatUiSupport.ChatAvatar((String) obj, modifier, (String) this.secondary, this.firstFlag, this.secondFlag, this.thirdFlag, composer, updatedFlags, this.defaults);
                return;
        }
    }

    /**
     * Kind 0 constructor; its argument order follows ProfileCard's parameters.
     */
    public ComposableWrapper(SwipingProfile swipingProfile, boolean z, boolean z2, boolean z3, Function0 function0, Modifier modifier, int i, int i2) {
        super(2);
        this.kind = 0;

        this.primary = swipingProfile;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.secondary = function0;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 1 constructor: primary holds the first string and secondary the second, in ChatAvatar's
     * order.
     */
    public ComposableWrapper(String str, Modifier modifier, String str2, boolean z, boolean z2, boolean z3, int i, int i2) {
        super(2);
        this.kind = 1;
        this.primary = str;
        this.modifier = modifier;
        this.secondary = str2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
