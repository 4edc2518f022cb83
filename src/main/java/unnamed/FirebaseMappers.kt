/*
 * Converts stored profile records into the app's view and domain models, mostly field for field.
 * myProfile is the entry point: it builds the profile through profileData, verification, badges,
 * searchPreference and powerLike, and profileData in turn calls favoriteSong,
 * notificationSettings, signUpType and profileDetailKeys. Missing lists become empty lists, and
 * missing flags and counts become false or zero. The functions keep no state, so they can be
 * called in any order.
 */
package unnamed

fun favoriteArtist(firebase: FirebaseFavoriteArtist) = FavoriteArtistView(
	groupId = firebase.id,
	groupImage = firebase.uri,
	name = firebase.name,
	artistUrl = firebase.coverUrl,
	genre = firebase.genre,
)

/**
 * A null status still yields a full Verification, because each nested value comes from calling
 * map() or verificationReason() on a possibly null field.
 */
fun verification(nu: VerificationStatus?) = Verification(
	photoVerification = PhotoVerification(
		nu?.photoVerificationStatus.map(),
		nu?.photoVerificationRectionReason.verificationReason(),
	),
	idVerification = IdVerification(nu?.idVerificationStatus.map())
)

// Keeps only the String -> Double entries of a raw HashMap before reading the coordinates
fun travelLocation(firebase: Any?): GeoPoint? {
	// Anything that is not a HashMap, including null, gives no location.
	if (firebase !is HashMap<*, *>) {
		return null
	}
	val coordinates = LinkedHashMap<String, Double>()
	for (entry in firebase.entries) {
		// Entries whose values are not boxed Doubles are dropped, so a latitude stored as the Int
		// 5 is skipped and the result becomes null.
		if (entry.key is String && entry.value is Double) {
			coordinates[entry.key as String] = entry.value as Double
		}
	}
	// Passes the filtered copy to the typed overload, which does the key lookup.
	return travelLocation(coordinates.toMap())
}

fun travelLocation(firebase: Map<String, Double>): GeoPoint? {
	val lat = firebase["latitude"]
	val lng = firebase["longitude"]
	// Both keys must be present: a map holding only latitude 1.0 returns null.
	return if (lat != null && lng != null) {
		GeoPoint(latitude = lat, longitude = lng)
	} else {
		null
	}
}

fun profileDetailKeys(tt: FirebaseProfileDetailKeys?) = ProfileDetailKeys(
	eyes = tt?.eyes,
	hair = tt?.hair,
	body = tt?.body,
	tattoos = tt?.tattoo,
	gender = tt?.gender,
	alchohol = tt?.alcohol,
	smoking = tt?.smoking,
	piercing = tt?.piercing,
	sexuality = tt?.sexuality,
	zodiacSign = tt?.zodiacSign,
	chineseZodiacSign = tt?.chineseZodiacSign,
)

fun signUpType(firebase: String): SharePlatform? {
	return SharePlatform.get(firebase)
}

fun myProfile(firebase: ProfileEditState) = MyProfile2(
	profileData = profileData(firebase.profileData),
	photos = firebase.photos?.map { PhotoMapper.photo(it) } ?: emptyList(),
	albumPhotos = firebase.albumPhotos?.map { PhotoMapper.albumPhoto(it) } ?: emptyList(),
	verification = verification(firebase.verification),
	badges = badges(firebase.badges),
	searchPreferences = searchPreference(firebase.searchPreference),
	powerLike = powerLike(firebase.powerlike),
	privateDataConsent = firebase.privateDataConsent,
)

/**
 * A null redeem state maps to zero paid power likes and a default redeemed marker.
 */
fun powerLike(redeem: RedeemState?) = PowerLike(
	powerLikes = redeem?.paidCount ?: 0,
	freePowerLikeRedeemed = redeem?.freeRedeemed ?: "",
)

fun badges(firebase: LikesInfo) = Badges(
	totalLikes = firebase.likesCount ?: 0,
)

fun searchPreference(firebase: FirebaseSearchPreference) = SearchPreferences2(
	ageMin = firebase.minAge,
	ageMax = firebase.maxAge,
	distance = firebase.distance,
	peopleType = firebase.personality,
	interested = firebase.lookingFor,
	sexuality = firebase.sexuality,
	relationshipStatus = firebase.relationshipStatus,
	travelLocation = travelLocation(firebase.travelLocation),
	verifiedProfiles = firebase.verifiedProfiles
)

/**
 * Absent bounds default to 0 before being wrapped in LongPair, and absent days become an empty
 * list.
 */
fun notificationSchedule(filter: DateRangeFilter?) = NotificationSchedule(
	days = filter?.days ?: emptyList(),
	from = LongPair(filter?.from ?: 0),
	to = LongPair(filter?.to ?: 0)
)

/**
 * With null settings, every flag is off and the schedule uses the defaults above.
 */
fun notificationSettings(settings: NotificationSettings?) = NotificationSettings2(
	messagePreview = settings?.messagePreview ?: false,
	sound = settings?.sound ?: false,
	scheduleEnabled = settings?.scheduleEnabled ?: false,
	schedule = notificationSchedule(settings?.schedule),
)

/**
 * A null track gives no song rather than an empty one.
 */
fun favoriteSong(track: TrackResponse?): FavoriteSong? {
	return track?.let {
		FavoriteSong(
			id = it.id,
			uri = it.uri,
			name = it.name,
			artist = it.artist,
			coverUrl = it.coverUrl,
			previewUrl = it.previewUrl,
		)
	}
}

/**
 * lookingForKeys is copied into a mutable list before "hookup" is removed, and remove drops only
 * its first occurrence.
 */
fun profileData(firebase: UserProfile) = ProfileData(
	id = firebase.id,
	age = firebase.age,
	name = firebase.name,
	about = firebase.about,
	email = firebase.email,
	isFrozen = firebase.isFrozen,
	isSocial = SocialMappers.social(firebase.social),
	birthday = firebase.birthday,
	hideAge = firebase.hideAge,
	privateMode = firebase.privateMode,
	hideGPS = firebase.hideDistance,
	favoriteSong = favoriteSong(firebase.favoriteSong),
	favouritesKeys = firebase.interestsKeys ?: emptyList(),
	lookingForKeys = firebase.lookingForKeys?.toMutableList()?.apply { remove("hookup") } ?: emptyList(),
	instagramPhotos = firebase.instagramPhotos?.map { PhotoMapper.instagramPhoto(it) } ?: emptyList(),
	favoriteArtists = firebase.favoriteArtists?.map { favoriteArtist(it) } ?: emptyList(),
	relationshipStatus = firebase.relationshipStatus,
	notificationSettings = notificationSettings(firebase.notificationSettings),
	signUpType = signUpType(firebase.signUpType),
	profileDetailKeys = profileDetailKeys(firebase.profileDetailKeys)
)
