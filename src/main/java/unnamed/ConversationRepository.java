/*
 * Supplies conversations through a database reference to the current user's conversation node,
 * built once in the constructor from the root reference and the user id.
 */
package unnamed;

public final class ConversationRepository implements ConversationsSource {
    public final UserPreferences user;

    public final DatabaseReference conversationsRef;

    public ConversationRepository(DatabaseReferenceProvider refProvider, UserPreferences user) {
        this.user = user;
        DatabaseReference childReference = refProvider.getRootReference();
        // The path is fixed at construction from the id read here, so the reference does not
        // follow a later id change.
        this.conversationsRef = childReference.l("msg_conversations/user-" + this.user.getUserId2() + "/");
    }
}
