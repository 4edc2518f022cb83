/*
 * Compose content function bound to a NotificationComposeFragment; it builds one of three nested
 * layers, chosen by index. The default index wraps everything in AppTheme, whose content is index
 * 1. Index 1 draws xw.S with a background colour read from the composer and nests index 0. Index 0
 * wires fragment callbacks into c93.InboxContent. invoke always routes to render and returns
 * gg8.a, so this one class serves as every layer.
 */
package unnamed;

public final class ComposableLambda2 extends d04 implements p63
{
    /**
     * Selects the layer: 0 for the inbox content, 1 for the background surface, any other value
     * for the themed root.
     */
    public final int index;
    /**
     * Every callback and nested layer receives this same fragment, so all layers act on one owner.
     */
    public final NotificationComposeFragment owner;

    public final void render(final g51 composer, int changed) {
        final NotificationComposeFragment owner = this.owner;
        g51 composer2;
        switch (this.index) {
            default: {
                // Only bits 0, 1 and 3 of changed survive the mask. A result of 2 (for example
                // changed 2 or 6) lets the composer's y() decide whether to skip to R(), while a
                // result such as 3 always renders.
                changed = (changed & 0xB);
                composer2 = composer;
                if (changed != 2 || !((u51)composer2).y()) {
                    // The nested lambda is built with index 1, so the theme's content is the
                    // background layer, which in turn nests the inbox.
                    AppThemeKt.AppTheme(false, ti4.X(composer2, -1201618455, new ComposableLambda2(owner, 1)), composer2, 48, 1);
                    return;
                }
                break;
            }
            case 0: {
                changed = (changed & 0xB);
                composer2 = composer;
                if (changed != 2 || !((u51)composer2).y()) {
                    final ActivityCallbackLambda activityCallbackLambda;
                    final CallbackAdapter callbackAdapter;
                    final ActivityCallbackLambda activityCallbackLambda2;
                    final ActivityCallbackLambda activityCallbackLambda3;
                    final ActivityCallbackLambda activityCallbackLambda4;
                    final CallbackAdapter callbackAdapter2;
                    final ActivityCallbackLambda activityCallbackLambda5;
                    final CallbackAdapter callbackAdapter3;
                    final CallbackAdapter callbackAdapter4;
                    final ActivityCallbackLambda activityCallbackLambda6;
                    // Each callback gets the same owner and a distinct number. The argument order
                    // to InboxContent differs from creation order (the lambda built with 16 goes
                    // third), so follow InboxContent's parameter order when editing.
                    activityCallbackLambda = new ActivityCallbackLambda(owner, 13);
                    callbackAdapter = new CallbackAdapter(owner, 0);
                    activityCallbackLambda2 = new ActivityCallbackLambda(owner, 14);
                    activityCallbackLambda3 = new ActivityCallbackLambda(owner, 15);
                    activityCallbackLambda4 = new ActivityCallbackLambda(owner, 16);
                    callbackAdapter2 = new CallbackAdapter(owner, 1);
                    activityCallbackLambda5 = new ActivityCallbackLambda(owner, 17);
                    callbackAdapter3 = new CallbackAdapter(owner, 2);
                    callbackAdapter4 = new CallbackAdapter(owner, 3);
                    activityCallbackLambda6 = null;
                    c93.InboxContent(activityCallbackLambda, callbackAdapter, activityCallbackLambda4, callbackAdapter2, callbackAdapter3, activityCallbackLambda2, activityCallbackLambda3, activityCallbackLambda5, callbackAdapter4, null, activityCallbackLambda6, composer2, 0, 0, 1536);
                    return;
                }
                break;
            }
            case 1: {
                changed = (changed & 0xB);
                composer2 = composer;
                if (changed != 2 || !((u51)composer2).y()) {
                    final wi7 key = a01.a;
                    // The background colour is read from the composer's value for a01.a during
                    // this render, not stored.
                    final long background = ((yz0)((u51)composer).k(key)).a();
                    // The content passed here is the index 0 layer, so this surface hosts the
                    // inbox.
                    xw.S(c77.f(uu4.a), null, background, 0L, null, 0.0f, ti4.X(composer2, -558934235, new ComposableLambda2(owner, 0)), composer2, 1572870, 58);
                    return;
                }
                break;
            }
        }
        ((u51)composer2).R();
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // All three cases make the same call; render reads the index again to choose the layer.
        final gg8 unit = gg8.a;
        switch (this.index) {
            case 0: {
                this.render((g51)composer, ((Number)changed).intValue());
                return unit;
            }
            case 1: {
                this.render((g51)composer, ((Number)changed).intValue());
                return unit;
            }
            default: {
                this.render((g51)composer, ((Number)changed).intValue());
                return unit;
            }
        }
    }

    public ComposableLambda2(final NotificationComposeFragment owner, final int index) {
        // d04 receives 2, the same count as invoke's two parameters.
        super(2);
        this.index = index;
        this.owner = owner;
    }

}
