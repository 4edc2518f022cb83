/*
 * Immutable value describing one chat user for display: id, name, admin flag, optional profile
 * image and a presence status. Equality and hashing cover all five fields, so two items for the
 * same user whose presence differs are unequal.
 */
package unnamed;

public final class ChatUserViewItem {
    public final long id;
    public final String name;
    public final boolean isAdmin;
    public final String profileImage;
    public final RecencyStatus presence;

    public ChatUserViewItem(long id, String name, boolean isAdmin, String profileImage, RecencyStatus presence) {
        this.id = id;
        this.name = name;
        this.isAdmin = isAdmin;
        this.profileImage = profileImage;
        this.presence = presence;
    }

    /**
     * Folds the id's high and low 32 bits into the seed for the name hash. For id 5 the seed is 5
     * * 31 = 155, and for id 4294967297 (2^32 + 1) the halves cancel to 0. It then adds 1 for an
     * admin, the image hash (0 when null) and the presence hash, multiplying by 31 between steps.
     * presence must be non-null here.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        int nameHash = CommonUtils.hashString(this.name, ((int) (id ^ (id >>> 32))) * 31, 31);
        int admin = this.isAdmin ? 1 : 0;
        int partial = (nameHash + (admin != 0 ? 1 : admin)) * 31;
        String image = this.profileImage;
        return this.presence.hashCode() + ((partial + (image == null ? 0 : image.hashCode())) * 31);
    }

    /**
     * presence is matched with ==, while name and image go through Checks.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatUserViewItem)) {
            return false;
        }
        ChatUserViewItem chatUserViewItem = (ChatUserViewItem) obj;
        return this.id == chatUserViewItem.id && Checks.areEqual(this.name, chatUserViewItem.name) && this.isAdmin == chatUserViewItem.isAdmin && Checks.areEqual(this.profileImage, chatUserViewItem.profileImage) && this.presence == chatUserViewItem.presence;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatUserViewItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isAdmin=");
        sb.append(this.isAdmin);
        sb.append(", profileImage=");
        sb.append(this.profileImage);
        sb.append(", presence=");
        sb.append(this.presence);
        sb.append(")");
        return sb.toString();
    }
}
