/*
 * Config holding a non-null list of interests, which is also wrapped in InterestsContent and
 * passed to BaseConfig with true.
 */
package unnamed;

import java.util.List;

public final class InterestsHolder extends BaseConfig {
    public InterestsHolder(List list) {
        super(new InterestsContent(list), true);
        AccountScreens.checkNotNullParameter(list, "interests");
        this.interests = list;
    }

    public final List interests;
}
