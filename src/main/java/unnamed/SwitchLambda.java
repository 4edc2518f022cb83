/*
 * A single-argument function whose id selects one of many small conversions. Ids 0 to 7 rebuild
 * values from saved forms, mostly two-element lists in which FALSE or null marks an absent entry.
 * Other ids null-check a scope, read view-tree tags or parents, test weak references, dispose
 * effects or search a StateTracker's entries. Branches shared by several ids live in
 * getParentView, isCleared and configureStates, which switch on the same id. An argument of the
 * wrong type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.selvevan.zoe.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class SwitchLambda extends LambdaBase implements Mapper {
  /**
   * These are shared instances for ids 0 to 24. An instance holds nothing but its id, so one
   * object per id can be reused everywhere.
   */
  public static final SwitchLambda variant0 = new SwitchLambda(0);
  public static final SwitchLambda variant1 = new SwitchLambda(1);
  public static final SwitchLambda variant2 = new SwitchLambda(2);
  public static final SwitchLambda variant3 = new SwitchLambda(3);
  public static final SwitchLambda variant4 = new SwitchLambda(4);
  public static final SwitchLambda variant5 = new SwitchLambda(5);
  public static final SwitchLambda variant6 = new SwitchLambda(6);
  public static final SwitchLambda variant7 = new SwitchLambda(7);
  public static final SwitchLambda variant8 = new SwitchLambda(8);
  public static final SwitchLambda variant9 = new SwitchLambda(9);
  public static final SwitchLambda variant10 = new SwitchLambda(10);
  public static final SwitchLambda variant11 = new SwitchLambda(11);
  public static final SwitchLambda variant12 = new SwitchLambda(12);
  public static final SwitchLambda variant13 = new SwitchLambda(13);
  public static final SwitchLambda variant14 = new SwitchLambda(14);
  public static final SwitchLambda variant15 = new SwitchLambda(15);
  public static final SwitchLambda variant16 = new SwitchLambda(16);
  public static final SwitchLambda variant17 = new SwitchLambda(17);
  public static final SwitchLambda variant18 = new SwitchLambda(18);
  public static final SwitchLambda variant19 = new SwitchLambda(19);
  public static final SwitchLambda variant20 = new SwitchLambda(20);
  public static final SwitchLambda variant21 = new SwitchLambda(21);
  public static final SwitchLambda variant22 = new SwitchLambda(22);
  public static final SwitchLambda variant23 = new SwitchLambda(23);
  public static final SwitchLambda variant24 = new SwitchLambda(24);

  public final int id;

  public SwitchLambda(int id) {
    super(1);
    this.id = id;
  }

  @Override public final Object invoke(Object arg) {
    Unit unit = Unit.INSTANCE;
    LoadKind refresh = LoadKind.REFRESH;
    int variant = this.id;
    UnitType unitType = null;
    Integer integer = null;
    PackedUnit secondUnit = null;
    Object found = null;
    switch (variant) {
      case 0: {
        AccountScreens.checkNotNullParameter(arg, "it");
        // The argument is unboxed as an Integer, so any other Number type fails here.
        int intValue = (Integer) arg;
        return new IntBox(intValue);
      }
      case 1: {
        AccountScreens.checkNotNullParameter(arg, "it");
        List list = (List) arg;
        // Needs at least two Numbers of any kind; for example, [1, 2.5] gives FloatPair(1.0f,
        // 2.5f).
        float firstValue = ((Number) list.get(0)).floatValue();
        float secondValue = ((Number) list.get(1)).floatValue();
        return new FloatPair(firstValue, secondValue);
      }
      case 2: {
        AccountScreens.checkNotNullParameter(arg, "it");
        List list = (List) arg;
        Object defaultPair = UnitPair.DEFAULT;
        Object first = list.get(0);
        UnitType[] types = PackedUnit.TYPES;
        ValueSaver saver = Savers.packedUnitSaver;
        Boolean falseValue = Boolean.FALSE;
        PackedUnit firstUnit;
        // Each element is either absent, meaning FALSE or null, or a saved form restored by
        // packedUnitSaver. Both must be present, or checkNotNull throws.
        if (AccountScreens.areEqual(first, falseValue) || first == null) {
          firstUnit = null;
        } else {
          firstUnit = (PackedUnit) saver.restore.invoke(first);
        }
        AccountScreens.checkNotNull(firstUnit);
        Object second = list.get(1);
        if (!AccountScreens.areEqual(second, falseValue) && second != null) {
          secondUnit = (PackedUnit) saver.restore.invoke(second);
          found = secondUnit;
        }
        AccountScreens.checkNotNull(found);
        long secondValue = secondUnit.value;
        long firstValue = firstUnit.value;
        // The pair takes the first unit's value first, even though secondValue is read before it.
        return new UnitPair(firstValue, secondValue);
      }
      case 3: {
        AccountScreens.checkNotNullParameter(arg, "it");
        List list = (List) arg;
        Object first = list.get(0);
        Number number;
        // Both elements must be non-null Integers; for example, [2, 7] becomes
        // PackedRange(Packing.packRange(2, 7)).
        if (first != null) {
          number = (Integer) first;
        } else {
          number = null;
        }
        AccountScreens.checkNotNull(number);
        int intValue = number.intValue();
        Object second = list.get(1);
        if (second != null) {
          integer = (Integer) second;
          found = integer;
        }
        AccountScreens.checkNotNull(found);
        long packed = Packing.packRange(intValue, integer.intValue());
        return new PackedRange(packed);
      }
      case 4: {
        AccountScreens.checkNotNullParameter(arg, "it");
        List list = (List) arg;
        Object first = list.get(0);
        Number number;
        // Expects a Float and then a UnitType. The unit's value is the first argument to packUnit
        // and the float the second.
        if (first != null) {
          number = (Float) first;
        } else {
          number = null;
        }
        AccountScreens.checkNotNull(number);
        float floatValue = number.floatValue();
        Object second = list.get(1);
        if (second != null) {
          unitType = (UnitType) second;
          found = unitType;
        }
        AccountScreens.checkNotNull(found);
        long packed = Packing.packUnit(unitType.value, floatValue);
        return new PackedUnit(packed);
      }
      case 5: {
        AccountScreens.checkNotNullParameter(arg, "it");
        String text = (String) arg;
        return new StringTag(text);
      }
      case 6: {
        AccountScreens.checkNotNullParameter(arg, "it");
        String text = (String) arg;
        return new TextTag(text);
      }
      case 7: {
        AccountScreens.checkNotNullParameter(arg, "it");
        List list = (List) arg;
        Object first = list.get(0);
        ValueSaver textSaver = Savers.styledTextSaver;
        Boolean falseValue = Boolean.FALSE;
        StyledText styledText;
        // Element 0 is restored through styledTextSaver and element 1 through rangeSaver. Each
        // treats FALSE or null as absent, and either one being absent throws at its checkNotNull.
        if (AccountScreens.areEqual(first, falseValue) || first == null) {
          styledText = null;
        } else {
          styledText = (StyledText) textSaver.restore.invoke(first);
        }
        AccountScreens.checkNotNull(styledText);
        Object second = list.get(1);
        int defaultRange = PackedRange.DEFAULT_VALUE;
        ValueSaver rangeSaver = Savers.rangeSaver;
        PackedRange range;
        if (AccountScreens.areEqual(second, falseValue) || second == null) {
          range = null;
        } else {
          range = (PackedRange) rangeSaver.restore.invoke(second);
        }
        AccountScreens.checkNotNull(range);
        long rangeValue = range.value;
        return new StyledTextRange(styledText, rangeValue, null);
      }
      case 8: {
        // Ids 8 and 10 only null-check the list and return Unit.
        List list = (List) arg;
        switch (variant) {
          case 8:
            AccountScreens.checkNotNullParameter(list, "it");
            break;
          default:
            AccountScreens.checkNotNullParameter(list, "it");
            break;
        }
        return unit;
      }
      case 9: {
        // Ids 9 and 11 read the value and return Unit; a null argument throws NullPointerException
        // at the field access.
        int value = ((IndexValue) arg).value;
        return unit;
      }
      case 10: {
        List list = (List) arg;
        switch (variant) {
          case 8:
            AccountScreens.checkNotNullParameter(list, "it");
            break;
          default:
            AccountScreens.checkNotNullParameter(list, "it");
            break;
        }
        return unit;
      }
      case 11: {
        int value = ((IndexValue) arg).value;
        return unit;
      }
      case 12:
        // Ids 12 to 14 only null-check their receiver and return Unit.
        AccountScreens.checkNotNullParameter((LayoutScope) arg, "$this$layout");
        return unit;
      case 13:
        AccountScreens.checkNotNullParameter((SemanticsScope) arg, "$this$semantics");
        return unit;
      case 14:
        AccountScreens.checkNotNullParameter((View) arg, "$this$null");
        return unit;
      case 15:
        AccountScreens.checkNotNullParameter((InitializerScope) arg, "$this$initializer");
        // Each call returns a fresh InitializedModel.
        return new InitializedModel();
      case 16:
        // Ids 16 and 18 return the parent view, or null when there is none; see getParentView.
        return getParentView((View) arg);
      case 17: {
        View view = (View) arg;
        AccountScreens.checkNotNullParameter(view, "viewParent");
        // Returns the lifecycle holder stored on the view, or null when the tag is unset or holds
        // another type, since found is still null here.
        Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
        return tag instanceof LifecycleHolder ? (LifecycleHolder) tag : found;
      }
      case 18:
        return getParentView((View) arg);
      case 19: {
        View view = (View) arg;
        AccountScreens.checkNotNullParameter(view, "view");
        // This is the same lookup as id 17, but for the view model store tag.
        Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
        return tag instanceof ViewModelStoreHolder ? (ViewModelStoreHolder) tag : found;
      }
      case 20: {
        EffectHandle handle = (EffectHandle) arg;
        AccountScreens.checkNotNullParameter(handle, "it");
        // Any handle that isn't a TaggedEffectHandle throws here. Every kind disposes its target
        // in the same way.
        TaggedEffectHandle tagged = (TaggedEffectHandle) handle;
        int kind = tagged.kind;
        EffectTarget target = tagged.target;
        switch (kind) {
          case 0:
            target.dispose();
            break;
          default:
            target.dispose();
            break;
        }
        return unit;
      }
      case 21:
        // Ids 21 to 23 report true once the referent has been cleared; see isCleared.
        return isCleared((WeakReference) arg);
      case 22:
        return isCleared((WeakReference) arg);
      case 23:
        return isCleared((WeakReference) arg);
      case 24: {
        ValueProvider provider = (ValueProvider) arg;
        AccountScreens.checkNotNullParameter(provider, "it");
        // The provider's return value is discarded, so only its side effects matter.
        provider.invoke();
        return unit;
      }
      case 25:
        configureStates((StateTracker) arg);
        return unit;
      case 26:
        configureStates((StateTracker) arg);
        return unit;
      case 27: {
        StateTracker tracker = (StateTracker) arg;
        AccountScreens.checkNotNullParameter(tracker, "it");
        // Each pass sets matched to 1 for a non-REFRESH entry whose slot in tracker.states is 1,
        // which ends the loop; anything else sets 0 and moves on. For entries [REFRESH, APPEND]
        // with states[APPEND.ordinal()] == 1, the result is KindedEntry(APPEND, its value). An
        // empty list or no match gives null.
        Iterator iterator = tracker.entries.iterator();
        Object entry;
        int matched;
        // finds the first non-refresh entry whose state is 1
        do {
          if (!iterator.hasNext()) {
            entry = null;
            break;
          }
          entry = iterator.next();
          LoadKind kind = ((StateEntry) entry).loadKind;
          if (kind != refresh) {
            int ordinal = kind.ordinal();
            if (tracker.states[ordinal] == 1) {
              matched = 1;
              continue;
            }
          }
          matched = 0;
        } while (matched == 0);
        StateEntry stateEntry = (StateEntry) entry;
        if (stateEntry != null) {
          EntryValue value = stateEntry.value;
          LoadKind kind = stateEntry.loadKind;
          found = new KindedEntry(kind, value);
        }
        return found;
      }
      case 28: {
        StateTracker tracker = (StateTracker) arg;
        AccountScreens.checkNotNullParameter(tracker, "it");
        Iterator iterator = tracker.entries.iterator();
        Object entry;
        // Stops at the first entry whose kind is REFRESH and returns its value, or null if no
        // entry matches.
        do {
          if (!iterator.hasNext()) {
            entry = null;
            break;
          }
          entry = iterator.next();
        } while ((((StateEntry) entry).loadKind == refresh ? 1 : 0) == 0);
        StateEntry stateEntry = (StateEntry) entry;
        return stateEntry != null ? stateEntry.value : found;
      }
      default: {
        // Any id without its own case, such as 29 or a negative one, calls convert on the
        // argument.
        Convertible convertible = (Convertible) arg;
        AccountScreens.checkNotNullParameter(convertible, "obj");
        return convertible.convert();
      }
    }
  }

  /**
   * Both branches behave the same apart from the null-check message. The parent is returned only
   * when it is a View, so at the top of a hierarchy, where the parent is not a View, the result is
   * null.
   */
  public final View getParentView(View view) {
    int variant = this.id;
    View none = null;
    switch (variant) {
      case 16: {
        AccountScreens.checkNotNullParameter(view, "currentView");
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : none;
      }
      default: {
        AccountScreens.checkNotNullParameter(view, "view");
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : none;
      }
    }
  }

  /**
   * Every id gives the same answer: true once the weak referent is gone, and false while it is
   * still reachable.
   */
  public final Boolean isCleared(WeakReference reference) {
    boolean cleared = false;
    switch (id) {
      case 21:
        AccountScreens.checkNotNullParameter(reference, "it");
        return reference.get() == null ? true : cleared;
      case 22:
        AccountScreens.checkNotNullParameter(reference, "it");
        return reference.get() == null ? true : cleared;
      default:
        AccountScreens.checkNotNullParameter(reference, "it");
        return reference.get() == null ? true : cleared;
    }
  }

  /**
   * Id 25 only null-checks the tracker. Any other id sets both APPEND and PREPEND to state 3
   * through setState.
   */
  public final void configureStates(StateTracker tracker) {
    switch (id) {
      case 25: {
        AccountScreens.checkNotNullParameter(tracker, "it");
        tracker.getClass();
        return;
      }
      default:
        AccountScreens.checkNotNullParameter(tracker, "it");
        tracker.setState(LoadKind.APPEND, 3);
        tracker.setState(LoadKind.PREPEND, 3);
        return;
    }
  }
}
