/*
 * Groups static calls that build or configure Android platform objects from what the caller
 * passes: a camera capture session configuration, PrecomputedText parameter builders, a Magnifier,
 * a JobInfo flag and StaticLayout fallback line spacing. init, reset and warmUp have empty bodies
 * and do nothing when called.
 */
package unnamed;

import android.app.job.JobInfo;
import android.hardware.camera2.params.SessionConfiguration;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.Magnifier;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class PlatformApiWrapper {

    public static void init() {
    }

    public static void reset() {
    }

    public static SessionConfiguration createSessionConfiguration(ArrayList arrayList, Executor executor, rj0 stateCallback) {
        // Session type 0 is SessionConfiguration.SESSION_REGULAR, so every configuration built
        // here describes a regular session.
        return new SessionConfiguration(0, arrayList, executor, stateCallback);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static Magnifier createMagnifier(View view) {
        return new Magnifier(view);
    }

    public static void warmUp() {
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }
}
