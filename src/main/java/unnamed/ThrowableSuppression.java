/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection, once, when the class
 * is initialized, and keeps it in addSuppressed for callers to invoke.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression {
    public static final Method addSuppressed;

    static {
        Method method;
        Method[] throwableMethods = Throwable.class.getMethods();
        AccountScreens.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
        int length = throwableMethods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                // Reached only when no method matched. addSuppressed is then null where the
                // runtime lacks the method, so callers must check for null before invoking it.
                method = null;
                break;
            }
            method = throwableMethods[i];
            if (AccountScreens.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                AccountScreens.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // A match needs exactly one parameter of type Throwable; any other overload is
                // passed over.
                if (parameterTypes.length == 1 ? AccountScreens.areEqual(parameterTypes[0], Throwable.class) : false) {
                    break;
                }
            }
            i++;
        }
        addSuppressed = method;
        // The getSuppressed lookup result is not kept.
        for (Method method2 : throwableMethods) {
            if (AccountScreens.areEqual(method2.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
