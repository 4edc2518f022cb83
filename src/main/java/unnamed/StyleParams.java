/*
 * Immutable bundle of a label, offsets, scales, paint, duration, repeat count and visibility.
 * Equality compares the fields one by one, and the hash combines them in the same order.
 */
package unnamed;

public final class StyleParams
{
  public final String label;
  public final float offsetX;
  public final float offsetY;
  public final float scaleX;
  public final float scaleY;
  public final PaintStyle paint;
  public final long durationMillis;
  public final int repeatCount;
  public final boolean visible;
  
  public StyleParams(String label, float offsetX, float offsetY, float scaleX, float scaleY, PaintStyle paint, long durationMillis, int repeatCount, boolean visible) {
    this.label = label;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    this.paint = paint;
    this.durationMillis = durationMillis;
    this.repeatCount = repeatCount;
    this.visible = visible;
  }
  
  
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StyleParams)) return false;
    StyleParams otherParams = (StyleParams)o;
    if(!Intrinsics.areEqual(label, otherParams.label)) return false;
    else if(!FloatUtils.equalsFloat(offsetX, otherParams.offsetX)) return false;
    else if(!FloatUtils.equalsFloat(offsetY, otherParams.offsetY)) return false;
    else if(!(scaleX == otherParams.scaleX)) return false;
    else if(!(scaleY == otherParams.scaleY)) return false;
    else if(!Intrinsics.areEqual(paint, otherParams.paint)) return false;
    else if(!LongUtils.equalsLong(durationMillis, otherParams.durationMillis)) return false;
    else if(!(repeatCount == otherParams.repeatCount)) return false;
    else return visible == otherParams.visible;
  }
  
  public int hashCode() {
    // Folds the fields in the order that equals checks them, carrying the running result through
    // each helper with a multiplier of 31.
    int result = label.hashCode() * 31;
    result = CommonUtils.hashFloat(offsetX, result, 31);
    result = CommonUtils.hashFloat(offsetY, result, 31);
    result = CommonUtils.hashFloat(scaleX, result, 31);
    result = CommonUtils.hashFloat(scaleY, result, 31);
    result = (paint.hashCode() + result) * 31;
    result = CommonUtils.hashLong(durationMillis, result, 31);
    // repeatCount is added unchanged before the final multiply by 31.
    result = (result + repeatCount) * 31;
    // 1231 and 1237 are the values that Boolean.hashCode uses for true and false.
    return result + (visible ? 1231 : 1237);
  }
}
