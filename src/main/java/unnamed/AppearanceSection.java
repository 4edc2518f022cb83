/*
 * Builds a profile's appearance section from one MyProfile: a titled list of five items for eyes,
 * hair, body, tattoo and piercing. Each item has a label, an icon, the current value, display and
 * key string arrays, and a picker seeded from the same profile field.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class AppearanceSection extends ProfileSection {
   public AppearanceSection(MyProfile profile) {
      super(new ResourceText(R.string.appearance, null), AccountScreens.listOf(items(profile)));
   }

   private static final ProfileItem[] items(MyProfile profile) {
      ProfileItem[] items = new ProfileItem[]{new ProfileItem(new ResourceText(R.string.eyes, null), new DrawableImage(R.drawable.ic_eye), profile.eyes, R.array.eyes, R.array.eyes_keys, new EyesPicker(profile.eyes)), new ProfileItem(new ResourceText(R.string.hair, null), new DrawableImage(R.drawable.ic_haircut), profile.hair, R.array.hair, R.array.hair_keys, new HairPicker(profile.hair)), new ProfileItem(new ResourceText(R.string.body, null), new DrawableImage(R.drawable.ic_body), profile.body, R.array.body, R.array.body_keys, new BodyPicker(profile.body)), null, null};
      TattooState tattoo = profile.tattoo;
      // Tattoo and piercing keep a boolean inside a nullable state, so the value is its text form.
      // A state with hasTattoo true gives "true", and a null state gives "null" through
      // String.valueOf.
      items[3] = new ProfileItem(new ResourceText(R.string.tattoo, null), new DrawableImage(R.drawable.ic_tattoo), String.valueOf(tattoo != null ? Boolean.valueOf(tattoo.hasTattoo) : null), R.array.yes_no, R.array.yes_no_keys, new TattooPicker(tattoo));
      PiercingState piercing = profile.piercing;
      items[4] = new ProfileItem(new ResourceText(R.string.edit_profile_item_piercing, null), new DrawableImage(R.drawable.ic_piercing), String.valueOf(piercing != null ? Boolean.valueOf(piercing.hasPiercing) : null), R.array.yes_no, R.array.yes_no_keys, new PiercingPicker(piercing));
      return items;
   }
}
