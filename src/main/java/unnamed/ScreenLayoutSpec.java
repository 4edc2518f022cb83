/*
 * Fixed layout spec with 10 columns. Row sizes are 156 for any index up to 8, negative indexes
 * included, and 155 from index 9 on.
 */
package unnamed;

public final class ScreenLayoutSpec extends LayoutSpecBase {
    @Override // unnamed.LayoutSpecBase
    public final int getColumnCount() {
        return 10;
    }

    public ScreenLayoutSpec() {
        super(1558, 620, 22, 22, 36, -1, 62, false);
    }

    @Override // unnamed.LayoutSpecBase
    public final int getRowSize(int i) {
        return i <= 8 ? 156 : 155;
    }
}
