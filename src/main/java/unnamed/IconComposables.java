/*
 * Draws icons in Compose from either an image vector or a painter. vectorIcon resolves its default
 * modifier and tint, wraps the vector in a remembered painter and hands off to painterIcon with
 * those defaults already resolved. painterIcon turns the tint into a color filter and adds an
 * accessibility label when a description is given. It gives the icon the 24 default size when the
 * painter has no usable intrinsic size, places the drawn box and registers a restart block with
 * the resolved arguments.
 */
package unnamed;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public abstract class IconComposables {

    public static final Modifier2 defaultSize;

    static {
        int modifierStability = Modifier2.stability;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        int dpStability = DpValues.stability;
        defaultSize = SizeModifiers.size(modifierCompanion, 24);
    }

    public static final void vectorIcon(StyleParams icon, String contentDescription, Modifier2 modifier, long tint, Composer composer, int changed, int defaults) {
        long resolvedTint;
        int flags;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-800853103);
        // Bit 4 of defaults means the caller omitted the modifier, and bit 8 means it omitted the
        // tint; an omitted tint becomes the local content color with its alpha replaced by the
        // StoreConstants.defaultFlow value.
        Modifier2 handlers = (defaults & 4) != 0 ? ModifierCompanion.INSTANCE : modifier;
        if ((defaults & 8) != 0) {
            flags = (changed & 112) | 8 | (changed & 896) | (changed & 7168);
            resolvedTint = ColorValue.copyAlpha(((ColorValue) composerImpl.consume(ContentColor.local)).value, ((Number) composerImpl.consume(StoreConstants.defaultFlow)).floatValue());
        } else {
            resolvedTint = tint;
            flags = (changed & 112) | 8 | (changed & 896) | (changed & 7168);
        }
        // Passing defaults 0 makes painterIcon take the resolved modifier and tint as given
        // instead of resolving them again.
        painterIcon(TextRangeUtils.rememberPainter(icon, composerImpl), contentDescription, handlers, resolvedTint, composerImpl, flags, 0);
        composerImpl.endGroup(false);
    }

    public static final void painterIcon(IconPainter painter, String contentDescription, Modifier2 modifier, long tint, Composer composer, int changed, int defaults) {
        long tintColor;
        ComposeColorFilter colorFilter;
        Modifier2 sizeModifier;
        Intrinsics.checkNotNullParameter(painter, "painter");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1142959010);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier2 handlers = (defaults & 4) != 0 ? modifierCompanion : modifier;
        if ((defaults & 8) != 0) {
            tintColor = ColorValue.copyAlpha(((ColorValue) composerImpl.consume(ContentColor.local)).value, ((Number) composerImpl.consume(StoreConstants.defaultFlow)).floatValue());
        } else {
            tintColor = tint;
        }
        // An unspecified tint means no color filter, so the painter draws in its own colors.
        if (ColorValue.sameColor(tintColor, ColorValue.UNSPECIFIED)) {
            colorFilter = null;
        } else if (Build.VERSION.SDK_INT >= 29) {
            colorFilter = new ComposeColorFilter(HeadingKt.INSTANCE.blendFilter(tintColor, 5));
        } else {
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(androidx.compose.ui.graphics.a.y(tintColor), androidx.compose.ui.graphics.a.A(5));
            colorFilter = new ComposeColorFilter(porterDuffColorFilter);
        }
        composerImpl.startGroup(1547387026);
        Modifier2 semanticsModifier = modifierCompanion;
        if (contentDescription != null) {
            composerImpl.startGroup(1157296644);
            boolean descriptionChanged = composerImpl.changed(contentDescription);
            Object block = composerImpl.rememberedValue();
            // The label lambda is rebuilt only when the description changed or nothing is
            // remembered yet, so recompositions with the same text reuse it.
            if (descriptionChanged || block == ComposerConstants.EMPTY) {
                block = new SemanticsLabelLambda(contentDescription, 0);
                composerImpl.updateRememberedValue(block);
            }
            composerImpl.endGroup(false);
            semanticsModifier = NotificationManagerCompat3.semantics(modifierCompanion, false, (Function1) block);
        }
        composerImpl.endGroup(false);
        Intrinsics.checkNotNullParameter(handlers, "<this>");
        // painters without a usable intrinsic size get the default icon size
        sizeModifier = modifierCompanion;
        // Example: a painter reporting 48x48 gets no size modifier, and one infinite in only one
        // dimension gets none either; an unspecified size, or one infinite in both width and
        // height, gets the 24 default.
        if (!RangeValue.sameSize(painter.intrinsicSize(), RangeValue.UNSPECIFIED)) {
            long intrinsicSize = painter.intrinsicSize();
            if (Float.isInfinite(RangeValue.width(intrinsicSize)) && Float.isInfinite(RangeValue.height(intrinsicSize))) {
                sizeModifier = defaultSize;
            }
        } else {
            sizeModifier = defaultSize;
        }
        LayoutBox.place(androidx.compose.ui.draw.a.g(handlers.then(sizeModifier), painter, null, ContentScales.FIT, 0.0f, colorFilter, 22).then(semanticsModifier), composerImpl, 0);
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved modifier and tint together with the original
            // changed and defaults flags.
            scopeUpdate.block = new PainterIconBlock(painter, contentDescription, handlers, tintColor, changed, defaults);
        }
    }
}
