/*
 * Pairs ShapeData content with a start depth passed to ContentBase.
 */
package unnamed;

public final class ValueWrapper extends ContentBase {

  public final ShapeData content;

  public ValueWrapper(int startDepth, ShapeData content) {
    super(startDepth);
    this.content = content;
  }
}
