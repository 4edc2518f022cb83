/*
 * Stateless singleton that appends an mc0 element to an xu4 chain through p. a builds it from the
 * given inset type with false; applyInsets uses ju2.e with true.
 */
package unnamed;

public final class ContentAlignmentTransform implements tc0
{
    public static final ContentAlignmentTransform instance;

    static {
        instance = new ContentAlignmentTransform();
    }

    public ContentAlignmentTransform() {
    }

    @Override
    public xu4 a(final xu4 $this$applyInsets, final r90 windowInsetType) {
        c93.Y($this$applyInsets, "<this>");
        return $this$applyInsets.p(new mc0(windowInsetType, false));
    }

    public xu4 applyInsets(final xu4 $this$applyInsets) {
        c93.Y($this$applyInsets, "<this>");
        return $this$applyInsets.p(new mc0(ju2.e, true));
    }
}
