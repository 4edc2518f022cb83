/*
 * Builds the prefixed log tag for the battery-not-low tracker once at class load, and fails there
 * if the tag is null.
 */
package unnamed;

public abstract class WorkerTags {
	static {
		String tagWithPrefix = WorkLogger.tagWithPrefix("BatteryNotLowTracker");
		AccountScreens.throwNpeMustNotBeNull(tagWithPrefix, "tagWithPrefix(\"BatteryNotLowTracker\")");
		tag = tagWithPrefix;
	}

    public static final String tag;
}
