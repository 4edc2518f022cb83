/*
 * One mapper class whose tag selects the behavior: tag 0 builds a StateSnapshot with a fresh id,
 * tags 1 to 3 forward a non-null state to first and then second, and any other tag unpacks a
 * picker result, passing a value to first or a URI string to second. The same two mappers serve
 * every tag.
 */
package unnamed;

public final class ListenerChain extends LambdaBase implements Mapper {
    public final int tag;

    public final Mapper first;

    public final Mapper second;

    /**
     * All three cases do the same work; tag 3 reaches it through the default branch.
     */
    public final void dispatchState(Object obj) {
        switch (tag) {
            case 1:
                AccountScreens.checkNotNullParameter(obj, "state");
                this.first.invoke(obj);
                this.second.invoke(obj);
                return;
            case 2:
                AccountScreens.checkNotNullParameter(obj, "state");
                this.first.invoke(obj);
                this.second.invoke(obj);
                return;
            default:
                AccountScreens.checkNotNullParameter(obj, "state");
                this.first.invoke(obj);
                this.second.invoke(obj);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                IdSet invalid = (IdSet) obj;
                AccountScreens.checkNotNullParameter(invalid, "invalid");

                int id;
                // The shared counter is read and incremented under its lock so concurrent calls
                // each get a distinct id.
                synchronized (bb7.b) {
                    id = bb7.d++;
                }

                return new StateSnapshot(id, invalid, first, second);
            case 1:
                dispatchState(obj);
                return gg8.a;
            case 2:
                dispatchState(obj);
                return gg8.a;
            case 3:
                dispatchState(obj);
                return gg8.a;
            default:
                PickerResult response = (PickerResult) obj;
                AccountScreens.checkNotNullParameter(response, "result");

                // A result that is neither a ValueResult nor a UriResult is accepted and ignored.
                if (response instanceof ValueResult) {
                    ValueResult localValue = (ValueResult) response;
                    first.invoke(localValue.value);
                } else if (response instanceof UriResult) {
                    UriResult localUri = (UriResult) response;
                    second.invoke(localUri.uri.toString());
                }

                return gg8.a;
        }
    }

    public ListenerChain(Mapper first, Mapper second, int tag) {
        super(1);
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
