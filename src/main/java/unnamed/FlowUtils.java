package unnamed;

/**
 * Factories for {@link ElementIterable} instances.
 */
public abstract class FlowUtils extends ChatUiSupport {

    /**
     * Returns {@link EmptyIterable#INSTANCE} when {@code elem} is null, otherwise a
     * {@link FilteringIterable} built from {@code elem} and {@code transform}.
     */
    public static final ElementIterable flowOfNullable(Object elem, Mapper transform) {
        // A null element gives the shared empty iterable, not one holding null.
        if (elem == null) {
            return EmptyIterable.INSTANCE;
        }
        return new FilteringIterable(new SwitchingCallable(elem, 26), transform);
    }

    /**
     * Returns {@link EmptyIterable#INSTANCE} for no elements, otherwise an iterable over them.
     */
    public static final ElementIterable flowOfVararg(Object... elements) {
        // No arguments at all give the shared EmptyIterable instead of a new object.
        return elements.length == 0 || (elements.length == 0)
                ? EmptyIterable.INSTANCE
                : new ArrayIterable(elements, 0);
    }

}
