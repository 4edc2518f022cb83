/*
 * Stores asyncTypefaceCache in a, and builds b with pp1.o from the shared handler c combined with
 * an empty context and a new nl7(null).
 */
package unnamed;

public final class y03 {
    public static final x03 c = new x03();
    public final wy a;
    public final nb1 b;

    public y03(wy asyncTypefaceCache) {
        vc2 emptyContext = vc2.a;
        c93.Y(asyncTypefaceCache, "asyncTypefaceCache");
        this.a = asyncTypefaceCache;
        x03 exceptionHandler = y03.c;
        exceptionHandler.getClass();
        this.b = pp1.o(i93.Y0(exceptionHandler, emptyContext).M(new nl7(null)));
    }
}
