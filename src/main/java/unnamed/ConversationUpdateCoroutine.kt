/*
 * Copies a signed-in profile's saved filters into the view model's state flow, falling back to the
 * current age range ends when a bound is unset.
 */
package unnamed

private suspend fun TravelViewModel.conversationUpdate(user: MyProfile?) {
    // A null profile leaves the state unchanged.
    if (user == null) {
        return
    }
    // verifiedOnly holds when the photo verification status equals 4 or the profile counts as
    // verified.
    stateFlow.update { state ->
        state.copy(
            minAge = user.filters.minAge ?: state.ageRange.start.toInt(),
            maxAge = user.filters.maxAge ?: state.ageRange.endInclusive.toInt(),
            onlineOnly = user.filters.onlineOnly ?: false,
            verifiedOnly = RangeBound.verificationStatus(user.photoVerification) == 4 || RangeBound.isVerified(user),
            radius = user.filters.distance,
            location = user.filters.location,
            locationLabel = locationLabel(user.filters.location),
            eliteOnly = RangeBound.isElite(user),
            filterSettings = user.filters,
        )
    }
}
