/*
 * Exposes user session settings as properties delegated to one preferences provider, each with its
 * own key and default value, and tears the session down in clearSession.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.selvevan.zoe.business.FacebookManager
import strv.ktools.SharedPreferencesProvider
import strv.ktools.boolean
import strv.ktools.int
import strv.ktools.long
import strv.ktools.string

class UserSessionPreferences(
    private val preferences: SharedPreferencesProvider,
    private val cache: ProfileCache,
    private val storage: SessionStorage,
    private val firebaseAuth: FirebaseAuth,
    private val facebookManager: FacebookManager,
    private val stateHolder: SectionStore
) : PreferencesStore {

    val id by preferences.int(key = "user_id")

    private val name by preferences.string(key = "user_name")

    private val email by preferences.string(key = "email")

    /**
     * No key is passed here, so the provider's own key choice applies; it reads false when nothing
     * is stored.
     */
    private var privateDataConsentGiven by preferences.boolean(false)

    val metricUnits by preferences.boolean(key = "metric_units")

    val firstMatch by preferences.boolean(false, "first_match")

    /**
     * Reads -1 when nothing is stored, unlike the 0 default of the other time values.
     */
    val havingFunShownDate by preferences.long(-1L, "having_fun_shown_date")

    val swipeCountAfterFirstMatch by preferences.int(0, "after_first_match_swipe_count")

    val showHavingFunSecondTime by preferences.boolean(false, "having_fun_show_second_time")

    /**
     * Defaults to true, so it reads true until false is stored.
     */
    val showCardTutorial by preferences.boolean(true)

    val likes by preferences.long(0L)

    val tooltipFilterShown by preferences.boolean()

    // stored under the "tooltipLoveKeyShown" preference key
    val tooltipPowerMessageShown by preferences.boolean(key = "tooltipLoveKeyShown")

    val tooltipRewindShown by preferences.boolean()

    val notificationDialogShownTime by preferences.long(0L)

    val installDate by preferences.long(0L)

    var freeChatDialogShown by preferences.boolean()

    /**
     * Stored under the "face_pic_displayed_date" key and read as -1 when absent.
     */
    val facePicDisplayedTime by preferences.long(-1L, "face_pic_displayed_date")

    var feedbackDialogDeclined by preferences.boolean()

    var feedbackDialogAlreadyAccepted by preferences.boolean()

    var feedbackGiven by preferences.boolean(false)

    var feedbackEmoji by preferences.int(0)
    var feedbackSimple by preferences.boolean(false)

    var privateMode by preferences.boolean()

    var hideAge by preferences.boolean()

    var hideDistance by preferences.boolean()

    /**
     * Empties the three in-memory caches, resets the session storage, calls into FirebaseAuth,
     * logs out of Facebook, removes every stored preference, then sets the section store's state
     * to null.
     */
    override fun clearSession() {
        cache.apply {
            avatarUrlCache.clear()
            avatarBitmapCache.clear()
            videoInfoCache.clear()
        }
        storage.prepareUserPreference()
        firebaseAuth.c()
        facebookManager.logOut()
        // After this, no key written through these delegates remains in the provider.
        preferences.clear()
        stateHolder.updateState { null }
    }
}
