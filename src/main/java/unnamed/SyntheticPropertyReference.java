/*
 * A property reference with no bound receiver on which every access fails. resolve throws
 * UnsupportedOperationException for synthetic Java properties and ReflectionNotSupportedError when
 * compute() returns this object; otherwise it calls resolve on the computed reference. get and
 * invoke call resolve first and then throw.
 */
package unnamed;

public final class SyntheticPropertyReference extends AbstractSyntheticPropertyReference implements PropertyReferenceMarker
{
    public SyntheticPropertyReference(Class owner, String name, String signature, int flags)
    {
        super(NoReceiver.INSTANCE, owner, name, signature, flags);
    }

    @Override
    public final void resolve()
    {
        if (syntheticProperty)
        {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        else
        {
            Marker marker = compute();

            if (marker == this)
            {
                throw new ReflectionNotSupportedError();
            }
            else
            {
                ((SyntheticPropertyReference)((PropertyReferenceMarker)((FeatureMarker)marker))).resolve();
                return;
            }
        }
    }

    @Override
    public final Marker getGetter()
    {
        ReflectionSupport.instance.getClass();
        return this;
    }

    @Override
    public final Object get(Object receiver)
    {
        resolve();
        // throw null raises NullPointerException if resolve returns normally.
        throw null;
    }

    @Override
    public final Object invoke(Object receiver)
    {
        resolve();
        throw null;
    }
}
