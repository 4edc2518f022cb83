/*
 * Renders the stored content under an alpha modifier inside a newly emitted layout node, tinted
 * with one of two colors from the supplied iz7. Called with a modifier, it first decides whether
 * the whole group can be skipped. Otherwise it opens the groups, creates or reuses the node and
 * sets its measure policy, density, layout direction and view configuration. It then passes the
 * chosen color, a value read from the if8.a composition local and the content to b08.b.
 */
package unnamed;

public final class xz7 extends d04 implements s63 {
    public final float a_3;
    public final iz7 b;
    public final boolean c;
    public final int d;
    public final p63 e;

    public xz7(float f, iz7 iz7Var, boolean z, int i, int i2, p63 function2) {
        super(3);
        this.a_3 = f;
        this.b = iz7Var;
        this.c = z;
        this.d = i;
        this.e = function2;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3) {
        xu4 modifier = (xu4) obj;
        g51 composer = (g51) obj2;
        int changed = ((Number) obj3).intValue();
        c93.Y(modifier, "modifier");
        u51 skippingComposer;
        // If the modifier's change bits (mask 14) are unset, the composer is asked whether it
        // changed, and the answer is marked as 4 for changed or 2 for unchanged. A masked result
        // of 18 means no tracked input changed, and a skipping composer then skips the group.
        if ((((changed & 14) == 0 ? changed | (((u51) composer).e(modifier) ? 4 : 2) : changed) & 91) == 18
                && (skippingComposer = (u51) composer).y()) {
            skippingComposer.R();
        } else {
            xu4 alphaModifier = androidx.compose.ui.draw.a.a(modifier, this.a_3);
            p63 content = this.e;
            u51 composerImpl = (u51) composer;
            composerImpl.X(733328855);
            lm4 measurePolicy = sc0.c(ju2.a, false, composer);
            composerImpl.X(-1323940314);
            px1 density = (px1) composerImpl.k(h61.e);
            p04 layoutDirection = (p04) composerImpl.k(h61.k);
            ws8 viewConfiguration = (ws8) composerImpl.k(h61.p);
            e51.C.getClass();
            zx1 nodeFactory = d51.b;
            n21 materialized = androidx.compose.ui.layout.a.k(alphaModifier);
            // The node can only be emitted into an lv applier. Any other applier makes the code
            // call eu.B() and throw.
            if (!(composerImpl.a instanceof lv)) {
                eu.B();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.L) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.k0();
            }
            composerImpl.x = false;
            eu.N(composer, measurePolicy, d51.e);
            eu.N(composer, density, d51.d);
            eu.N(composer, layoutDirection, d51.f);
            eu.N(composer, viewConfiguration, d51.g);
            composerImpl.q();
            f71.y(0, materialized, new h77(composer), composer, composerImpl, 2058660585);
            rv1 colors = (rv1) this.b;
            colors.getClass();
            composerImpl.X(264799724);
            // c picks colors.t when true and colors.u when false.
            long color = this.c ? colors.t : colors.u;
            oh7 colorState = eu.K(new jz0(color), composerImpl);
            composerImpl.r(false);
            // d >> 6 & 0x1c00 forwards a slice of the caller's flag bits as b08.b's flags.
            b08.b(((jz0) colorState.getValue()).a_3, ((gf8) composerImpl.k(if8.a)).g, null, content, composer, d >> 6 & 0x1c00, 4);
            f71.z(composerImpl, false, true, false, false);
        }
        return gg8.a;
    }
}
