/*
 * Passes each successful task result to the mapper. All three kind values take the same path, so
 * kind does not change what happens.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListener implements OnSuccessListener {
    public final int kind;
    public final Mapper callback;

    public SuccessListener(int kind, Mapper callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The result goes to the mapper unchanged, and the mapper's return value is dropped.
        switch (kind) {
            case 0:
                Mapper callback = this.callback;
                callback.invoke(obj);

                return;
            case 1:
                Mapper callback1 = this.callback;
                callback1.invoke(obj);
                return;
            default:
                Mapper callback2 = this.callback;
                callback2.invoke(obj);
                return;
        }
    }
}
