package unnamed;

/**
 * Captures every argument of a BundleHelper.ContentHost call so it can be invoked again later as a
 * two-argument function taking a Composer and an int. Each invoke replays the same captured
 * values, so the call always sees the state, content and flags from when this object was made.
 */
public final class ContentHostLambda extends LambdaBase implements TwoArgFunction {
    public final ValueProvider $valueProvider;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final ViewModel $viewModel;
    public final Router $router;
    public final Presenter $presenter;
    public final Effects $effects;
    public final State $state;
    public final PaddingValues $paddingValues;
    public final ThreeArgFunction $content;
    public final int $changed;
    public final int $changed1;

    public ContentHostLambda(ValueProvider valueProvider, Modifier modifier, boolean z, ViewModel viewModel, Router router,
                             Presenter presenter, Effects effects, State state, PaddingValues paddingValues,
                             ThreeArgFunction threeArgFunction, int i, int i2) {
        super(2);
        $valueProvider = valueProvider;
        $modifier = modifier;
        $enabled = z;
        $viewModel = viewModel;
        $router = router;
        $presenter = presenter;
        $effects = effects;
        $state = state;
        $paddingValues = paddingValues;
        $content = threeArgFunction;
        $changed = i;
        $changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed and then ignored; the Number cast still fails if
        // something else is passed.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The first flag word is ORed with 1 and run through StateFactory.updateChangedFlags
        // before the call, while the second word is forwarded as captured.
        BundleHelper.ContentHost(this.$valueProvider, this.$modifier, this.$enabled, this.$viewModel, this.$router,
                this.$presenter, this.$effects, this.$state, this.$paddingValues, this.$content, composer,
                StateFactory.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
