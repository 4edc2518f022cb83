/*
 * Callback that forwards each value it receives into a MediatorValueHolder, with the kind choosing
 * how. Kinds 0 and 1 set the transformed value. Kind 2 runs the transform for its effect and posts
 * the original value. Any higher kind posts the original value only when the transform returns
 * true.
 */
package unnamed;

public final class LiveDataPoster extends LambdaBase implements Mapper {
    public final int kind;
    public final Mapper transform;
    public final MediatorValueHolder liveData;

    public final void dispatch(Object obj) {
        int i = this.kind;
        MutableValueHolder holder = this.liveData;
        Mapper mapper = this.transform;
        switch (i) {
            case 0:
                holder.setValue(mapper.invoke(obj));
                return;
            case 1:
                holder.setValue(mapper.invoke(obj));
                return;
            case 2:
                mapper.invoke(obj);
                holder.postValue(obj);
                return;
            default:
                // Here the transform must return a Boolean; anything else fails the cast with
                // ClassCastException.
                if (((Boolean) mapper.invoke(obj)).booleanValue()) {
                    holder.postValue(obj);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Always returns Unit after dispatching, whatever the kind.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                dispatch(obj);
                return unit;
            case 1:
                dispatch(obj);
                return unit;
            case 2:
                dispatch(obj);
                return unit;
            default:
                dispatch(obj);
                return unit;
        }
    }

    /**
     * Both constructors store the same three fields and differ only in argument order.
     */
    public LiveDataPoster(Mapper mapper, MediatorValueHolder holder, int i) {
        super(1);
        this.kind = i;
        this.transform = mapper;
        this.liveData = holder;
    }

    public LiveDataPoster(MediatorValueHolder holder, Mapper mapper, int i) {
        super(1);
        this.kind = i;
        this.liveData = holder;
        this.transform = mapper;
    }
}
