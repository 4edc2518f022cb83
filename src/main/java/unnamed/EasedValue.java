/*
 * Pairs a value with an easing function. The constructor always starts with the shared
 * Easings.curve, which can be replaced later through the mutable easing field. Equality and the
 * hash both cover the value and the easing, and a null value hashes as 0.
 */
package unnamed;

public final class EasedValue {
  public final Object value;
  public EasingFunction easing;

  public EasedValue(Float value) {
    EasingCurve easing = Easings.curve;
    AccountScreens.checkNotNullParameter(easing, "easing");
    this.value = value;
    this.easing = easing;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof EasedValue) {
      EasedValue easedValue = (EasedValue) obj;
      if (AccountScreens.areEqual(easedValue.value, this.value) && AccountScreens.areEqual(easedValue.easing, this.easing)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Object obj = this.value;
    return this.easing.hashCode() + ((obj != null ? obj.hashCode() : 0) * 31);
  }
}
