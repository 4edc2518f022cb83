/*
 * Handles a com.facebook response by parsing the string in response.b as an InstagramGraphResponse
 * and passing a photo object, or null, to a one-argument callback. The variant selects the owner
 * type and the result type. Variant 0 uses the DependencyHolder's first adapter and builds an
 * InstagramPhoto with a freshly generated id. Any other variant uses the PhotoGraphCallback's gson
 * adapter and builds an InstagramPhotoView. The callback is invoked once per response unless
 * something earlier in the branch throws.
 */
package unnamed;

import com.selvevan.zoe.model.entity.api.InstagramGraphResponse;

public final class InstagramGraphCallback implements com.facebook.a0 {
    /**
     * 0 selects the DependencyHolder path and any other value selects the PhotoGraphCallback path;
     * owner must be of the matching type or the cast throws.
     */
    public final int variant;
    public final Function1 callback;
    public final Object owner;

    public InstagramGraphCallback(int i, Object obj, GraphResultCallback graphResultCallback) {
        this.variant = i;
        this.callback = graphResultCallback;
        this.owner = obj;
    }

    @Override // com.facebook.a0
    public final void a(com.facebook.i0 response) {
        try {
            String str = response.b;
            int i = this.variant;
            Function1 function1 = this.callback;
            Object result = null;
            Object obj2 = this.owner;
            switch (i) {
                case 0:
                    DependencyHolder dependencyHolder = (DependencyHolder) obj2;
                    // getClass() makes a null owner throw NullPointerException before any parsing.
                    dependencyHolder.getClass();
                    // A null string or a null parse result leaves result null, and the callback
                    // then receives null.
                    if (str != null) {
                        InstagramGraphResponse instagramGraphResponse = (InstagramGraphResponse) dependencyHolder.first.adapter(InstagramGraphResponse.class).fromJson(str);
                        if (instagramGraphResponse != null) {
                            // Each photo gets a new id from the shared IdGenerator, together with
                            // the response URL.
                            result = new InstagramPhoto(IdGenerator.instance.nextId(), instagramGraphResponse.getUrl());
                        }
                    }
                    function1.invoke(result);
                    return;
                default:
                    PhotoGraphCallback photoGraphCallback = (PhotoGraphCallback) obj2;
                    photoGraphCallback.getClass();
                    if (str != null) {
                        InstagramGraphResponse instagramGraphResponse2 = (InstagramGraphResponse) photoGraphCallback.gson.adapter(InstagramGraphResponse.class).fromJson(str);
                        if (instagramGraphResponse2 != null) {
                            // The response URL fills both string slots of the view.
                            result = new InstagramPhotoView(instagramGraphResponse2.getUrl(), false, null, instagramGraphResponse2.getUrl(), 6, null);
                        }
                    }
                    function1.invoke(result);
                    return;
            }
        } catch (Throwable th) {
            // Any throwable from parsing, building or the callback is passed to sneakyThrow, so
            // the caller sees the original exception type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
