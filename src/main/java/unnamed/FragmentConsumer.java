/*
 * Forwards one kind of host event to a fragment manager; the kind is fixed by the selector given
 * at construction. Selector 0 handles configuration changes, 1 trim-memory levels, 2 multi-window
 * changes and any other value picture-in-picture changes. Each branch casts the value to the type
 * it expects and forwards it only when the manager's K() check returns true.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentConsumer implements ValueConsumer {

    public final int selector;

    public final androidx.fragment.app.FragmentManager fragmentManager;

    @Override
    public final void accept(Object value) {
        final int selector = this.selector;
        final androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
        // A value whose type does not match the selector fails with ClassCastException at the
        // branch's cast.
        switch (selector) {
            case 0: {
                Configuration configuration = (Configuration)value;
                if(fragmentManager.K()) {
                    fragmentManager.h(false, configuration);
                }
                break;
            }
            case 1: {
                Integer level = (Integer)value;
                // 80 is the complete trim-memory level
                if(fragmentManager.K() && level.intValue() == 80) {
                    // Any other trim level is ignored even when K() is true.
                    fragmentManager.l(false);
                }
                break;
            }
            case 2: {
                MultiWindowModeEvent event = (MultiWindowModeEvent)value;
                if(fragmentManager.K()) {
                    fragmentManager.m(event.inMultiWindowMode, false);
                }
                break;
            }
            default: {
                PictureInPictureEvent event = (PictureInPictureEvent)value;
                if(fragmentManager.K()) {
                    fragmentManager.r(event.inPictureInPictureMode, false);
                }
                return;
            }
        }
    }

    public FragmentConsumer(androidx.fragment.app.FragmentManager fragmentManager, int selector) {
        this.selector = selector;
        this.fragmentManager = fragmentManager;
    }
}
