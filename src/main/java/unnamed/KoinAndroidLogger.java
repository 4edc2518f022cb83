/*
 * Writes log messages to the Android log under the "[Koin]" tag, choosing debug, info, warn or
 * error from a numeric level. The int constructor makes an instance in mode 0, which writes; the
 * no-argument constructor makes one in mode 1, which only checks its arguments and writes nothing.
 */
package unnamed;

import android.util.Log;

public final class KoinAndroidLogger extends KoinLogger {
    public final int mode;

    public KoinAndroidLogger(int i) {
        super(i);
        this.mode = 0;
        EnumChecks.checkEnumValue(i, "level");
    }

    @Override // unnamed.KoinLogger
    public final void log(int i, String str) {
        // The mode is fixed at construction, so an instance either writes on every valid call or
        // never writes.
        switch (this.mode) {
            case 0:
                EnumChecks.checkEnumValue(i, "level");
                KotlinUtils.checkNotNullParameter(str, "msg");
                if (i == 0) {
                    // A level of 0 stops here, because throw null raises a NullPointerException.
                    throw null;
                }
                // the level arrives as its ordinal plus one
                int i2 = i - 1;
                // For example, level 3 gives i2 = 2 and goes to Log.w; levels 1 and 2 go to debug
                // and info, and level 4 or any other value goes to error.
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                Log.e("[Koin]", str);
                                return;
                            }
                            Log.e("[Koin]", str);
                            return;
                        }
                        Log.w("[Koin]", str);
                        return;
                    }
                    Log.i("[Koin]", str);
                    return;
                }
                Log.d("[Koin]", str);
                return;
            default:
                EnumChecks.checkEnumValue(i, "level");
                KotlinUtils.checkNotNullParameter(str, "msg");
                return;
        }
    }

    public KoinAndroidLogger() {
        super(5);
        this.mode = 1;
    }
}
