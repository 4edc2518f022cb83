/*
 * Composable lambda with two modes chosen by the constructor. Kind 0 emits a full-width clickable
 * box holding a padded, clickable container that renders content. Kind 1 forwards onClick, content
 * and the changed flags to AvatarComponentsKt.l. invoke adapts the two-argument call into Content
 * and returns the unit value. The two constructors differ only in parameter order and the kind
 * they set.
 */
package unnamed;

public final class PaddedContentBox extends LambdaBase implements p63 {
    public final int kind;
    public final ValueProvider onClick;
    public final int changed;
    public final p63 content;

    public PaddedContentBox(ValueProvider onClick, int changed, p63 content) {
        super(2);
        this.kind = 0;
        this.onClick = onClick;
        this.changed = changed;
        this.content = content;
    }

    public PaddedContentBox(ValueProvider onClick, p63 content, int changed) {
        super(2);
        this.kind = 1;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    public final void Content(g51 composer, int i) {
        int kind = this.kind;
        int changed = this.changed;
        ValueProvider onClick = this.onClick;
        switch (kind) {
            case 0:
                // When the flag bits masked by 11 equal 2 and composerImpl.y() is true, R() is
                // called and the body emits nothing.
                if ((i & 11) == 2) {
                    u51 composerImpl = (u51) composer;
                    if (composerImpl.y()) {
                        composerImpl.R();
                        return;
                    }
                }
                EmptyModifier modifier = EmptyModifier.instance;
                xu4 fillMaxWidth = SizeModifiers.f(modifier);
                u51 composerImpl2 = (u51) composer;
                composerImpl2.X(1157296644);
                boolean e = composerImpl2.e(onClick);
                Object remembered = composerImpl2.B();
                // The jx0 wrapper is rebuilt only when onClick changes or the slot still holds the
                // c81.b sentinel. Otherwise the same instance is reused across recompositions.
                if (e || remembered == c81.b) {
                    remembered = new jx0(10, onClick);
                    composerImpl2.i0(remembered);
                }
                composerImpl2.r(false);
                xu4 onClickModifier = Helpers.onClickModifier(fillMaxWidth, (ValueProvider) remembered);
                p63 content = this.content;
                composerImpl2.X(733328855);
                lm4 measurePolicy = sc0.c(ju2.a, false, composerImpl2);
                composerImpl2.X(-1323940314);
                px1 density = (px1) composerImpl2.k(h61.e);
                p04 layoutDirection = (p04) composerImpl2.k(h61.k);
                PlaybackClock playbackClock = (PlaybackClock) composerImpl2.k(h61.p);
                e51.C.getClass();
                zx1 nodeFactory = d51.b;
                ComposeGroup layoutContent = androidx.compose.ui.layout.a.k(onClickModifier);
                if (!(composerImpl2.a instanceof lv)) {
                    Expectations.B();
                    throw null;
                }
                composerImpl2.a0();
                if (composerImpl2.L) {
                    composerImpl2.l(nodeFactory);
                } else {
                    composerImpl2.k0();
                }
                composerImpl2.x = false;
                Expectations.N(composerImpl2, measurePolicy, d51.e);
                Expectations.N(composerImpl2, density, d51.d);
                Expectations.N(composerImpl2, layoutDirection, d51.f);
                MiscHelpers.w(0, layoutContent, StringBuilderFinisher.g(composerImpl2, playbackClock, d51.g, composerImpl2), composerImpl2, 2058660585);
                xu4 fillMaxHeight = SizeModifiers.g(modifier, 1.0f);
                // The value 16 feeds both the padding call and zn6.a, and 24 is passed as a
                // separate padding value.
                float f = 16;
                xu4 padded = StateFactory2.Y(StateFactory2.W(fillMaxHeight, f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
                r90 alignment = ju2.h;
                AccountScreens.checkNotNullParameter(padded, "<this>");
                // (changed << 15) & 3670016 moves the caller's bits 4 to 6 into bits 19 to 21. For
                // example, changed 0x70 becomes 0x380000.
                ContentRendererA.S(Helpers.onClickModifier(padded.p(new mc0(alignment, false)), ow6.x), zn6.a(f), 0L, 0L, null, 0.0f, content, composerImpl2, (changed << 15) & 3670016, 60);
                CommonUtils.writeBooleans(composerImpl2, false, true, false, false);
                return;
            default:
                // The changed flags gain their low bit and pass through Expectations.U before
                // being forwarded.
                int updatedChanged = Expectations.U(changed | 1);
                AvatarComponentsKt.l(onClick, this.content, composer, updatedChanged);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        gg8 unit = gg8.a;
        int kind = this.kind;
        switch (kind) {
            // Both kinds call the same Content, which makes its own switch on kind.
            case 0:
                Content((g51) obj, ((Number) obj2).intValue());
                return unit;
            default:
                Content((g51) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
