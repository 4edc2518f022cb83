/*
 * Builds an AccountViewModel by hand from the Robolectric application, a SharedPreferences-backed
 * Preferences, reflective proxies for RemoteConfig and UserRepository, and an in-memory
 * ProfileFirebase holding one email profile, then checks what its rows do. account() turns premium
 * off before building the model and keeps items observed so the row list is filled. eventOf
 * attaches one collector to events, runs a click, drains the main looper and returns the latest
 * event. Rows are picked by their resource titles. Koin is stopped after every test.
 */
package com.selvevan.zoe.ui.preferences

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import co.telsaren.core.security.KeyStoreManager
import co.telsaren.core.security.ScreenLockHelper
import co.telsaren.properties.ZoeApplicationProperties
import com.selvevan.zoe.R
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.FormattedString
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.QuantityString
import com.selvevan.zoe.model.ResourceMapper
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.model.entity.view.MyProfileData
import com.selvevan.zoe.model.entity.view.NotificationSchedule
import com.selvevan.zoe.model.entity.view.NotificationSettings
import com.selvevan.zoe.model.entity.view.PhotoVerification
import com.selvevan.zoe.model.entity.view.PreferenceItemView
import com.selvevan.zoe.model.entity.view.SignUpType
import com.selvevan.zoe.model.entity.view.TimeOfDay
import com.selvevan.zoe.model.enums.VerificationReasonEnum
import com.selvevan.zoe.model.enums.VerificationStatusEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strv.ktools.SharedPreferencesProvider
import java.lang.reflect.Proxy
import java.security.KeyStore

/** Account settings: theme and units open their choosers; sign out asks first; the privacy switches stay premium. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Only plain strings, string arrays and colors resolve against the app's resources; formatted
     * and quantity strings throw, so any row that asks for them fails the test.
     */
    private val resources = object : ResourceProvider {
        override fun getStringf() = ResourceMapper<FormattedString> { throw UnsupportedOperationException() }
        override fun getString() = ResourceMapper { app.getString(it) }
        override fun getQuantityString() = ResourceMapper<QuantityString> { throw UnsupportedOperationException() }
        override fun getStringArray() = ResourceMapper { app.resources.getStringArray(it) }
        override fun getColor() = ResourceMapper { app.getColor(it) }
    }
    /**
     * Backed by a private SharedPreferences file named "test"; the tests set premium here and read
     * screenLock back from it.
     */
    private val preferences = Preferences(SharedPreferencesProvider { app.getSharedPreferences("test", 0) })
    // Remote config with every switch on (dark theme offered); the rows below make no requests.
    private val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfig::class.java)) { _, m, _ ->
        if (m.returnType == Boolean::class.javaPrimitiveType) true else throw IllegalStateException(m.name)
    } as RemoteConfig
    /**
     * Every UserRepository method throws an AssertionError carrying the method's name, so any
     * request the model makes fails the test.
     */
    private val userRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, m, _ ->
        throw AssertionError(m.name)
    } as UserRepository
    /**
     * The profile is a Success state from the start: email sign-up, no interests, notification
     * schedule off with no days and both times at zero, and no photo verification.
     */
    private val profile = object : ProfileFirebase {
        val user = MutableLiveData<State<MyProfile>>(State.Success(MyProfile(
            MyProfileData(interestsKeys = null, lookingForKeys = null, signUpType = SignUpType.EMAIL,
                notificationSettings = NotificationSettings(true, true, false, NotificationSchedule(emptyList(), TimeOfDay(0), TimeOfDay(0)))),
            verification = PhotoVerification(VerificationStatusEnum.NONE, VerificationReasonEnum.NONE))))
        override fun getCurrentUser() = user
        // Casts the current value to Success, so it only works while the LiveData holds the
        // initial state.
        override suspend fun getSingleCurrentUser(): MyProfile = (user.value as State.Success).responseData
        override fun setLikesCount(likesCount: Int) {}
    }

    @After fun tearDown() = stopKoin()

    /**
     * Premium is reset before the model is built, so premium-only rows come up locked;
     * observeForever keeps items active so its value exists when read, and the !! fails the test
     * if it does not.
     */
    private fun account(): Pair<AccountViewModel, List<PreferenceItemView>> {
        preferences.premium = false
        val model = AccountViewModel(preferences, ZoeApplicationProperties(app), profile, resources, remoteConfig, userRepository,
            ScreenLockHelper(app, KeyStoreManager(KeyStore.getInstance(KeyStore.getDefaultType()))))
        model.items.observeForever {}
        return model to model.items.value!!
    }

    /**
     * Collects every event from the models of one test; eventOf returns its last element.
     */
    private val seen = mutableListOf<AccountEvent>()

    /**
     * The hasObservers check attaches the collector only once per model, so repeated calls do not
     * record each event twice. If a click emits nothing, the previous event, or null, comes back.
     */
    private fun AccountViewModel.eventOf(click: () -> Unit): AccountEvent? {
        if (!events.hasObservers()) events.observeForever { seen += it }
        click()
        shadowOf(Looper.getMainLooper()).idle()
        return seen.lastOrNull()
    }

    /**
     * single throws when no Entry, or more than one, carries the title, so a duplicated or missing
     * row fails the test here.
     */
    private fun List<PreferenceItemView>.entry(title: Int) =
        filterIsInstance<PreferenceItemView.Entry>().single { it.title == app.getString(title) }

    @Test fun themeAndUnitsOpenTheirChoosers() {
        val (model, items) = account()
        assertEquals(AccountEvent.OpenDialog.DarkTheme, model.eventOf(items.entry(R.string.theme).onClick))
        assertEquals(AccountEvent.OpenScreen.MeasurementUnits, model.eventOf(items.entry(R.string.measurement_units_lowercase).onClick))
    }

    @Test fun signOutAsksFirst() {
        val (model, items) = account()
        assertEquals(AccountEvent.OpenDialog.LogOut, model.eventOf(items.entry(R.string.sign_out).onClick))
    }

    /**
     * Without premium, toggling the invisible mode switch must open the premium screen and leave
     * the switch unchecked.
     */
    @Test fun invisibleModeWithoutPremiumOpensPremiumAndTurnsBack() {
        val (model, items) = account()
        val invisible = items.filterIsInstance<PreferenceItemView.Switch>().single { it.title == app.getString(R.string.invisible_mode) }
        assertEquals(AccountEvent.OpenScreen.Premium, model.eventOf { invisible.toggle() })
        assertEquals(false, invisible.checkedLiveData.value)
    }

    @Test fun theScreenLockSwitchShowsWhatItStored() {
        val (_, items) = account()
        val lock = items.filterIsInstance<PreferenceItemView.Switch>().single { it.title == app.getString(R.string.screen_lock) }
        // The looper is drained after the toggle so the stored value and the switch's LiveData
        // have both been updated before they are compared.
        lock.toggle()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true to true, preferences.screenLock to lock.checkedLiveData.value)
    }
}
