/*
 * Gathers stateless static helpers that hold no fields and need no call order. They cover string
 * building into caller-supplied builders, null-check throwers, labelled reads from a CAVLCReader,
 * and twelve intrinsic-size adapters. Each adapter wraps measurables in IntrinsicRequest objects,
 * builds a one-sided constraint and reads one dimension of the measured result; a lookahead
 * measure-and-place step sits alongside them. The rest registers lazy and grid list items, and
 * turns small integer codes into names or string resources through chains of equality tests. The
 * largest chain is a 1-to-121 interest table that interestKey and interestStringRes must keep in
 * step.
 */
package unnamed;

import android.os.Parcelable;

import com.googlecode.mp4parsercopy.h264.read.CAVLCReader;
import com.selvevan.zoe.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

import org.json.JSONObject;

/**
 * Every member is static, so the class is only a namespace and is never instantiated for its
 * behaviour.
 */
public abstract class SharedHelpers {
    /**
     * Writes first before second into the composer, then returns whatever the composer's
     * readObject yields; swapping the two writes changes what the composer holds.
     */
    public static Object readIntPair(ComposerImpl composer, int first, int second) {
        composer.writeInt(first);
        composer.writeInt(second);
        return composer.readObject();
    }
    /**
     * Joins four parts with StringBuilder appends, so ("w=", 3, ", h=", 4) yields "w=3, h=4"; a
     * null prefix makes the StringBuilder constructor throw NullPointerException.
     */
    public static String concatWithInts(String prefix, int first, String middle, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }
    /**
     * Mutates the caller's builder, so whatever it already held stays in front. A list of a and b
     * followed by ')' adds "[a, b])" through the list's toString, and a null list appends the text
     * "null".
     */
    public static String appendListAndChar(StringBuilder builder, List list, char c) {
        builder.append(list);
        builder.append(c);
        return builder.toString();
    }
    // A value of 0 means the named parameter was null.
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            NullPointerException e = new NullPointerException(StringBuilderFactory.concat(name, " must not be null"));
            Intrinsics.trimStackTrace(Intrinsics.class.getName(), e);
            throw e;
        }
    }
    /**
     * Appends the JSON text to whatever prefix the builder already carries, then passes tag, the
     * combined text and the exception on to g.a in one call; the builder stays modified
     * afterwards.
     */
    public static void logJsonError(JSONObject object, StringBuilder builder, String tag, Exception e) {
        builder.append(object.toString());
        com.jalvibex.library.util.g.a(tag, builder.toString(), e);
    }
    /**
     * Builds the label from prefix, index and suffix, so ("flag[", 2, "]") becomes "flag[2]", and
     * passes it to readBool as the name argument; IOException from the reader propagates
     * unchanged.
     */
    public static boolean readBoolKey(String prefix, int index, String suffix, CAVLCReader reader) throws IOException {
        return reader.readBool(new StringBuilder(prefix).append(index).append(suffix).toString());
    }
    /**
     * Same zero test as checkNotNull, but the message text comes from
     * Intrinsics.buildNullParameterMessage instead of a fixed suffix.
     */
    public static void checkNotNullNamed(int value, String name) {
        if (value == 0) {
            NullPointerException e = new NullPointerException(Intrinsics.buildNullParameterMessage(name));
            Intrinsics.trimStackTrace(Intrinsics.class.getName(), e);
            throw e;
        }
    }
    /**
     * Only alignmentLines and placementBlock are null-checked; width, height and scope go into the
     * PlacementResult unchecked.
     */
    public static PlacementResult createPlacementResult(int width, int height, MeasureScope scope, Map alignmentLines, Function1 placementBlock) {
        Intrinsics.checkNotNullParameter(alignmentLines, "alignmentLines");
        Intrinsics.checkNotNullParameter(placementBlock, "placementBlock");
        return new PlacementResult(width, height, scope, alignmentLines, placementBlock);
    }
    /**
     * Height queries fix the width and leave height open by calling createConstraints(width, 0,
     * 13), then read getHeight from the modifier's result. The measurable is wrapped as a
     * Max-Height IntrinsicRequest and the scope is re-wrapped with its own layout direction.
     */
    public static int modifierMaxHeight(LayoutModifier modifier, MeasureScope scope, IntrinsicMeasurable measurable, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Height);
        long constraints = CloseableGuard.createConstraints(width, 0, 13);
        return modifier.measure(new ScopeWrapper(scope, scope.getLayoutDirection()), request, constraints).getHeight();
    }
    /**
     * Node variant of the max-height query. It checks scope and node but passes measurable into
     * the IntrinsicRequest without a null check, and it tags the request with MinMax and Dimension
     * rather than the Intrinsic-prefixed values.
     */
    public static int nodeMaxHeight(LayoutNode node, MeasureScope scope, IntrinsicMeasurable measurable, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(node, "node");
        IntrinsicRequest request = new IntrinsicRequest(measurable, MinMax.Max, Dimension.Height);
        long constraints = CloseableGuard.createConstraints(width, 0, 13);
        return node.measure(new ScopeWrapper(scope, scope.getLayoutDirection()), request, constraints).getHeight();
    }
    /**
     * Wraps every element into its own Max-Height request in a list presized to the input size. An
     * element that is not an IntrinsicMeasurable throws ClassCastException, and an empty list
     * still calls the policy with an empty request list.
     */
    public static int listMaxHeight(MeasurePolicy policy, MeasureScope scope, List measurables, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        ArrayList list = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(i);
            list.add(new IntrinsicRequest(measurable, ListMinMax.Max, ListDimension.Height));
        }
        // Same width-fixed constraint as the single-measurable height queries, so all three
        // max-height paths measure under identical bounds.
        long constraints = CloseableGuard.createConstraints(width, 0, 13);
        return policy.measure(new ScopeWrapper(scope, scope.getLayoutDirection()), list, constraints).getHeight();
    }
    /**
     * Width queries mirror the height ones with the roles swapped. createConstraints(0, height, 7)
     * fixes the height, and the answer is read from getWidth instead of getHeight.
     */
    public static int modifierMaxWidth(LayoutModifier modifier, MeasureScope scope, IntrinsicMeasurable measurable, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Width);
        long constraints = CloseableGuard.createConstraints(0, height, 7);
        return modifier.measure(new ScopeWrapper(scope, scope.getLayoutDirection()), request, constraints).getWidth();
    }
    /**
     * Node variant of the max-width query; like nodeMaxHeight, it checks only scope and node.
     */
    public static int nodeMaxWidth(LayoutNode node, MeasureScope scope, IntrinsicMeasurable measurable, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(node, "node");
        IntrinsicRequest request = new IntrinsicRequest(measurable, MinMax.Max, Dimension.Width);
        long constraints = CloseableGuard.createConstraints(0, height, 7);
        return node.measure(new ScopeWrapper(scope, scope.getLayoutDirection()), request, constraints).getWidth();
    }
    /**
     * Same per-element wrapping as listMaxHeight, tagged Max-Width, with the same
     * ClassCastException and empty-list behaviour.
     */
    public static int listMaxWidth(MeasurePolicy policy, MeasureScope scope, List measurables, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        ArrayList list = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(i);
            list.add(new IntrinsicRequest(measurable, ListMinMax.Max, ListDimension.Width));
        }
        long constraints = CloseableGuard.createConstraints(0, height, 7);
        return policy.measure(new ScopeWrapper(scope, scope.getLayoutDirection()), list, constraints).getWidth();
    }
    /**
     * Runs the lookahead pass first to get a constraint value, calls endLookahead, then measures
     * the real measurable with the incoming constraints narrowed by the lookahead result. The
     * layout takes its size from the resulting placeable and uses EmptyContent.EMPTY for alignment
     * lines.
     */
    public static MeasureResult measureAndPlace(LookaheadDelegate delegate, MeasureScope scope, Measurable measurable, long constraints) {
        Intrinsics.checkNotNullParameter(scope, "$this$measure");
        // The lookahead result is a packed long that feeds CloseableGuard.constrain below, so this
        // call must come before the real measure.
        long lookaheadConstraints = delegate.lookaheadMeasure(scope, measurable, constraints);
        delegate.endLookahead();
        Placeable placeable = measurable.measure(CloseableGuard.constrain(constraints, lookaheadConstraints));
        int width = placeable.width;
        int height = placeable.height;
        // Placement is deferred: the lambda captures the placeable and runs later, when the
        // layout's placement block is invoked.
        PlacementLambda placement = new PlacementLambda(3, placeable);
        return scope.layout(width, height, EmptyContent.EMPTY, placement);
    }
    /**
     * Min variant of modifierMaxHeight: it differs only in tagging the request
     * IntrinsicMinMax.Min, and uses the same constraints and getHeight read.
     */
    public static int modifierMinHeight(LayoutModifier modifier, MeasureScope scope, IntrinsicMeasurable measurable, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Height);
        long constraints = CloseableGuard.createConstraints(width, 0, 13);
        return modifier.measure(new ScopeWrapper(scope, scope.getLayoutDirection()), request, constraints).getHeight();
    }
    /**
     * Min variant of nodeMaxHeight, with the same checks and constraint shape.
     */
    public static int nodeMinHeight(LayoutNode node, MeasureScope scope, IntrinsicMeasurable measurable, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(node, "node");
        IntrinsicRequest request = new IntrinsicRequest(measurable, MinMax.Min, Dimension.Height);
        long constraints = CloseableGuard.createConstraints(width, 0, 13);
        return node.measure(new ScopeWrapper(scope, scope.getLayoutDirection()), request, constraints).getHeight();
    }
    /**
     * Min variant of listMaxHeight; each element gets a Min-Height request.
     */
    public static int listMinHeight(MeasurePolicy policy, MeasureScope scope, List measurables, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        ArrayList list = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(i);
            list.add(new IntrinsicRequest(measurable, ListMinMax.Min, ListDimension.Height));
        }
        long constraints = CloseableGuard.createConstraints(width, 0, 13);
        return policy.measure(new ScopeWrapper(scope, scope.getLayoutDirection()), list, constraints).getHeight();
    }
    /**
     * Min variant of modifierMaxWidth, with the height-fixed constraint and a getWidth read.
     */
    public static int modifierMinWidth(LayoutModifier modifier, MeasureScope scope, IntrinsicMeasurable measurable, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Width);
        long constraints = CloseableGuard.createConstraints(0, height, 7);
        return modifier.measure(new ScopeWrapper(scope, scope.getLayoutDirection()), request, constraints).getWidth();
    }
    /**
     * Min variant of nodeMaxWidth.
     */
    public static int nodeMinWidth(LayoutNode node, MeasureScope scope, IntrinsicMeasurable measurable, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(node, "node");
        IntrinsicRequest request = new IntrinsicRequest(measurable, MinMax.Min, Dimension.Width);
        long constraints = CloseableGuard.createConstraints(0, height, 7);
        return node.measure(new ScopeWrapper(scope, scope.getLayoutDirection()), request, constraints).getWidth();
    }
    /**
     * Min variant of listMaxWidth; each element gets a Min-Width request.
     */
    public static int listMinWidth(MeasurePolicy policy, MeasureScope scope, List measurables, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        ArrayList list = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(i);
            list.add(new IntrinsicRequest(measurable, ListMinMax.Min, ListDimension.Width));
        }
        long constraints = CloseableGuard.createConstraints(0, height, 7);
        return policy.measure(new ScopeWrapper(scope, scope.getLayoutDirection()), list, constraints).getWidth();
    }
    /**
     * Builds a spring spec from the constants 0.0F and 400.0F plus the current clock time wrapped
     * in a TimeDuration, then chains a SpringNode holding that spec onto the given modifier. The
     * result is a new modifier and the input one stays as it was.
     */
    public static Modifier applyFadeIn(ComposeReceiver receiver, Modifier modifier) {
        int unit = TimeDuration.UNIT;
        long now = Clock.now();
        SpringSpec spring = StringUtils.spring(0.0F, 400.0F, new TimeDuration(now), 1);
        // getClass on a null receiver throws NullPointerException, so this line works as the
        // receiver's null check.
        receiver.getClass();
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return modifier.then(new SpringNode(spring));
    }
    /**
     * The item has a null key, a PairingLambda and a composable wrapper around content built with
     * the fixed key -735119482. It is appended to scope.intervals with 1 as the leading argument,
     * the slot that addItemContent fills with its caller's index.
     */
    public static void addSingleItem(LazyScope scope, ComposeGroup content) {
        scope.getClass();
        LazyItem item = new LazyItem(null, new PairingLambda(null, 1), CoroutineUtils.composableLambda(new ComposableItemWrapper(content, 0), true, -735119482));
        scope.intervals.add(1, item);
    }
    /**
     * Reuses the scope's own key function for the item and uses IndexedConverter.intConsumerB as
     * its converter. content is checked under the name "itemContent" before the item is built, so
     * a null content fails before anything reaches scope.intervals.
     */
    public static void addItemContent(GridScope scope, int index, ComposeGroup content) {
        IndexedConverter intConsumerB = IndexedConverter.intConsumerB;
        scope.getClass();
        Intrinsics.checkNotNullParameter(content, "itemContent");
        GridItem item = new GridItem(null, scope.key, intConsumerB, content);
        scope.intervals.add(index, item);
    }
    // Bit 2 of the mask drops the key, bit 4 supplies the default content type.
    public static void addItemOptional(LazyScope scope, int index, Function1 key, ComposeGroup content, int mask) {
        // Mask 6 passes a null key and intConsumer; mask 0 passes the caller's key and a null
        // type; mask 2 passes a null key and a null type.
        scope.add(index, (mask & 2) != 0 ? null : key, (mask & 4) != 0 ? IndexedConverter.intConsumer : null, content);
    }
    /**
     * Same label building as readBoolKey, but it reads an unsigned Exp-Golomb value through
     * readUE; ("idx", 0, "") gives the label "idx0".
     */
    public static int readUnsignedKey(String prefix, int index, String suffix, CAVLCReader reader) throws IOException {
        return reader.readUE(new StringBuilder(prefix).append(index).append(suffix).toString());
    }
    /**
     * Creates the block, has the composer record it, and returns the very instance that was
     * recorded, so the caller and composer share one object.
     */
    public static ComposeBlock readNewObject(ComposerImpl composer) {
        ComposeBlock block = new ComposeBlock();
        composer.recordBlock(block);
        return block;
    }
    /**
     * Offers a fixed one-element iterator holding a fresh ConfigProviderImpl, so every call builds
     * a new provider. The Arrays.asList iterator rejects remove with
     * UnsupportedOperationException.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ConfigProvider[]{new ConfigProviderImpl()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
    /**
     * Takes no input and does nothing; callers get no side effect.
     */
    public static void noOp() {
    }
    /**
     * Passes silently only for null; any non-null Parcelable throws a ClassCastException that has
     * no message.
     */
    public static void rejectParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }
    /**
     * Accepts only 1, 2 or 3, so 2 returns "Factory".
     */
    public static String scopeName(int i) {
        if (i == 1) {
            return "Singleton";
        }
        if (i == 2) {
            return "Factory";
        }
        if (i != 3) {
            // throw null raises NullPointerException, so any code other than 1 to 3, including 0
            // or negatives, fails here.
            throw null;
        }
        return "Scoped";
    }
    /**
     * Maps 1 to 10 to token names, so 3 gives "BEGIN_OBJECT" and 10 gives "END_DOCUMENT".
     */
    public static String jsonTokenName(int token) {
        if (token == 1) {
            return "BEGIN_ARRAY";
        }
        if (token == 2) {
            return "END_ARRAY";
        }
        if (token == 3) {
            return "BEGIN_OBJECT";
        }
        if (token == 4) {
            return "END_OBJECT";
        }
        if (token == 5) {
            return "NAME";
        }
        if (token == 6) {
            return "STRING";
        }
        if (token == 7) {
            return "NUMBER";
        }
        if (token == 8) {
            return "BOOLEAN";
        }
        if (token == 9) {
            return "NULL";
        }
        if (token == 10) {
            return "END_DOCUMENT";
        }
        // Out-of-range codes return the four-letter text "null", not a null reference, so callers
        // never get null back.
        return "null";
    }
    /**
     * Gives exactly the same mapping and "null" fallback as jsonTokenName, so the two must be
     * changed together to stay equal.
     */
    public static String jsonTokenLabel(int i) {
        if (i == 1) {
            return "BEGIN_ARRAY";
        }
        if (i == 2) {
            return "END_ARRAY";
        }
        if (i == 3) {
            return "BEGIN_OBJECT";
        }
        if (i == 4) {
            return "END_OBJECT";
        }
        if (i == 5) {
            return "NAME";
        }
        if (i == 6) {
            return "STRING";
        }
        if (i == 7) {
            return "NUMBER";
        }
        if (i == 8) {
            return "BOOLEAN";
        }
        if (i == 9) {
            return "NULL";
        }
        if (i == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }
    /**
     * Maps 1 to 7 to layer kinds; 4 returns uppercase "NULL", which differs from the lowercase
     * "null" fallback for unknown codes.
     */
    public static String layerTypeName(int layerType) {
        if (layerType == 1) {
            return "PRE_COMP";
        }
        if (layerType == 2) {
            return "SOLID";
        }
        if (layerType == 3) {
            return "IMAGE";
        }
        if (layerType == 4) {
            return "NULL";
        }
        if (layerType == 5) {
            return "SHAPE";
        }
        if (layerType == 6) {
            return "TEXT";
        }
        if (layerType == 7) {
            return "UNKNOWN";
        }
        // Reached for 0, negatives and anything above 7.
        return "null";
    }

    /**
     * Maps 1 to 5 to layout pass names, so 4 returns "LookaheadLayingOut"; other codes give the
     * text "null".
     */
    public static String layoutPassName(int i) {
        if (i == 1) {
            return "Measuring";
        }
        if (i == 2) {
            return "LookaheadMeasuring";
        }
        if (i == 3) {
            return "LayingOut";
        }
        if (i == 4) {
            return "LookaheadLayingOut";
        }
        if (i == 5) {
            return "Idle";
        }
        return "null";
    }
    /**
     * Maps 1 to 3 to usage names, with the text "null" for any other value, so 3 returns
     * "NotUsed".
     */
    public static String usageScopeName(int usage) {
        if (usage == 1) {
            return "InMeasureBlock";
        }
        if (usage == 2) {
            return "InLayoutBlock";
        }
        if (usage == 3) {
            return "NotUsed";
        }
        return "null";
    }
    /**
     * Maps only 1 and 2; 2 gives "History", and any other feedType gives the text "null".
     */
    public static String listTypeName(int feedType) {
        if (feedType == 1) {
            return "WhoLikesMe";
        }
        if (feedType == 2) {
            return "History";
        }
        return "null";
    }
    /**
     * Delegates entirely to ScaleMode.createArray with the count 121; interestKey and
     * interestStringRes accept exactly the codes 1 through 121.
     */
    public static int[] _values() {
        return ScaleMode.createArray(121);
    }
    /**
     * Falls back to -1 through getOrDefault. A stored value that is not an Integer fails the cast
     * with ClassCastException.
     */
    public static int readIntPref(PrefStore prefs) {
        return (Integer) prefs.getOrDefault(PrefStore.INT_DEFAULT_KEY, -1);
    }
    /**
     * Unlike its neighbours it has no default, so if get returns null the unboxing to int throws
     * NullPointerException.
     */
    public static int readRequiredIntPref(PrefStore prefs) {
        return (Integer) prefs.get(PrefStore.REQUIRED_KEY);
    }
    /**
     * Same as readIntPref, but the fallback is 0 and it reads ZERO_DEFAULT_KEY.
     */
    public static int readIntPrefZero(PrefStore prefs) {
        return (Integer) prefs.getOrDefault(PrefStore.ZERO_DEFAULT_KEY, 0);
    }
    /**
     * Codes run alphabetically from 1 "acting" to 121 "zero_waste", so 5 gives "art" and 79 gives
     * "r_c". Adding or reordering an interest must shift interestStringRes the same way, or keys
     * and labels drift apart.
     */
    public static String interestKey(int interestKey) {
        if (interestKey == 1) {
            return "acting";
        }
        if (interestKey == 2) {
            return "alternative_scene";
        }
        if (interestKey == 3) {
            return "animals";
        }
        if (interestKey == 4) {
            return "architecture";
        }
        if (interestKey == 5) {
            return "art";
        }
        if (interestKey == 6) {
            return "astrology";
        }
        if (interestKey == 7) {
            return "baseball";
        }
        if (interestKey == 8) {
            return "basketball";
        }
        if (interestKey == 9) {
            return "board_games";
        }
        if (interestKey == 10) {
            return "books";
        }
        if (interestKey == 11) {
            return "bowling";
        }
        if (interestKey == 12) {
            return "boxing";
        }
        if (interestKey == 13) {
            return "cars";
        }
        if (interestKey == 14) {
            return "cheerleading";
        }
        if (interestKey == 15) {
            return "chess";
        }
        if (interestKey == 16) {
            return "climbing";
        }
        if (interestKey == 17) {
            return "coffee_enthusiast";
        }
        if (interestKey == 18) {
            return "comics_fan";
        }
        if (interestKey == 19) {
            return "cooking";
        }
        if (interestKey == 20) {
            return "cosplay";
        }
        if (interestKey == 21) {
            return "cycling";
        }
        if (interestKey == 22) {
            return "dancing";
        }
        if (interestKey == 23) {
            return "darts";
        }
        if (interestKey == 24) {
            return "digital_arts";
        }
        if (interestKey == 25) {
            return "drawing";
        }
        if (interestKey == 26) {
            return "eating_out";
        }
        if (interestKey == 27) {
            return "embroidery";
        }
        if (interestKey == 28) {
            return "environment";
        }
        if (interestKey == 29) {
            return "exercise";
        }
        if (interestKey == 30) {
            return "fantasy";
        }
        if (interestKey == 31) {
            return "fashion";
        }
        if (interestKey == 32) {
            return "fishing";
        }
        if (interestKey == 33) {
            return "floorball";
        }
        if (interestKey == 34) {
            return "flower_arranging";
        }
        if (interestKey == 35) {
            return "football";
        }
        if (interestKey == 36) {
            return "foreign_languages";
        }
        if (interestKey == 37) {
            return "gaming";
        }
        if (interestKey == 38) {
            return "gardening";
        }
        if (interestKey == 39) {
            return "geocaching";
        }
        if (interestKey == 40) {
            return "golf";
        }
        if (interestKey == 41) {
            return "guns";
        }
        if (interestKey == 42) {
            return "gymnastics";
        }
        if (interestKey == 43) {
            return "hiking";
        }
        if (interestKey == 44) {
            return "home_brewing";
        }
        if (interestKey == 45) {
            return "horse_riding";
        }
        if (interestKey == 46) {
            return "hunting";
        }
        if (interestKey == 47) {
            return "ice_skating";
        }
        if (interestKey == 48) {
            return "internet";
        }
        if (interestKey == 49) {
            return "jewelry_making";
        }
        if (interestKey == 50) {
            return "jigsaw_puzzles";
        }
        if (interestKey == 51) {
            return "kite_boarding";
        }
        if (interestKey == 52) {
            return "kites";
        }
        if (interestKey == 53) {
            return "knitting";
        }
        if (interestKey == 54) {
            return "lasergame";
        }
        if (interestKey == 55) {
            return "lego";
        }
        if (interestKey == 56) {
            return "longboarding";
        }
        if (interestKey == 57) {
            return "magic";
        }
        if (interestKey == 58) {
            return "marksmanship";
        }
        if (interestKey == 59) {
            return "martial_arts";
        }
        if (interestKey == 60) {
            return "meditation";
        }
        if (interestKey == 61) {
            return "model_cars";
        }
        if (interestKey == 62) {
            return "motorcycles";
        }
        if (interestKey == 63) {
            return "mountain_biking";
        }
        if (interestKey == 64) {
            return "mountain_climbing";
        }
        if (interestKey == 65) {
            return "music";
        }
        if (interestKey == 66) {
            return "musical_instruments";
        }
        if (interestKey == 67) {
            return "nail_art";
        }
        if (interestKey == 68) {
            return "new_age";
        }
        if (interestKey == 69) {
            return "origami";
        }
        if (interestKey == 70) {
            return "paintball";
        }
        if (interestKey == 71) {
            return "painting";
        }
        if (interestKey == 72) {
            return "parachuting";
        }
        if (interestKey == 73) {
            return "paragliding";
        }
        if (interestKey == 74) {
            return "parkour";
        }
        if (interestKey == 75) {
            return "photography";
        }
        if (interestKey == 76) {
            return "piano";
        }
        if (interestKey == 77) {
            return "pole_dancing";
        }
        if (interestKey == 78) {
            return "pottery";
        }
        // Code 79 gives the key "r_c", while interestStringRes maps the same code to R.string.rc,
        // so key text and resource name differ here.
        if (interestKey == 79) {
            return "r_c";
        }
        if (interestKey == 80) {
            return "rafting";
        }
        if (interestKey == 81) {
            return "reading";
        }
        if (interestKey == 82) {
            return "relaxing";
        }
        if (interestKey == 83) {
            return "rescuing";
        }
        if (interestKey == 84) {
            return "robotics";
        }
        if (interestKey == 85) {
            return "roleplaying";
        }
        if (interestKey == 86) {
            return "running";
        }
        if (interestKey == 87) {
            return "scrapbooking";
        }
        if (interestKey == 88) {
            return "scuba_diving";
        }
        if (interestKey == 89) {
            return "self_defense";
        }
        if (interestKey == 90) {
            return "sewing";
        }
        if (interestKey == 91) {
            return "shopping";
        }
        if (interestKey == 92) {
            return "singing";
        }
        if (interestKey == 93) {
            return "skateboarding";
        }
        if (interestKey == 94) {
            return "skiing";
        }
        if (interestKey == 95) {
            return "soccer";
        }
        if (interestKey == 96) {
            return "socializing";
        }
        if (interestKey == 97) {
            return "stamp_collecting";
        }
        if (interestKey == 98) {
            return "storytelling";
        }
        if (interestKey == 99) {
            return "surfing";
        }
        if (interestKey == 100) {
            return "swimming";
        }
        if (interestKey == 101) {
            return "tattoos";
        }
        if (interestKey == 102) {
            return "tea_tasting";
        }
        if (interestKey == 103) {
            return "tennis";
        }
        if (interestKey == 104) {
            return "tetris";
        }
        if (interestKey == 105) {
            return "textiles";
        }
        if (interestKey == 106) {
            return "toys";
        }
        if (interestKey == 107) {
            return "travelling";
        }
        if (interestKey == 108) {
            return "tutoring_children";
        }
        if (interestKey == 109) {
            return "tv_watching";
        }
        if (interestKey == 110) {
            return "urban_exploration";
        }
        if (interestKey == 111) {
            return "video_games";
        }
        if (interestKey == 112) {
            return "violin";
        }
        if (interestKey == 113) {
            return "volunteer";
        }
        if (interestKey == 114) {
            return "walking";
        }
        if (interestKey == 115) {
            return "windsurfing";
        }
        if (interestKey == 116) {
            return "woodworking";
        }
        if (interestKey == 117) {
            return "wrestling";
        }
        if (interestKey == 118) {
            return "writing";
        }
        if (interestKey == 119) {
            return "writing_music";
        }
        // 120 is the last equality test before the closing guard, which leaves 121 as the only
        // remaining code that returns normally.
        if (interestKey == 120) {
            return "yoga";
        }
        // Any code outside 1 to 121 hits throw null and raises NullPointerException instead of
        // returning a fallback string.
        if (interestKey != 121) {
            throw null;
        }
        return "zero_waste";
    }

    /**
     * Uses the same 1 to 121 numbering as interestKey and returns the matching R.string id, so 1
     * gives R.string.acting and 121 gives R.string.zero_waste.
     */
    public static int interestStringRes(int id) {
        if (id == 1) {
            return R.string.acting;
        }
        if (id == 2) {
            return R.string.alternative_scene;
        }
        if (id == 3) {
            return R.string.animals;
        }
        if (id == 4) {
            return R.string.architecture;
        }
        if (id == 5) {
            return R.string.art;
        }
        if (id == 6) {
            return R.string.astrology;
        }
        if (id == 7) {
            return R.string.baseball;
        }
        if (id == 8) {
            return R.string.basketball;
        }
        if (id == 9) {
            return R.string.board_games;
        }
        if (id == 10) {
            return R.string.books;
        }
        if (id == 11) {
            return R.string.bowling;
        }
        if (id == 12) {
            return R.string.boxing;
        }
        if (id == 13) {
            return R.string.cars;
        }
        if (id == 14) {
            return R.string.cheerleading;
        }
        if (id == 15) {
            return R.string.chess;
        }
        if (id == 16) {
            return R.string.climbing;
        }
        if (id == 17) {
            return R.string.coffee_enthusiast;
        }
        if (id == 18) {
            return R.string.comics_fan;
        }
        if (id == 19) {
            return R.string.cooking;
        }
        if (id == 20) {
            return R.string.cosplay;
        }
        if (id == 21) {
            return R.string.cycling;
        }
        if (id == 22) {
            return R.string.dancing;
        }
        if (id == 23) {
            return R.string.darts;
        }
        if (id == 24) {
            return R.string.digital_arts;
        }
        if (id == 25) {
            return R.string.drawing;
        }
        if (id == 26) {
            return R.string.eating_out;
        }
        if (id == 27) {
            return R.string.embroidery;
        }
        if (id == 28) {
            return R.string.environment;
        }
        if (id == 29) {
            return R.string.exercise;
        }
        if (id == 30) {
            return R.string.fantasy;
        }
        if (id == 31) {
            return R.string.fashion;
        }
        if (id == 32) {
            return R.string.fishing;
        }
        if (id == 33) {
            return R.string.floorball;
        }
        if (id == 34) {
            return R.string.flower_arranging;
        }
        if (id == 35) {
            return R.string.football;
        }
        if (id == 36) {
            return R.string.foreign_languages;
        }
        if (id == 37) {
            return R.string.gaming;
        }
        if (id == 38) {
            return R.string.gardening;
        }
        if (id == 39) {
            return R.string.geocaching;
        }
        if (id == 40) {
            return R.string.golf;
        }
        if (id == 41) {
            return R.string.guns;
        }
        if (id == 42) {
            return R.string.gymnastics;
        }
        if (id == 43) {
            return R.string.hiking;
        }
        if (id == 44) {
            return R.string.home_brewing;
        }
        if (id == 45) {
            return R.string.horse_riding;
        }
        if (id == 46) {
            return R.string.hunting;
        }
        if (id == 47) {
            return R.string.ice_skating;
        }
        if (id == 48) {
            return R.string.internet;
        }
        if (id == 49) {
            return R.string.jewelry_making;
        }
        if (id == 50) {
            return R.string.jigsaw_puzzles;
        }
        if (id == 51) {
            return R.string.kite_boarding;
        }
        if (id == 52) {
            return R.string.kites;
        }
        if (id == 53) {
            return R.string.knitting;
        }
        if (id == 54) {
            return R.string.lasergame;
        }
        if (id == 55) {
            return R.string.lego;
        }
        if (id == 56) {
            return R.string.longboarding;
        }
        if (id == 57) {
            return R.string.magic;
        }
        if (id == 58) {
            return R.string.marksmanship;
        }
        if (id == 59) {
            return R.string.martial_arts;
        }
        if (id == 60) {
            return R.string.meditation;
        }
        if (id == 61) {
            return R.string.model_cars;
        }
        if (id == 62) {
            return R.string.motorcycles;
        }
        if (id == 63) {
            return R.string.mountain_biking;
        }
        if (id == 64) {
            return R.string.mountain_climbing;
        }
        if (id == 65) {
            return R.string.music;
        }
        if (id == 66) {
            return R.string.musical_instruments;
        }
        if (id == 67) {
            return R.string.nail_art;
        }
        if (id == 68) {
            return R.string.new_age;
        }
        if (id == 69) {
            return R.string.origami;
        }
        if (id == 70) {
            return R.string.paintball;
        }
        if (id == 71) {
            return R.string.painting;
        }
        if (id == 72) {
            return R.string.parachuting;
        }
        if (id == 73) {
            return R.string.paragliding;
        }
        if (id == 74) {
            return R.string.parkour;
        }
        if (id == 75) {
            return R.string.photography;
        }
        if (id == 76) {
            return R.string.piano;
        }
        if (id == 77) {
            return R.string.pole_dancing;
        }
        if (id == 78) {
            return R.string.pottery;
        }
        // Resource name rc, unlike the "r_c" key that interestKey returns for the same code.
        if (id == 79) {
            return R.string.rc;
        }
        if (id == 80) {
            return R.string.rafting;
        }
        if (id == 81) {
            return R.string.reading;
        }
        if (id == 82) {
            return R.string.relaxing;
        }
        if (id == 83) {
            return R.string.rescuing;
        }
        if (id == 84) {
            return R.string.robotics;
        }
        if (id == 85) {
            return R.string.roleplaying;
        }
        if (id == 86) {
            return R.string.running;
        }
        if (id == 87) {
            return R.string.scrapbooking;
        }
        if (id == 88) {
            return R.string.scuba_diving;
        }
        if (id == 89) {
            return R.string.self_defense;
        }
        if (id == 90) {
            return R.string.sewing;
        }
        if (id == 91) {
            return R.string.shopping;
        }
        if (id == 92) {
            return R.string.singing;
        }
        if (id == 93) {
            return R.string.skateboarding;
        }
        if (id == 94) {
            return R.string.skiing;
        }
        if (id == 95) {
            return R.string.soccer;
        }
        if (id == 96) {
            return R.string.socializing;
        }
        if (id == 97) {
            return R.string.stamp_collecting;
        }
        if (id == 98) {
            return R.string.storytelling;
        }
        if (id == 99) {
            return R.string.surfing;
        }
        if (id == 100) {
            return R.string.swimming;
        }
        if (id == 101) {
            return R.string.tattoos;
        }
        if (id == 102) {
            return R.string.tea_tasting;
        }
        if (id == 103) {
            return R.string.tennis;
        }
        if (id == 104) {
            return R.string.tetris;
        }
        if (id == 105) {
            return R.string.textiles;
        }
        if (id == 106) {
            return R.string.toys;
        }
        if (id == 107) {
            return R.string.travelling;
        }
        if (id == 108) {
            return R.string.tutoring_children;
        }
        if (id == 109) {
            return R.string.tv_watching;
        }
        if (id == 110) {
            return R.string.urban_exploration;
        }
        if (id == 111) {
            return R.string.video_games;
        }
        if (id == 112) {
            return R.string.violin;
        }
        if (id == 113) {
            return R.string.volunteer;
        }
        if (id == 114) {
            return R.string.walking;
        }
        if (id == 115) {
            return R.string.windsurfing;
        }
        if (id == 116) {
            return R.string.woodworking;
        }
        if (id == 117) {
            return R.string.wrestling;
        }
        if (id == 118) {
            return R.string.writing;
        }
        if (id == 119) {
            return R.string.writing_music;
        }
        if (id == 120) {
            return R.string.yoga;
        }
        // As in interestKey, unknown codes raise NullPointerException through throw null, so both
        // tables fail the same way on bad input.
        if (id != 121) {
            throw null;
        }
        return R.string.zero_waste;
    }

    /**
     * Adds offset to the index that ScaleMode.toIndex derives from itemType, then multiplies by
     * stride. An index of 2 with offset 1 and stride 4 gives (2 + 1) * 4 = 12. The arithmetic is
     * plain int, so large values wrap without an exception.
     */
    public static int computeSlot(int itemType, int offset, int stride) {
        return (ScaleMode.toIndex(itemType) + offset) * stride;
    }
}
