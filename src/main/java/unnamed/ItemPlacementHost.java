/*
 * Contract for an item placer that places, merges and stubs Placement values under a policy, and
 * exposes its span lookup, item index and whether placement runs reversed.
 */
package unnamed;

public interface ItemPlacementHost {
   Placement place(Placement placement, PlacementScope scope, PlacementItem item, PlacementOptions options, ValueTransformer transformer, PlacementPolicy policy);

   Placement createPlaceholder(Placement placement, PlacementItem item);

   SpanLookup getSpanLookup();

   boolean isReversed();

   ItemIndex getIndex();

   Placement merge(Placement first, Placement second, PlacementPolicy policy);
}
