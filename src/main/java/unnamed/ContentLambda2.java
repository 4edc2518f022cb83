/*
 * One Function2 class holds three composable content bodies, and the kind field picks which one
 * runs. invoke unboxes the second argument and always hands off to renderContent, which dispatches
 * on kind. The fields are untyped because each kind casts onClick and subtitle to different types:
 * kinds 0 and 1 expect a Function2 in subtitle, and kind 2 expects an r97 action and a String.
 */
package unnamed;

public final class ContentLambda2 extends Lambda implements Function2 {
    public final int kind;
    public final long px;
    /**
     * Only kinds 0 and 1 read this value; kind 2 uses the changed bits passed to renderContent
     * instead.
     */
    public final int changed;
    public final Object onClick;
    public final Object subtitle;

    /**
     * This constructor always produces kind 2, the branch that renders an r97 action with a String
     * subtitle.
     */
    public ContentLambda2(long j, int i, r97 action, String str) {
        super(2);
        this.kind = 2;
        this.px = j;
        this.changed = i;
        this.onClick = action;
        this.subtitle = str;
    }

    public final void renderContent(Composer composer, int i) {
        int i2 = this.kind;
        int i3 = this.changed;
        Object obj = this.subtitle;
        long j = this.px;
        Object obj2 = this.onClick;
        switch (i2) {
            case 0:
                // Bit 1 is set on the stored changed value before it goes through eu.U to the
                // callee; kind 1 below does the same with its own callee and argument types.
                sj.a((long) j, (xu4) obj2, (Function2) obj, composer, eu.U(i3 | 1));
                return;
            case 1:
                si4.e((long) j, (db3) obj2, (Function2) obj, composer, eu.U(i3 | 1));
                return;
            default:
                // The body is skipped only when the low bits of i equal 2 and the composer's y()
                // returns true, in which case R() is called instead. For example, i = 2 gives 2 &
                // 11 = 2, so skipping is possible; i = 3 gives 3, so the content is always
                // emitted.
                if ((i & 11) != 2 || !((ComposerImpl) composer).y()) {
                    vd5 paddingValues = se0.a_3;
                    or1 c = se0.c(j, composer, 5);
                    // The subtitle String is wrapped in an aa7 and passed as composable content.
                    // The click target is built from the r97 action, and c is derived from the
                    // stored px value.
                    xw.V(new l97((r97) obj2, 1), null, null, c, null, ti4.X(composer, -929149933, new aa7((String) obj, 0)), composer, 805306368, 382);
                    return;
                }
                ((ComposerImpl) composer).R();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * The kind comes from the caller; subtitle must be a Function2 because only kinds 0 and 1 are
     * meant to use this form.
     */
    public ContentLambda2(long j, Object obj, Function2 function2, int i, int i2) {
        super(2);
        this.kind = i2;
        this.px = j;
        this.onClick = obj;
        this.subtitle = function2;
        this.changed = i;
    }
}
