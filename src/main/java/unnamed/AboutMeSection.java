/*
 * Builds an about-me section titled from a string resource, holding one entry with a placeholder
 * text and the profile's bio.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class AboutMeSection extends g82 {
    public AboutMeSection(MyProfile myProfile) {
        super(
                new ResourceText(R.string.about_me, null),
                AccountScreens.singletonListOf(
                        new t82(new ResourceText(R.string.edit_profile_about_me_placeholder, null), new k92(myProfile.bio))
                )
        );
    }
}
