/*
 * Handles uncaught exceptions by walking the thrown exception's cause chain for any stack frame
 * accepted by sb3.m0. On a match it passes the throwable to fs3.p and runs a zp3 built with
 * xp3.CrashReport. In every case it then hands the exception to the handler it wraps, if one was
 * given.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;
    public static final pu4 versionMin = new pu4(11, 0);
    public static final String tag = CrashHandler.class.getCanonicalName();
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.previousHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        c93.Y(t, "t");
        c93.Y(e, "e");
        // Walk the cause chain and look for a frame accepted by sb3.m0.
        boolean matched = false;
        Throwable previous = null;
        outer:
        for (Throwable current = e; current != null && current != previous; current = current.getCause()) {
            StackTraceElement[] stackTrace = current.getStackTrace();
            c93.X(stackTrace, "t.stackTrace");
            int length = stackTrace.length;
            for (int i = 0; i < length; i++) {
                StackTraceElement stackTraceElement = stackTrace[i];
                c93.X(stackTraceElement, "element");
                if (sb3.m0(stackTraceElement)) {
                    matched = true;
                    break outer;
                }
            }
            previous = current;
        }
        // Without a matching frame no report is built, but the wrapped handler below still runs.
        if (matched) {
            fs3.p(e);
            xp3 type = xp3.CrashReport;
            new zp3(e, type).c();
        }
        // Delegation comes after the report, so the report is made before the wrapped handler's
        // default action runs.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        }
    }
}
