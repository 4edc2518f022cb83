/*
 * Gives each instance a PreviewViewModel made by ViewModelFactory, and shares a 320 by 240 preview
 * Size and a FlagSet built with false.
 */
package unnamed;

import android.util.Size;

public final class PreviewConfig {

    public final PreviewViewModel viewModel = (PreviewViewModel) ViewModelFactory.create(PreviewViewModel.class);

    public static final Size previewSize = new Size(320, 240);
    public static final FlagSet defaultFlags = new FlagSet(false);
}
