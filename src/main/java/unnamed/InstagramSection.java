/*
 * Builds the Instagram section of the profile item list from MyProfile, with the title string and
 * items chosen by link state.
 */
package unnamed;

import com.selvevan.zoe.R;

import java.util.Collection;

public final class InstagramSection extends SectionBase {
    public InstagramSection(MyProfile myProfile) {
        super(new ResourceText(R.string.instagram, null), buildItems(myProfile));
    }

    private static ItemListBuilder buildItems(MyProfile myProfile) {
        ItemListBuilder items = new ItemListBuilder();
        String instagramName = myProfile.instagramName;
        // A null or blank name means no account is linked: a connect action plus an info line.
        if (instagramName == null || StringChecks.isBlank(instagramName)) {
            items.add(new ActionItem(ConnectInstagramAction.INSTANCE));
            items.add(new InfoItem(new ResourceText(R.string.edit_profile_instagram_info, null)));
        } else {
            // A linked account gets a disconnect action, and a feed item only when it has at least
            // one media entry.
            items.add(new ActionItem(DisconnectInstagramAction.INSTANCE));
            if (!((Collection) myProfile.instagramMedia).isEmpty()) {
                if (instagramName == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                items.add(new InstagramFeedItem(instagramName));
            }
        }
        AccountScreens.finishBuilder(items);
        return items;
    }
}
