/*
 * Finds the ProfileField whose getKey() is the given key, scanning values() in declaration order.
 * The first match is returned, and null is returned when none matches.
 */
package unnamed;

public abstract class ProfileDetailUtils {
    public static final ProfileField profileDetail(ProfileField2 key) {
        ProfileField[] details = ProfileField.values();
        ProfileField found = null;
        int length = details.length;
        boolean flag;
        for (int i = 0; i < length; ++i) {
            ProfileField detail = details[i];
            // Keys are compared by identity (==), not with equals.
            if (detail.getKey() == key) {
                flag = true;
            } else {
                flag = false;
            }

            if (!flag) {
                detail = null;
            }

            if (detail != null) {
                found = detail;
                break;
            }
        }
        return found;
    }
}
