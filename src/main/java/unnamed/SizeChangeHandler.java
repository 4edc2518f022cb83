/*
 * Reacts to a new packed size for an OverscrollController. It stores the size and, only when it
 * differs from the stored one, resizes the eight edge effects and refreshes the controller.
 */
package unnamed;

public final class SizeChangeHandler extends LambdaBase implements Mapper {
    public final OverscrollController owner;

    public SizeChangeHandler(final OverscrollController owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final long packed = ((PackedSize) o).packed;
        final long hashLong = Helpers.hashLong(packed);
        final OverscrollController owner = this.owner;
        final boolean flag = !SizeValues.isEqual(hashLong, owner.containerSize);
        // The stored size is overwritten on every call, even when it has not changed.
        owner.containerSize = Helpers.hashLong(packed);
        if (flag) {
            // Width comes from the high 32 bits. Example: a 1080 by 1920 size sets the top and
            // bottom edges to (1080, 1920) and the left and right edges to (1920, 1080).
            final int n = (int) (packed >> 32);
            final int height = PackedSize.getHeight(packed);
            owner.topEdge.setSize(n, height);
            owner.bottomEdge.setSize(n, PackedSize.getHeight(packed));
            owner.leftEdge.setSize(PackedSize.getHeight(packed), n);
            owner.rightEdge.setSize(PackedSize.getHeight(packed), n);
            owner.topEdgeSecondary.setSize(n, PackedSize.getHeight(packed));
            owner.bottomEdgeSecondary.setSize(n, PackedSize.getHeight(packed));
            owner.leftEdgeSecondary.setSize(PackedSize.getHeight(packed), n);
            owner.rightEdgeSecondary.setSize(PackedSize.getHeight(packed), n);
        }
        if (flag) {
            owner.invalidate();
            owner.refreshEffects();
        }
        return UnitResult.INSTANCE;
    }
}
