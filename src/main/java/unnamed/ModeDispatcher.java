/*
 * Bundles many small behaviors in one class, where the int mode picks the branch taken in several
 * overrides: container factories, reference wrappers, executor lookup, a timed snap between
 * animation values and selection range adjustment. Static helpers pack min and max width and
 * height into one long, choose a Typeface, create and start a MediaCodec, and snap selection
 * offsets to word edges. resolveOffsetFromCache and resolveOffset serve adjustSeekTarget, bitsFor
 * serves packConstraints, and createCodec serves b. mode, set by the constructor, is the only
 * instance state.
 */
package unnamed;

import android.graphics.Typeface;
import android.media.MediaCodec;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public class ModeDispatcher implements d21, qh1, wm4, ia0, b85, gr5, ew6, jp8 {

    /**
     * Public and not final. Besides choosing branches, it is the delay in milliseconds used by g
     * and the value e returns.
     */
    public int mode;

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public xx8 n(final androidx.databinding.a binding, final int index, final ReferenceQueue queue) {
        // Mode 7 builds a dt8 and returns its b field; every other mode builds a ct8 and returns
        // its a field.
        switch (mode) {
            case 7:
                return new dt8(binding, index, queue, 0).b;
            default:
                return new ct8(binding, index, queue).a;
        }
    }

    @Override
    public Object s() {
        // Returns a new empty container on each call: mode 0 a TreeMap, 1 an ea4, 2 a
        // LinkedHashSet, any other an ArrayList.
        switch (mode) {
            case 0:
                return new TreeMap<Object, Object>();
            case 1:
                return new ea4();
            case 2:
                return new LinkedHashSet<Object>();
            default:
                return new ArrayList<Object>();
        }
    }


    /**
     * layout.n packs a word's start in the high 32 bits and its end, read by a38.c. An end on
     * another line is replaced by the line's own bound from layout.j or layout.e. If either end
     * equals the anchor, the other end is returned so the selection does not collapse. Otherwise
     * the nearer end wins. Example: start 10, end 20, middle 15, offset 15 gives 10 when isStart ^
     * reversed is true (15 > 15 fails) and 20 when it is false (15 >= 15 holds).
     */
    public static int resolveOffset(final t28 layout, final int offset, final int line, final int anchor, final boolean isStart, final boolean reversed) {
        final long wordBoundary = layout.n(offset);
        int start = (int) (wordBoundary >> 32);
        if (layout.f(start) != line) {
            start = layout.j(line);
        }
        int end;
        if (layout.f(a38.c(wordBoundary)) == line) {
            end = a38.c(wordBoundary);
        } else {
            end = layout.e(line, false);
        }
        if (start == anchor) {
            return end;
        }
        if (end == anchor) {
            return start;
        }
        final int middle = (start + end) / 2;
        return isStart ^ reversed ? ((offset > middle) ? end : start) : ((offset >= middle) ? end : start);
    }

    /**
     * A newOffset of -1 keeps the previous offset. Moving to another line always snaps to a word
     * edge. On the same line the offset moves freely, unsnapped, unless the previous offset sat
     * exactly on an edge of its word.
     */
    public static int resolveOffsetFromCache(final t28 layout, final int newOffset, final int previousOffset, final int anchor, final boolean isStart, final boolean reversed) {
        if (newOffset == -1) {
            return previousOffset;
        }
        final int line = layout.f(newOffset);
        if (line != layout.f(previousOffset)) {
            return resolveOffset(layout, newOffset, line, anchor, isStart, reversed);
        }
        final long wordBoundary = layout.n(previousOffset);
        final boolean atBoundary = previousOffset == (int)(wordBoundary >> 32) || previousOffset == a38.c(wordBoundary);
        if (!atBoundary) {
            return newOffset;
        }
        return resolveOffset(layout, newOffset, line, anchor, isStart, reversed);
    }

    /**
     * Each threshold is a power of two minus one and is exclusive: 8190 fits in 13 bits, 8191
     * needs 15, 40000 gets 16 and 100000 gets 18. Sizes from 262143 up throw.
     */
    public static int bitsFor(final int size) {
        int bits;
        if (size < 8191) {
            bits = 13;
        }
        else if (size < 32767) {
            bits = 15;
        }
        else if (size < 65535) {
            bits = 16;
        }
        else {
            if (size >= 262143) {
                throw new IllegalArgumentException(jn4.s("Can't represent a size of ", size, " in Constraints"));
            }
            bits = 18;
        }
        return bits;
    }

    /**
     * Returns Typeface.DEFAULT only when style is 0, weight matches p13.f by c93.Q and familyName
     * is null or empty. Otherwise it starts from the named family, or DEFAULT when familyName is
     * null, then applies weight.a and italic only when style is 1. The three-argument
     * Typeface.create it calls needs API 28 or later.
     */
    public static Typeface createTypeface(final String familyName, final p13 weight, final int style) {
        final p13 defaultWeight = p13.f;
        final boolean isNormalStyle = style == 0;
        final boolean isCustom = !isNormalStyle || !c93.Q(weight, defaultWeight) || (familyName != null && familyName.length() != 0);
        final Typeface defaultTypeface = Typeface.DEFAULT;
        if (!isCustom) {
            c93.X(defaultTypeface, "DEFAULT");
            return defaultTypeface;
        }
        Typeface baseTypeface;
        if (familyName == null) {
            baseTypeface = defaultTypeface;
        }
        else {
            baseTypeface = Typeface.create(familyName, 0);
        }
        final Typeface created = Typeface.create(baseTypeface, weight.a, (style == 1));
        c93.X(created, "create(\n            fami\u2026ontStyle.Italic\n        )");
        return created;
    }

    /**
     * The checks that return DEFAULT match createTypeface, but here weight and style are first
     * folded into a single style int by v27.r. A family name that is not empty is then created
     * with that style, and otherwise the default typeface for that style is used.
     */
    public static Typeface createTypefaceFallback(final String familyName, final p13 weight, final int style) {
        final boolean isNormalStyle = style == 0;
        final boolean isCustom = !isNormalStyle || !c93.Q(weight, p13.f) || (familyName != null && familyName.length() != 0);
        final Typeface defaultTypeface = Typeface.DEFAULT;
        if (!isCustom) {
            c93.X(defaultTypeface, "DEFAULT");
            return defaultTypeface;
        }
        final int targetStyle = v27.r(weight, style);
        if (familyName != null && familyName.length() != 0) {
            final Typeface created = Typeface.create(familyName, targetStyle);
            c93.X(created, "{\n            Typeface.c\u2026y, targetStyle)\n        }");
            return created;
        }
        final Typeface defaultFromStyle = Typeface.defaultFromStyle(targetStyle);
        c93.X(defaultFromStyle, "{\n            Typeface.d\u2026le(targetStyle)\n        }");
        return defaultFromStyle;
    }

    /**
     * getClass throws NullPointerException when configuration.a is null, before any codec is made.
     * The codec is looked up by the exact name in configuration.a.a, with the call placed between
     * ky3.x and ky3.H.
     */
    public static MediaCodec createCodec(final vm4 configuration) throws IOException {
        configuration.a.getClass();
        final String codecName = configuration.a.a;
        ky3.x("createCodec:" + codecName);
        final MediaCodec codec = MediaCodec.createByCodecName(codecName);
        ky3.H();
        return codec;
    }

    // Packs min/max width and height into a single long, choosing the bit split from the larger dimension.
    public static long packConstraints(final int minWidth, final int maxWidth, final int minHeight, final int maxHeight) {
        // An unbounded maxHeight (Integer.MAX_VALUE) falls back to minHeight as the size that sets
        // the bit count.
        long height;
        if (maxHeight == Integer.MAX_VALUE) {
            height = minHeight;
        }
        else {
            height = maxHeight;
        }
        final int heightBits = bitsFor((int)height);
        long width;
        if (maxWidth == Integer.MAX_VALUE) {
            width = minWidth;
        }
        else {
            width = maxWidth;
        }
        final int widthBits = bitsFor((int)width);
        // Both fields must share 31 bits. For example, 13 + 18 = 31 passes, while 15 + 18 = 33
        // reaches the exception.
        if (heightBits + widthBits <= 31) {
            long focus = 0L;
            // The low two bits record the width's bit count only: 18 is stored as 1, 15 as 2, 13
            // as 3 and 16 as 0.
            switch (widthBits) {
                case 18: {
                    focus = 1L;
                    break;
                }
                case 15: {
                    focus = 2L;
                    break;
                }
                case 13: {
                    focus = 3L;
                    break;
                }
                default: {
                    if (widthBits != 16) {
                        throw new IllegalStateException("Should only have the provided constants.");
                    }
                    break;
                }
            }
            int maxWidthValue;
            // Max values are stored plus one, so 0 means unbounded and an exact max of 0 is stored
            // as 1.
            if (maxWidth == Integer.MAX_VALUE) {
                maxWidthValue = 0;
            }
            else {
                maxWidthValue = maxWidth + 1;
            }
            int maxHeightValue;
            if (maxHeight == Integer.MAX_VALUE) {
                maxHeightValue = 0;
            }
            else {
                maxHeightValue = maxHeight + 1;
            }
            final int heightOffset = x91.b[(int)focus];
            // Bits 0–1 hold focus, minWidth starts at bit 2 and maxWidth+1 at bit 33, while
            // minHeight and maxHeight+1 start at x91.b[focus] and 31 bits above it. Example:
            // exactSize(100, 50) gives 13 bits each and focus 3, so it packs 3, 100 << 2, 50 <<
            // x91.b[3], 101 << 33 and 51 << (x91.b[3] + 31).
            return focus | ((long)minWidth << 2) | ((long)minHeight << heightOffset) | ((long)maxWidthValue << 33) | ((long)maxHeightValue << heightOffset + 31);
        }
        throw new IllegalArgumentException(f71.n("Can't represent a width of ", (int)width, " and height of ", (int)height, " in Constraints"));
    }

    /**
     * Min and max are equal in each dimension, so the result allows exactly one size; negative
     * sizes throw before packing.
     */
    public static long exactSize(final int width, final int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(f71.n("width(", width, ") and height(", height, ") must be >= 0").toString());
        }
        return packConstraints(width, width, height, height);
    }

    /**
     * The width is left at min 0 and unbounded max, so its max field packs as 0.
     */
    public static long exactHeight(final int height) {
        if (height < 0) {
            throw new IllegalArgumentException(jn4.s("height(", height, ") must be >= 0").toString());
        }
        return packConstraints(0, Integer.MAX_VALUE, height, height);
    }

    /**
     * The height is left at min 0 and unbounded max, so its max field packs as 0.
     */
    public static long exactWidth(final int width) {
        if (width < 0) {
            throw new IllegalArgumentException(jn4.s("width(", width, ") must be >= 0").toString());
        }
        return packConstraints(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public xm4 b(final vm4 configuration) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(configuration);
            ky3.x("configureCodec");
            codec.configure(configuration.b, configuration.d, configuration.e, 0);
            ky3.H();
            ky3.x("startCodec");
            codec.start();
            ky3.H();
            return new cu7(codec);
        }
        catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public Object create(z11 container) {
        // Every branch makes the same call; the mode only matters inside createExecutorComponent.
        // A container that is not an r78 throws ClassCastException.
        switch (mode) {
            case 0:
                return createExecutorComponent((r78) container);
            case 1:
                return createExecutorComponent((r78) container);
            case 2:
                return createExecutorComponent((r78) container);
            default:
                return createExecutorComponent((r78) container);
        }
    }


    @Override
    public jp g(final long playTimeNanos, final jp initialValue, final jp targetValue, final jp initialVelocity) {
        c93.Y(initialValue, "initialValue");
        c93.Y(targetValue, "targetValue");
        c93.Y(initialVelocity, "initialVelocity");
        if (playTimeNanos < mode * 1000000L) {
            return initialValue;
        }
        return targetValue;
    }

    /**
     * range holds its first offset in the high 32 bits, with its second read by a38.c. Mode 0
     * recomputes a range that a38.b accepts through sj7.x. Mode 1 delegates to eh6.d.j when there
     * is no previous range and recomputes like mode 0 when a38.b holds. Otherwise it moves only
     * the dragged handle through resolveOffsetFromCache, anchored at the other end, and rebuilds
     * the range with ky3.o. Mode 2 returns range unchanged, and mode 3 and any other mode call
     * eh6.o with different d08 arguments.
     */
    public long adjustSeekTarget(t28 layout, long range, boolean isStartHandle, a38 previousRange) {
        r28 layoutInput = layout.a;
        switch (mode) {
            case 0: {
                if (a38.b(range)) {
                    boolean previousReversed = previousRange != null ? a38.f(previousRange.a) : false;
                    rp text = layoutInput.a;
                    int offset = (int)(range >> 32);
                    int lastIndex = bk7.N1(text);
                    range = sj7.x(text.a, offset, lastIndex, isStartHandle, previousReversed);
                }
                return range;
            }
            case 1: {
                if (previousRange == null) {
                    return eh6.d.j(layout, range, isStartHandle, previousRange);
                } else if (a38.b(range)) {
                    return sj7.x(
                            layoutInput.a.a,
                            (int) (range >> 32),
                            bk7.N1(layoutInput.a),
                            isStartHandle,
                            a38.f(previousRange.a));
                } else if (isStartHandle) {
                    return ky3.o(
                            resolveOffsetFromCache(layout, (int) (range >> 32), (int) (previousRange.a >> 32), a38.c(range), true, a38.f(range)),
                            a38.c(range));
                } else {
                    return ky3.o(
                            (int) (range >> 32),
                            resolveOffsetFromCache(layout, a38.c(range), a38.c(previousRange.a), (int) (range >> 32), false, a38.f(range)));
                }
            }
            case 2: {
                return range;
            }
            case 3: {
                return eh6.o(layout, range, new d08(layoutInput.a, 1));
            }
            default: {
                return eh6.o(layout, range, new d08(layout, 2));
            }
        }
    }

    @Override
    public jp d(final long playTimeNanos, final jp initialValue, final jp targetValue, final jp initialVelocity) {
        c93.Y(initialValue, "initialValue");
        c93.Y(targetValue, "targetValue");
        c93.Y(initialVelocity, "initialVelocity");
        return initialVelocity;
    }

    /**
     * Each mode fetches an Executor qualified by a different marker class (0 i60, 1 n84, 2 fb0,
     * any other yf8) and wraps it in a wg2.
     */
    public wg2 createExecutorComponent(r78 container) {
        final Executor executor;
        switch (mode) {
            case 0: {
                final Object qualified = container.g(new y96(i60.class, Executor.class));
                c93.X(qualified, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = (Executor)qualified;
                return new wg2(executor);
            }
            case 1: {
                final Object qualified = container.g(new y96(n84.class, Executor.class));
                c93.X(qualified, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = (Executor)qualified;
                return new wg2(executor);
            }
            case 2: {
                final Object qualified = container.g(new y96(fb0.class, Executor.class));
                c93.X(qualified, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = (Executor)qualified;
                return new wg2(executor);
            }
            default: {
                final Object qualified = container.g(new y96(yf8.class, Executor.class));
                c93.X(qualified, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = (Executor)qualified;
                return new wg2(executor);
            }
        }
    }

    @Override
    public long i(jp initialValue, jp targetValue, jp initialVelocity) {
        return hm7.a(this, initialValue, targetValue, initialVelocity);
    }

    @Override
    public int e() {
        return mode;
    }

    @Override
    public int f() {
        return 0;
    }

    @Override
    public jp h(jp initialValue, jp targetValue, jp initialVelocity) {
        return hm7.b(this, initialValue, targetValue, initialVelocity);
    }

    /**
     * Hooks that pass connections, key listeners and values through unchanged, do nothing on
     * events and report false to each query.
     */
    public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        return connection;
    }

    public void onFocusChanged(boolean focused) {}
    public void onVisibilityChanged(boolean visible) {}
    public void onEnabledChanged(boolean enabled) {}
    public void onReset() {}
    @Override
    public boolean a() { return false; }
    @Override
    public long c(long value) { return value; }
    public KeyListener wrapKeyListener(KeyListener listener) { return listener; }
    public void onCancel() {}
    public boolean hasCompositionText() { return false; }
    public boolean isSelectionInProgress() { return false; }
    public boolean hasSpanConflict(Spannable spannable) { return false; }

    // Only the known modes are kept; any other value falls back to mode 0.
    public ModeDispatcher(int type, int sizePolicy) {
        // For example, type 14 stays 14, 25 stays 25, and 16 or 30 becomes 0.
        this((type == 1 || type == 2 || type == 3 || type == 4 ||
              type == 13 || type == 14 || type == 15 ||
              (type >= 19 && type <= 29)) ? type : 0);
    }

    /**
     * Shared instances for modes 0 to 3; since mode is public and writable, changing it on one of
     * these affects every holder of that instance.
     */
    public static final ModeDispatcher zeroMode = new ModeDispatcher(0);

    public static final ModeDispatcher oneMode = new ModeDispatcher(1);

    public static final ModeDispatcher twoMode = new ModeDispatcher(2);

    public static final ModeDispatcher threeMode = new ModeDispatcher(3);

}
