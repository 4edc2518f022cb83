/*
 * Semantics block that, when applied to a receiver, optionally marks it disabled and then records
 * a labelled action built from the stored shape, size, elevation and click handlers.
 */
package unnamed;

public final class SemanticsInvoker extends LambdaBase implements Mapper {
    public final boolean mergeDescendants;
    public final Mapper onClick;
    public final ValueProvider onLongClick;
    public final float shadowElevation;
    public final Shapes shape;
    public final int size;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SemanticsReceiver; any other type fails the cast.
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        AccountScreens.checkNotNullParameter(receiver, "$this$semantics");
        if (!this.mergeDescendants) {
            SemanticsHelpers.markDisabled(receiver);
        }
        LayoutSnap layoutSnap = new LayoutSnap(this.shape, this.size, this.shadowElevation, this.onClick, this.onLongClick);
        FeatureMarker[] featureMarkerArr = SemanticsHelpers.PROPERTIES;
        SemanticsKey key = SemanticsActionKeys.ACTION;
        LabeledAction action = new LabeledAction((Object) null, layoutSnap);
        ((SemanticsPropertyMap) receiver).set(key, action);
        return Unit.INSTANCE;
    }

    public SemanticsInvoker(boolean z, Shapes shapes, int i, float f, Mapper mapper, ValueProvider valueProvider) {
        super(1);
        this.mergeDescendants = z;
        this.shape = shapes;
        this.size = i;
        this.shadowElevation = f;
        this.onClick = mapper;
        this.onLongClick = valueProvider;
    }
}
