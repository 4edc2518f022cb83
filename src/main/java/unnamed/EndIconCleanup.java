/*
 * Tears down an end icon according to kind. Kind 0 removes the layout's long-click listener,
 * clearing both the stored field and the icon button's listener, and passes null through the
 * helper as well. Any other kind leaves the layout unchanged.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanup extends IconDelegate
{
    public final int kind;

    @Override
    public final void tearDown() {
        switch (this.kind) {
            case 0: {
                final IconLayout layout = this.layout;
                layout.longClickListener = null;
                final CheckableImageButton button = layout.iconButton;
                button.setOnLongClickListener(null);
                CloseUtil.applyLongClickListener(button, null);
                return;
            }
            default:
                return;
        }
    }

    public EndIconCleanup(final IconLayout layout, final int kind) {
        super(layout);
        this.kind = kind;
    }
}
