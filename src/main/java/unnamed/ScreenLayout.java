/*
 * Captures every argument of AccountScreens.InboxContent so the composable can be invoked again
 * later with identical inputs. The captured values are nine callbacks, a modifier, the list view
 * model and three flag ints. invoke ignores its int argument, forwards the captured values with
 * the given composer and returns the unit value.
 */
package unnamed;

public final class ScreenLayout extends LambdaBase implements p63 {
    public final ValueProvider firstProvider;
    public final Mapper firstMapper;
    public final ValueProvider secondProvider;
    public final Mapper secondMapper;
    public final Mapper thirdMapper;
    public final ValueProvider thirdProvider;
    public final ValueProvider fourthProvider;
    public final ValueProvider fifthProvider;
    public final Mapper fourthMapper;
    public final xu4 modifier;
    public final ListStateViewModel viewModel;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The values are stored in parameter order, with i, i2 and i3 becoming changed, changed1 and
     * defaults.
     */
    public ScreenLayout(ValueProvider firstProvider, Mapper firstMapper, ValueProvider secondProvider, Mapper secondMapper, Mapper thirdMapper, ValueProvider thirdProvider, ValueProvider fourthProvider, ValueProvider fifthProvider, Mapper fourthMapper, xu4 modifier, ListStateViewModel listStateViewModel, int i, int i2, int i3) {
        super(2);
        this.firstProvider = firstProvider;
        this.firstMapper = firstMapper;
        this.secondProvider = secondProvider;
        this.secondMapper = secondMapper;
        this.thirdMapper = thirdMapper;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.fourthMapper = fourthMapper;
        this.modifier = modifier;
        this.viewModel = listStateViewModel;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g51 composer = (g51) obj;
        ((Number) obj2).intValue();
        // The argument order must match InboxContent's parameters. changed gains its low bit
        // before Expectations.U, changed1 passes through Expectations.U unchanged and defaults is
        // passed raw.
        AccountScreens.InboxContent(this.firstProvider, this.firstMapper, this.secondProvider, this.secondMapper, this.thirdMapper, this.thirdProvider, this.fourthProvider, this.fifthProvider, this.fourthMapper, this.modifier, this.viewModel, composer, Expectations.U(this.changed | 1), Expectations.U(this.changed1), this.defaults);
        return gg8.a;
    }
}
