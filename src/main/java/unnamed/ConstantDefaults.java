/*
 * Fixes NONE at 0 and runs two createLambda calls when the class loads.
 */
package unnamed;

public abstract class ConstantDefaults {

    public static final int NONE;

    static {
        NONE = 0;
        Coroutines.createLambda(BundleKt.action4, false, 954879418);
        Coroutines.createLambda(BundleKt.action5, false, 1918065384);
    }

}
