/*
 * An immutable value holding everything the swiping screen shows: screen state, premium and unit
 * flags, rewind data, tutorial, errors, counters, tooltip, dialog and name. items and isEmptyList
 * are not passed in; the constructor derives them from screenState. copy$default builds an altered
 * copy, taking each field from the old state or from an argument according to a bit mask. equals
 * and hashCode cover every stored field except the two derived ones, which follow from screenState
 * anyway.
 */
package unnamed;

import java.util.List;

public final class SwipingViewState {
    public final int swipedAdsCount;
    public final int swipesCount;
    /**
     * True only for a CardsList state whose cards are empty. Any other screen state gives false,
     * even though items is then EmptyLists.EMPTY.
     */
    public final boolean isEmptyList;
    /**
     * Holds the CardsList's cards when the screen state is a CardsList, and EmptyLists.EMPTY
     * otherwise.
     */
    public final List items;
    public final RewindState rewindState;
    public final SwipingDialog dialog;
    public final boolean dialogCanBeShown;
    public final String name;
    public final boolean premium;
    public final SwipingScreenState screenState;
    public final boolean powerMessageSent;
    public final boolean reloadData;
    public final boolean photosWithFace;
    public final BaseItem visibleTooltip;
    public final boolean updateSwipingStack;
    public final boolean isMetricUnits;
    public final RewindProfile profileToRewind;
    public final LocationError locationError;
    public final TutorialType tutorialType;
    public final Pair2 totalSwipes;
    public final ErrorCause swipingError;

    public SwipingViewState(SwipingScreenState screenState,
                             boolean premium,
                             LocationError locationError,
                             TutorialType tutorialType,
                             boolean reloadData,
                             boolean updateSwipingStack,
                             RewindProfile profileToRewind,
                             RewindState rewindState,
                             boolean isMetricUnits,
                             boolean powerMessageSent,
                             ErrorCause swipingError,
                             int swipesCount,
                             int swipedAdsCount,
                             BaseItem visibleTooltip,
                             Pair2 totalSwipes,
                             SwipingDialog dialog,
                             boolean dialogCanBeShown,
                             boolean photosWithFace,
                             String name) {
        // Only these four are checked. locationError, profileToRewind, swipingError,
        // visibleTooltip, dialog and name are not checked here.
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        Intrinsics.checkNotNullParameter(tutorialType, "tutorialType");
        Intrinsics.checkNotNullParameter(rewindState, "rewindState");
        Intrinsics.checkNotNullParameter(totalSwipes, "totalSwipes");
        this.screenState = screenState;
        this.premium = premium;
        this.locationError = locationError;
        this.tutorialType = tutorialType;
        this.reloadData = reloadData;
        this.updateSwipingStack = updateSwipingStack;
        this.profileToRewind = profileToRewind;
        this.rewindState = rewindState;
        this.isMetricUnits = isMetricUnits;
        this.powerMessageSent = powerMessageSent;
        this.swipingError = swipingError;
        this.swipesCount = swipesCount;
        this.swipedAdsCount = swipedAdsCount;
        this.visibleTooltip = visibleTooltip;
        this.totalSwipes = totalSwipes;
        this.dialog = dialog;
        this.dialogCanBeShown = dialogCanBeShown;
        this.photosWithFace = photosWithFace;
        this.name = name;
        this.items = screenState instanceof CardsList ? (List) ((CardsList) screenState).cards : EmptyLists.EMPTY;
        // A CardsList with no cards gives true; a CardsList with cards, or any other state type,
        // gives false.
        this.isEmptyList = (screenState instanceof CardsList) && ((List) ((CardsList) screenState).cards).isEmpty();
    }

    @Override
    public String toString() {
        // The fields follow constructor order, and the derived items and isEmptyList are left out.
        // The last call appends name and the closing parenthesis.
        StringBuilder sb = new StringBuilder("SwipingViewState(screenState=");
        sb.append(this.screenState);
        sb.append(", premium=");
        sb.append(this.premium);
        sb.append(", locationError=");
        sb.append(this.locationError);
        sb.append(", tutorialType=");
        sb.append(this.tutorialType);
        sb.append(", reloadData=");
        sb.append(this.reloadData);
        sb.append(", updateSwipingStack=");
        sb.append(this.updateSwipingStack);
        sb.append(", profileToRewind=");
        sb.append(this.profileToRewind);
        sb.append(", rewindState=");
        sb.append(this.rewindState);
        sb.append(", isMetricUnits=");
        sb.append(this.isMetricUnits);
        sb.append(", powerMessageSent=");
        sb.append(this.powerMessageSent);
        sb.append(", swipingError=");
        sb.append(this.swipingError);
        sb.append(", swipesCount=");
        sb.append(this.swipesCount);
        sb.append(", swipedAdsCount=");
        sb.append(this.swipedAdsCount);
        sb.append(", visibleTooltip=");
        sb.append(this.visibleTooltip);
        sb.append(", totalSwipes=");
        sb.append(this.totalSwipes);
        sb.append(", dialog=");
        sb.append(this.dialog);
        sb.append(", dialogCanBeShown=");
        sb.append(this.dialogCanBeShown);
        sb.append(", photosWithFace=");
        sb.append(this.photosWithFace);
        sb.append(", name=");
        return StringConcat.concat(sb, this.name, ")");
    }


    /**
     * A set bit keeps the old field and a clear bit takes the argument, with bits running from 1
     * (screenState) through 262144 (name) in constructor order. For example, mask 17 keeps
     * screenState and reloadData and takes everything else from the arguments. premium,
     * isMetricUnits and name have no argument, so a clear bit gives false, false or null for them.
     * Because of the null name, callers must set bit 262144 or the name check below throws.
     */
    public static SwipingViewState copy$default(SwipingViewState state, SwipingScreenState screenState, LocationError locationError, TutorialType tutorialType, boolean reloadData, boolean updateSwipingStack, RewindProfile profileToRewind, RewindState rewindState, boolean powerMessageSent, ErrorCause swipingError, int swipesCount, int swipedAdsCount, BaseItem visibleTooltip, Pair2 totalSwipes, SwipingDialog dialog, boolean dialogCanBeShown, boolean photosWithFace, int mask) {
        SwipingScreenState newScreenState = (mask & 1) != 0 ? state.screenState : screenState;
        boolean newPremium = (mask & 2) != 0 ? state.premium : false;
        LocationError newLocationError = (mask & 4) != 0 ? state.locationError : locationError;
        TutorialType newTutorialType = (mask & 8) != 0 ? state.tutorialType : tutorialType;
        boolean newReloadData = (mask & 16) != 0 ? state.reloadData : reloadData;
        boolean newUpdateSwipingStack = (mask & 32) != 0 ? state.updateSwipingStack : updateSwipingStack;
        RewindProfile newProfileToRewind = (mask & 64) != 0 ? state.profileToRewind : profileToRewind;
        RewindState newRewindState = (mask & 128) != 0 ? state.rewindState : rewindState;
        boolean newIsMetricUnits = (mask & 256) != 0 ? state.isMetricUnits : false;
        boolean newPowerMessageSent = (mask & 512) != 0 ? state.powerMessageSent : powerMessageSent;
        ErrorCause newSwipingError = (mask & 1024) != 0 ? state.swipingError : swipingError;
        int newSwipesCount = (mask & 2048) != 0 ? state.swipesCount : swipesCount;
        int newSwipedAdsCount = (mask & 4096) != 0 ? state.swipedAdsCount : swipedAdsCount;
        BaseItem newVisibleTooltip = (mask & 8192) != 0 ? state.visibleTooltip : visibleTooltip;
        Pair2 newTotalSwipes = (mask & 16384) != 0 ? state.totalSwipes : totalSwipes;
        SwipingDialog newDialog = (mask & 32768) != 0 ? state.dialog : dialog;
        boolean newDialogCanBeShown = (mask & 65536) != 0 ? state.dialogCanBeShown : dialogCanBeShown;
        boolean newPhotosWithFace = (mask & 131072) != 0 ? state.photosWithFace : photosWithFace;
        String newName = (mask & 262144) != 0 ? state.name : null;
        // This dereference makes a null state fail here, before any check.
        state.getClass();
        Intrinsics.checkNotNullParameter(newScreenState, "screenState");
        Intrinsics.checkNotNullParameter(newTutorialType, "tutorialType");
        Intrinsics.checkNotNullParameter(newRewindState, "rewindState");
        Intrinsics.checkNotNullParameter(newTotalSwipes, "totalSwipes");
        Intrinsics.checkNotNullParameter(newName, "name");
        return new SwipingViewState(newScreenState, newPremium, newLocationError, newTutorialType, newReloadData, newUpdateSwipingStack, newProfileToRewind, newRewindState, newIsMetricUnits, newPowerMessageSent, newSwipingError, newSwipesCount, newSwipedAdsCount, newVisibleTooltip, newTotalSwipes, newDialog, newDialogCanBeShown, newPhotosWithFace, newName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SwipingViewState)) {
            return false;
        }

        SwipingViewState cast = (SwipingViewState) other;
        // tutorialType and rewindState are compared by reference; the other object fields go
        // through Intrinsics.areEqual.
        if (Intrinsics.areEqual(this.screenState, cast.screenState) &&
                this.premium == cast.premium &&
                Intrinsics.areEqual(this.locationError, cast.locationError) &&
                this.tutorialType == cast.tutorialType &&
                this.reloadData == cast.reloadData &&
                this.updateSwipingStack == cast.updateSwipingStack &&
                Intrinsics.areEqual(this.profileToRewind, cast.profileToRewind) &&
                this.rewindState == cast.rewindState &&
                this.isMetricUnits == cast.isMetricUnits &&
                this.powerMessageSent == cast.powerMessageSent &&
                Intrinsics.areEqual(this.swipingError, cast.swipingError) &&
                this.swipesCount == cast.swipesCount &&
                this.swipedAdsCount == cast.swipedAdsCount &&
                Intrinsics.areEqual(this.visibleTooltip, cast.visibleTooltip) &&
                Intrinsics.areEqual(this.totalSwipes, cast.totalSwipes) &&
                Intrinsics.areEqual(this.dialog, cast.dialog) &&
                this.dialogCanBeShown == cast.dialogCanBeShown &&
                this.photosWithFace == cast.photosWithFace &&
                Intrinsics.areEqual(this.name, cast.name)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Each field is added and then multiplied by 31, in constructor order. Nullable fields add
        // 0 when null and booleans add 1 or 0. screenState, tutorialType, rewindState, totalSwipes
        // and name are called directly.
        int result = this.screenState.hashCode() * 31;
        result = (result + (this.premium ? 1 : 0)) * 31;
        result = (result + (this.locationError == null ? 0 : this.locationError.hashCode())) * 31;
        result = (result + this.tutorialType.hashCode()) * 31;
        result = (result + (this.reloadData ? 1 : 0)) * 31;
        result = (result + (this.updateSwipingStack ? 1 : 0)) * 31;
        result = (result + (this.profileToRewind == null ? 0 : this.profileToRewind.hashCode())) * 31;
        result = (result + this.rewindState.hashCode()) * 31;
        result = (result + (this.isMetricUnits ? 1 : 0)) * 31;
        result = (result + (this.powerMessageSent ? 1 : 0)) * 31;
        // Folds swipingError, swipesCount and swipedAdsCount in a single step, in the same order
        // as the surrounding lines.
        result = (((((result + (this.swipingError == null ? 0 : this.swipingError.hashCode())) * 31) + this.swipesCount) * 31) + this.swipedAdsCount) * 31;
        result = (result + (this.visibleTooltip == null ? 0 : this.visibleTooltip.hashCode())) * 31;
        result = (result + this.totalSwipes.hashCode()) * 31;
        result = (result + (this.dialog == null ? 0 : this.dialog.hashCode())) * 31;
        result = (result + (this.dialogCanBeShown ? 1 : 0)) * 31;
        result = (result + (this.photosWithFace ? 1 : 0)) * 31;
        return result + this.name.hashCode();
    }
}
