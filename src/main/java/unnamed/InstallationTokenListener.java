/*
 * Resolves a pending token task from installation responses. onStateReceived returns false without
 * acting when the state is not REGISTERED or utils.a reports true. Otherwise it builds an e40 from
 * the token and its two timestamps and sets it as the task result. onException fails the task and
 * reports the event handled.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class InstallationTokenListener implements bi7 {
    public final qm8 utils;
    public final TaskCompletionSource tokenTask;

    public InstallationTokenListener(qm8 utils, TaskCompletionSource tokenTask) {
        this.utils = utils;
        this.tokenTask = tokenTask;
    }

    @Override
    public final boolean onStateReceived(o40 installationResponse) {
        if (installationResponse.b != PushRegistrationState.REGISTERED || this.utils.a(installationResponse)) {
            return false;
        }
        // s39 is used as a scratch holder: b takes the token, c the expiry timestamp and d the
        // creation timestamp.
        s39 builder = new s39(21);
        String token = installationResponse.c;
        if (token != null) {
            builder.b = token;
            builder.c = installationResponse.e;
            builder.d = installationResponse.f;
            // Collects the names of missing fields, each with a leading space; with both
            // timestamps null, the message ends in " tokenExpirationTimestamp
            // tokenCreationTimestamp".
            String missing = ((String) builder.b) == null ? " token" : "";
            if (((Long) builder.c) == null) {
                missing = missing.concat(" tokenExpirationTimestamp");
            }
            if (((Long) builder.d) == null) {
                missing = hm7.r(missing, " tokenCreationTimestamp");
            }
            if (missing.isEmpty()) {
                this.tokenTask.setResult(new e40((String) builder.b, (Long) builder.c, (Long) builder.d));
                return true;
            }
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // A null token throws before any timestamp is looked at.
        throw new NullPointerException("Null token");
    }

    @Override
    public final boolean onException(Exception exc) {
        // trySetException leaves an already completed task unchanged, yet the method still returns
        // true.
        this.tokenTask.trySetException(exc);
        return true;
    }
}
