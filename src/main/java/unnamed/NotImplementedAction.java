/*
 * Deferred action for a private-photo request message that always throws NotImplementedException
 * when invoked. Every kind value takes the same path. invoke calls throwNotImplemented, which
 * first casts the owner to ChatMessageHandler and null-checks it. So an owner of another type
 * fails with ClassCastException, and a null owner with NullPointerException, before the intended
 * exception.
 */
package unnamed;

public final class NotImplementedAction extends LambdaBase implements ValueProvider {
    public final int kind;
    public final MessageActionHandler owner;
    public final PrivatePhotoRequestMessage message;
    public final void throwNotImplemented() {
        int kind = this.kind;
        PrivatePhotoRequestMessage privatePhotoRequestMessage = this.message;
        MessageActionHandler handler = this.owner;
        switch (kind) {
            case 0:
                ChatMessageHandler chatHandler = (ChatMessageHandler) handler;
                chatHandler.getClass();
                AccountScreens.checkNotNullParameter(privatePhotoRequestMessage, "message");
                throw new NotImplementedException("An operation is not implemented: Not yet implemented: will come with request private photo flow");
            case 1:
                ChatMessageHandler chatHandler2 = (ChatMessageHandler) handler;
                chatHandler2.getClass();
                AccountScreens.checkNotNullParameter(privatePhotoRequestMessage, "message");
                throw new NotImplementedException("An operation is not implemented: Not yet implemented: will come with request private photo flow");
            default:
                ChatMessageHandler chatHandler3 = (ChatMessageHandler) handler;
                chatHandler3.getClass();
                AccountScreens.checkNotNullParameter(privatePhotoRequestMessage, "message");
                throw new NotImplementedException("An operation is not implemented: Not yet implemented: will come with request private photo flow");
        }
    }

    @Override // unnamed.ValueProvider
    public final Object invoke() {
        switch (kind) {
            case 0:
                throwNotImplemented();
                // Unreachable, since throwNotImplemented always throws; it only ends the case
                // without a value.
                throw null;
            case 1:
                throwNotImplemented();
                throw null;
            default:
                throwNotImplemented();
                throw null;
        }
    }

    public NotImplementedAction(MessageActionHandler owner, PrivatePhotoRequestMessage message, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.message = message;
    }
}
