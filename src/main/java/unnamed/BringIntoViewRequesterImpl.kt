/*
 * Asks the parent of each registered responder that has layout coordinates to bring it into view.
 */
package unnamed

public class BringIntoViewRequesterImpl : BringIntoViewRequester {
  public val responders: MutableVector<BringIntoViewResponderModifierNode> =
      mutableVectorOf()

  public override suspend fun bringIntoView(localRect: Rect?) {
    responders.forEach { node ->
      val child = node.localParent ?: node.defaultParent
      // Nodes without layout coordinates are skipped.
      val coordinates = node.layoutCoordinates ?: return@forEach
      // The rectangle is chosen lazily: the caller's rectangle if given, otherwise the node's
      // bounds in its parent.
      child.bringChildIntoView(coordinates) { localRect ?: node.boundsInParent() }
    }
  }
}
