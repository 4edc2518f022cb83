package unnamed;

/** Measured element whose width and height are its measured size coerced to its constraints. */
public abstract class Placeable implements PlaceableScope {
  public int width;
  public int height;
  /**
   * The high 32 bits hold the width; the height is read through PackedSize.getHeight.
   */
  public long measuredSize =
      IntSizes.pack(
          0,
          0);
  public long maxSize = SizeDefaults.DEFAULT;

  public final void recomputeSize() {
    long measuredSize = this.measuredSize;
    int companion = PackedSize.companion;
    // Width and height are clamped to the constraints: a measured width of 300 with a maximum of
    // 200 gives 200.
    width =
        StateFactory.coerceIn(
            (int) (measuredSize >> 32),
            Constraints.getMinWidth(maxSize),
            Constraints.getMaxWidth(maxSize));
    height =
        StateFactory.coerceIn(
            PackedSize.getHeight(this.measuredSize),
            Constraints.getMinHeight(maxSize),
            Constraints.getMaxHeight(maxSize)
        );
  }

  /** Sets the measured size and recomputes the coerced size when it changed. */
  public final void setMeasuredSize(long size) {
    // Recomputes only on change, so repeated calls with the same size do nothing.
    if (!PackedSize.isSameSize(measuredSize, size)) {
      this.measuredSize = size;
      recomputeSize();
    }
  }

  /** Sets the constraints and recomputes the coerced size when they changed. */
  public final void setMaxSize(long maxSize) {
    if (!Constraints.equalTo(this.maxSize, maxSize)) {
      this.maxSize = maxSize;
      recomputeSize();
    }
  }

  /** Returns null unless overridden. */
  public Object getLayoutData() {
    return null;
  }

  /** Offset that centers the measured size within the coerced size. */
  public final long getCenterOffset() {
    int width = this.width;
    long measuredSize = this.measuredSize;
    int companion = PackedSize.companion;
    // Halves truncate toward zero: measured 300 inside width 200 gives x = -50, and a 1-pixel
    // difference gives 0.
    return IntOffsets.pack(
        (width - (int) (measuredSize >> 32)) / 2,
        (height - PackedSize.getHeight(measuredSize)) / 2);
  }

  /** The measured width of this placeable. */
  public int getMeasuredWidth() {
    long measuredSize = this.measuredSize;
    int companion = PackedSize.companion;
    return (int) (measuredSize >> 32);
  }

  /** The measured height of this placeable. */
  public int getMeasuredHeight() {
    return PackedSize.getHeight(measuredSize);
  }

  /** Places this element at the given position. */
  public abstract void placeAt(
          long position, float zIndex, Mapper layerBlock);
}
