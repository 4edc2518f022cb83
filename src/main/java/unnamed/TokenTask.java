/*
 * Runs one FirebaseMessaging operation chosen by mode and reports its outcome through source,
 * putting any exception into setException instead of throwing. Mode 1 sends a request bundle with
 * "delete" set to "1" and waits for the reply. It then removes the stored preferences entry for
 * messaging1.e() and the default sender id, and completes with null. Any other mode completes with
 * the value of messaging.a().
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenTask implements Runnable {
    /**
     * 1 selects the deletion path; every other value runs the default branch.
     */
    public final int mode;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public TokenTask(FirebaseMessaging messaging, TaskCompletionSource taskCompletionSource, int mode) {
        this.mode = mode;
        this.messaging = messaging;
        this.source = taskCompletionSource;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                TaskCompletionSource source = this.source;
                TokenStore cachedStore = FirebaseMessaging.l;
                FirebaseMessaging messaging = this.messaging;
                messaging.getClass();
                try {
                    source.setResult(messaging.a());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            case 1:
                FirebaseMessaging messaging1 = this.messaging;
                TaskCompletionSource source1 = this.source;
                TokenStore cachedStore1 = FirebaseMessaging.l;
                messaging1.getClass();
                try {
                    RpcClient client = messaging1.c;
                    client.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("delete", "1");
                    // Tasks.await blocks until the reply arrives and rethrows a failure, so the
                    // preferences entry is removed only after the request succeeds; it must not
                    // run on the main thread.
                    Tasks.await(client.extractResponse(client.startRequest(bundle, SenderIds.defaultSenderId((AppHandle) client.app), "*")));
                    TokenStore tokenStore = FirebaseMessaging.d(messaging1.b);
                    String token = messaging1.e();
                    String senderId = SenderIds.defaultSenderId(messaging1.a);
                    // Locking tokenStore keeps this edit from interleaving with other code
                    // synchronized on the same store; commit writes before the lock is released.
                    synchronized (tokenStore) {
                        String key = TokenStore.createKey(token, senderId);
                        SharedPreferences.Editor edit = tokenStore.preferences.edit();
                        edit.remove(key);
                        edit.commit();
                    }
                    source1.setResult(null);
                } catch (Exception e) {
                    source1.setException(e);
                }
                return;
        }
    }
}
