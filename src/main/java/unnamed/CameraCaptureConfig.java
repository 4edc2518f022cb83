/*
 * Holds the parts of a capture session setup: surface groups, plain surface lists, session
 * parameters and an optional reprocess input configuration. Every list field but groups is wrapped
 * read-only at construction, and flatten turns the groups into one ordered surface list.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraCaptureConfig {
    public final List groups;
    public final InputConfiguration inputConfiguration;
    public final List inputs;
    public final List outputs;
    public final List reprocessOutputs;
    public final Config sessionParameters;
    public final List surfaces;

    public CameraCaptureConfig(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, Config config, InputConfiguration inputConfiguration2) {
        // groups is stored as given and not wrapped, so later changes to the caller's list show
        // through here.
        this.groups = arrayList;
        this.surfaces = Collections.unmodifiableList(arrayList2);
        this.inputs = Collections.unmodifiableList(arrayList3);
        this.outputs = Collections.unmodifiableList(arrayList4);
        this.reprocessOutputs = Collections.unmodifiableList(arrayList5);
        this.sessionParameters = config;
        this.inputConfiguration = inputConfiguration2;
    }

    /**
     * Every list starts empty, parameters come from a fresh builder, and there is no input
     * configuration.
     */
    public static CameraCaptureConfig empty() {
        return new CameraCaptureConfig(new ArrayList(), new ArrayList(0), new ArrayList(0), new ArrayList(0), new ArrayList(0), new ConfigBuilder().build(), null);
    }

    /**
     * For each group in order, yields the group's surface and then its outputs; e.g. groups [A
     * with outputs B, C] and [D with none] give [A, B, C, D]. The result is read-only.
     */
    public final List flatten() {
        ArrayList arrayList = new ArrayList();
        for (SurfaceGroup surfaceGroup : (List<SurfaceGroup>) this.groups) {
            arrayList.add(surfaceGroup.surface);
            for (CaptureSurface add : (List<CaptureSurface>) surfaceGroup.outputs) {
                arrayList.add(add);
            }
        }
        return Collections.unmodifiableList(arrayList);
    }
}
