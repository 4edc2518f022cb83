/*
 * Holds one immutable snapshot of version data: the current version, three lists for the
 * recommended, onboarding-required and in-app-required update cases, the latest supported version
 * and a day count for recommended updates. The constructor only stores what it is given. equals,
 * hashCode and toString all cover the same six fields, so two snapshots with equal numbers and
 * equal list contents compare equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersions {
    public final long currentVersion;
    public final long daysForRecommendedUpdate;
    public final long latestSupportedVersion;
    public final List updateInAppRequired;
    public final List updateOnboardingRequired;
    public final List updateRecommended;

    /**
     * The lists are stored by reference and not copied, so later changes to the caller's lists
     * show up in equals, hashCode and toString.
     */
    public AppVersions(long currentVersion, ArrayList updateRecommended, ArrayList updateOnboardingRequired, ArrayList updateInAppRequired, long latestSupportedVersion, long daysForRecommendedUpdate) {
        this.currentVersion = currentVersion;
        this.updateRecommended = updateRecommended;
        this.updateOnboardingRequired = updateOnboardingRequired;
        this.updateInAppRequired = updateInAppRequired;
        this.latestSupportedVersion = latestSupportedVersion;
        this.daysForRecommendedUpdate = daysForRecommendedUpdate;
    }

    @Override
    public final int hashCode() {
        long currentVersion = this.currentVersion;
        // Each long is folded to an int by XOR-ing its high 32 bits into its low ones, and every
        // field then joins a multiply-by-31 chain; for example currentVersion 5 folds to 5, and 5
        // times 31 is 155 before the first list's hash is added.
        int hash1 = ((int) (currentVersion ^ currentVersion >>> 32) * 31 + this.updateRecommended.hashCode()) * 31;
        int hash2 = (hash1 + this.updateOnboardingRequired.hashCode()) * 31;
        int hash3 = (hash2 + this.updateInAppRequired.hashCode()) * 31;
        long latestSupportedVersion = this.latestSupportedVersion;
        long daysForRecommendedUpdate = this.daysForRecommendedUpdate;
        // The last field puts the shift before the XOR, which gives the same folded value because
        // XOR does not depend on operand order.
        return (hash3 + (int) (latestSupportedVersion ^ latestSupportedVersion >>> 32)) * 31 + (int) (daysForRecommendedUpdate >>> 32 ^ daysForRecommendedUpdate);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Versions(currentVersion=");
        builder.append(this.currentVersion);
        builder.append(", updateRecommended=");
        builder.append(this.updateRecommended);
        builder.append(", updateOnboardingRequired=");
        builder.append(this.updateOnboardingRequired);
        builder.append(", updateInAppRequired=");
        builder.append(this.updateInAppRequired);
        builder.append(", latestSupportedVersion=");
        builder.append(this.latestSupportedVersion);
        builder.append(", daysForRecommendedUpdate=");
        builder.append(this.daysForRecommendedUpdate);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVersions)) {
            return false;
        }
        AppVersions versions = (AppVersions) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls List.equals, so the
        // lists must hold equal elements in the same order.
        if (this.currentVersion != versions.currentVersion || !Intrinsics.areEqual(this.updateRecommended, versions.updateRecommended) || !Intrinsics.areEqual(this.updateOnboardingRequired, versions.updateOnboardingRequired) || !Intrinsics.areEqual(this.updateInAppRequired, versions.updateInAppRequired) || this.latestSupportedVersion != versions.latestSupportedVersion || this.daysForRecommendedUpdate != versions.daysForRecommendedUpdate) {
            return false;
        }
        return true;
    }
}
