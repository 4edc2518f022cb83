/*
 * Creates a u39 from a context, settings and a set. It turns an ml0 construction failure into zm3,
 * so callers catch one checked type, with the cause kept.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

public final class qi0 {
    public static u39 a(Context context, uk0 settings, LinkedHashSet linkedHashSet) throws zm3 {
        try {
            return new u39(context, settings, linkedHashSet);
        } catch (ml0 e) {
            throw new zm3(e);
        }
    }
}
