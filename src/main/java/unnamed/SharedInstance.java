/*
 * Holds one SharedInstance, created when the class loads and reached through INSTANCE.
 */
package unnamed;

public final class SharedInstance extends Coroutines
{
    public static final SharedInstance INSTANCE = new SharedInstance();
}
