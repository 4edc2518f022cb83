/*
 * Stateless shared callback that writes each camera status it receives to the debug log under the
 * tag "CosmicCameraState", as "Camera state = " followed by the status's string form.
 */
package unnamed;

import android.util.Log;

public final class CameraStateLogger extends LambdaBase implements Callback1
{
    public static final CameraStateLogger INSTANCE;

    @Override
    public final Object invoke(final Object o) {
        final CameraStatus status = (CameraStatus)o;
        NullChecks.checkParameterNotNull(status, "it");
        final StringBuilder sb = new StringBuilder("Camera state = ");
        sb.append(status);
        Log.d("CosmicCameraState", sb.toString());
        return UnitResult.INSTANCE;
    }

    static {
        INSTANCE = new CameraStateLogger();
    }

    public CameraStateLogger() {
        super(1);
    }
}
