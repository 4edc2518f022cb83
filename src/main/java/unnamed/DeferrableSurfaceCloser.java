/*
 * Decides once, at construction, whether surfaces must be closed by force, using three quirk
 * flags. forceClose then closes every surface in the list it is given, but only when at least one
 * flag is set.
 */
package unnamed;

import java.util.List;

public final class DeferrableSurfaceCloser {
    public final boolean hasPreviewQuirk;
    public final boolean hasImageQuirk;
    public final boolean hasTimeoutQuirk;

    public DeferrableSurfaceCloser(boolean hasPreviewQuirk, boolean hasImageQuirk, boolean hasTimeoutQuirk) {
        this.hasPreviewQuirk = hasPreviewQuirk;
        this.hasImageQuirk = hasImageQuirk;
        this.hasTimeoutQuirk = hasTimeoutQuirk;
    }

    /**
     * The preview flag is read from the second source, and the image and timeout flags from the
     * first.
     */
    public DeferrableSurfaceCloser(QuirkSource quirkSource, QuirkSource quirkSource2) {
        this.hasPreviewQuirk = quirkSource2.contains(PreviewQuirk.class);
        this.hasImageQuirk = quirkSource.contains(ImageQuirk.class);
        this.hasTimeoutQuirk = quirkSource.contains(TimeoutQuirk.class);
    }

    public final void forceClose(List list) {
        // With no flag set, or with a null list, nothing is closed or logged. An empty list still
        // writes the log line.
        if ((this.hasPreviewQuirk || this.hasImageQuirk || this.hasTimeoutQuirk) && list != null) {
            for (OutputConfigBase surface : (List<OutputConfigBase>) list) {
                surface.close();
            }
            AppUtilsKt.log("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}
