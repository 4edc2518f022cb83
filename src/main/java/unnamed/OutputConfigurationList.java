/*
 * Wraps camera output configurations in an implementation chosen by SDK level, LegacyOutputConfigs
 * below API 28 and ModernOutputConfigs from 28 on, and delegates equality and hashing to it.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class OutputConfigurationList {
    public final OutputConfigs impl;

    public OutputConfigurationList(ArrayList arrayList, Executor executor, StateCallback stateCallback) {
        this.impl = Build.VERSION.SDK_INT < 28 ? new LegacyOutputConfigs(arrayList, executor, stateCallback) : new ModernOutputConfigs(arrayList, executor, stateCallback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigurationList)) {
            return false;
        }
        return this.impl.equals(((OutputConfigurationList) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    /**
     * Unwraps each item's wrapper into an OutputConfiguration and keeps the input order. An empty
     * list gives an empty result, and an element that is not an OutputItem throws
     * ClassCastException.
     */
    public static ArrayList toOutputConfigurations(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (OutputItem outputItem : (List<OutputItem>) list) {
            OutputConfiguration outputConfiguration = (OutputConfiguration) outputItem.wrapper.get();
            arrayList.add(outputConfiguration);
        }
        return arrayList;
    }

}
