/*
 * Singleton settings section titled with R.string.privacy, holding toggles for InvisibleMode,
 * HiddenAge and HiddenDistance, then a link item with an album icon pointing to
 * PRIVATE_PHOTOS_ACCESS; the last constructor argument is false.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class PrivacySettingsSection extends SettingsSection {
   public static final PrivacySettingsSection INSTANCE;

   static {
      PrivacySettingsSection section = new PrivacySettingsSection();
      INSTANCE = section;
   }

   public PrivacySettingsSection() {
      super(new ResourceText(R.string.privacy, null), AccountScreens.listOf(new SettingsItem[]{new ToggleSettingsItem(Request2.InvisibleMode), new ToggleSettingsItem(Request2.HiddenAge), new ToggleSettingsItem(Request2.HiddenDistance), new LinkSettingsItem(new ResourceText(R.string.private_photos_access, null), new DrawableIcon(R.drawable.ic_album), SettingsDestination.PRIVATE_PHOTOS_ACCESS, null)}), false);
   }
}
