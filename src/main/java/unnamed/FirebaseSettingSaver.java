/*
 * Rewrites one database value in place and logs the outcome. process reads the value stored under
 * the key, converts it to a message, lets the mapper build a request and writes that request back.
 * onComplete then logs either the error or success under a fixed label.
 */
package unnamed;

import strv.ktools.LogKt;

public final class FirebaseSettingSaver implements SettingCallback {
    public final String label;
    public final Mapper mapper;

    public FirebaseSettingSaver(CallbackDispatcher mapper) {
        this.label = "snap as seen";
        this.mapper = mapper;
    }

    @Override
    public final SettingResult process(MutableData data) {
        DatabaseErrorHandler holder = data.holder;
        Object database = holder.database;
        DataStore dsRef = (DataStore) database;
        Key valueNode = data.key;
        Object snap = dsRef.lookup(valueNode).getValue();
        FirebaseMessageResponse response = (FirebaseMessageResponse) TypeCasts.cast(snap, FirebaseMessageResponse.class);
        Message2 message;
        // Nothing is written when the value does not cast to a response, maps to no message, or
        // gets a null request from the mapper.
        if (response != null && (message = MessageMapperKt.message(response)) != null) {
            FirebaseMessageRequest request = (FirebaseMessageRequest) this.mapper.invoke(message);
            if (request != null) {
                data.update(request);
            }
        }
        // Reports success whether or not an update was made, together with a fresh lookup under
        // the same key.
        return new SettingResult(true, ((DataStore) holder.database).lookup(valueNode));
    }

    @Override
    public final void onComplete(FirebaseError error) {
        String string = this.label;
        Unit unit = null;
        // unit serves as a flag, so the success line is logged only when no error came in.
        if (error != null) {
            LogKt.logE(MiscHelpers.concatThreeStringsBuilder("Firebase: setting ", string, " error: ").append(error.message).toString());
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            LogKt.logD(StringConcat.concat3("Firebase: setting ", string, " completed"));
        }
    }
}
