/*
 * Abstract callback with a no-argument signal and a boxed Long value, which may be null.
 */
package unnamed;

public abstract class ValueListener
{
    public abstract void onSignal();

    public abstract void onValue(Long value);
}
