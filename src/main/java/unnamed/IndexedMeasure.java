/*
 * A MeasureBase over two measure sources that also keeps an integer index.
 */
package unnamed;

public final class IndexedMeasure extends MeasureBase {
    public final int index;

    public IndexedMeasure(MeasureSource measureSource, MeasureSource measureSource2, int i) {
        super(measureSource, measureSource2);
        this.index = i;
    }
}
