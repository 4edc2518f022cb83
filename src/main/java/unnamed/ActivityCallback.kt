/*
 * Turns one Function1 into eleven unrelated one-argument callbacks, chosen by kind: billing setup
 * on the trial offer screen, report, profile-detail and single-input screen events, email
 * validation, element and map-entry formatting, list appending, substring extraction and a
 * completion notification. Each branch casts target and the argument to the types it expects, so a
 * wrong kind and target pairing fails with ClassCastException. Branches run only their side
 * effects and return Unit, except kinds 5, 6, 7 and 9, which return a value.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity
import com.selvevan.zoe.ui.profile.ReportActivity
import com.selvevan.zoe.ui.profiledetail.ProfileDetailMultipleActivity
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleActivity
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputActivity
import strv.ktools.logE
import java.util.ArrayList
import java.util.Map
import kotlin.jvm.internal.Lambda

class ActivityCallback(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument is the billing connection outcome. True launches
                // BillingReadyCoroutine in the activity's lifecycle scope, so that work stops with
                // the lifecycle. False only logs.
                if (o as Boolean) {
                    val activity = target as TrialOfferActivity
                    val companion = TrialOfferActivity.Companion
                    Coroutines.launch(
                        LifecycleScopes.getLifecycleScope(activity),
                        null,
                        0,
                        BillingReadyCoroutine(activity, null),
                        3,
                    )
                } else {
                    val activity = target as TrialOfferActivity
                    val companion = TrialOfferActivity.Companion
                    activity.logger().error("Billing connection failed.")
                }
                return Unit
            }
            1 -> {
                val event = o as ReportEvent
                // Moves focus to the next focusable view below the report container, then asks for
                // the soft keyboard for that view with SHOW_IMPLICIT.
                if (event == ReportFocusInput.INSTANCE) {
                    val activity = target as ReportActivity
                    val view = (activity.binding() as ReportBinding).reportContainer.focusSearch(View.FOCUS_DOWN).also { it.requestFocus() }
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE).let { it as InputMethodManager }
                        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                } else if (event is ReportSent) {
                    val activity = target as ReportActivity
                    activity.onReportSent(event.result)
                    // If the screen was opened with openDashboard, it starts the dashboard on the
                    // HOME tab with CLEAR_TOP, so an existing dashboard in the task comes forward
                    // and the activities above it close. Otherwise it returns RESULT_OK to the
                    // caller and finishes.
                    if ((activity.paramsDelegate.value as ReportParams).openDashboard) {
                        val companion = DashboardActivity.Companion
                        val intent = DashboardIntents.newIntent(activity, null, DashboardTab.HOME, 10)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.startActivity(intent)
                    } else {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                } else {
                    // Only three report event kinds are handled; any other subtype throws instead
                    // of being silently dropped.
                    if (event !is ReportFailed) {
                        throw NoWhenBranchMatchedException()
                    }
                    logE("Error during reporting user! " + event.error)
                    (target as ReportActivity).errorHandlerDelegate.value.handle(event.error, false)
                }
                AppExecutors.executor
                return Unit
            }
            2 -> {
                // Every event except ProfileDetailClosed is ignored.
                if (o is ProfileDetailClosed) {
                    (target as ProfileDetailMultipleActivity).finish()
                }
                return Unit
            }
            3 -> {
                val action = o as SingleSelectionEvent
                // A finished selection is returned to the caller under the
                // "extra-single-selection-result" extra with RESULT_OK, and the screen then
                // closes.
                if (action is SingleSelectionDone) {
                    val intent = Intent().apply {
                        putExtra("extra-single-selection-result", action.selection)
                    }
                    val activity = target as ProfileDetailSingleActivity
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    // Any event other than Done or WithdrawConsentClicked throws.
                    if (action != WithdrawConsentClicked.INSTANCE) {
                        throw NoWhenBranchMatchedException()
                    }
                    val activity = target as ProfileDetailSingleActivity
                    val companion = ProfileDetailSingleActivity.Companion
                    val string = activity.getString(R.string.consent_withdraw_consent)
                    val string1 = activity.getString(R.string.consent_withdraw_dialog_message)
                    // Shows a confirmation dialog under the fragment tag "withdraw_consent",
                    // passing ProfileDetailConsentLambda(activity, 1) as its callback.
                    AccountScreens.createDialog(
                        string,
                        string1,
                        false,
                        R.string.consent_withdraw,
                        R.string.cancel,
                        ProfileDetailConsentLambda(activity, 1),
                        null,
                        140,
                    ).show(activity.supportFragmentManager, "withdraw_consent")
                }
                AppExecutors.executor
                return Unit
            }
            4 -> {
                (target as ProfileDetailSingleInputActivity).finish()
                return Unit
            }
            5 -> {
                // Returns an error message for the typed text, or null when there is nothing to
                // report. Only the Email field is checked, so every other field yields null. For
                // example, "   " gives the empty_email string, and text that EmailValidator
                // rejects gives email_address_is_not_valid.
                val s1 = o as String
                val validator = target as InputFieldValidator
                val e = if (validator.field == ProfileField.Email) {
                    val z = s1.isBlank()
                    val c = validator.resources
                    if (z) {
                        (c as StringResolver).strings.get(R.string.empty_email) as String
                    } else {
                        validator.emailValidator.javaClass
                        if (!EmailValidator.isValid(s1)) {
                            (c as StringResolver).strings.get(R.string.email_address_is_not_valid) as String
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
                return e
            }
            6 -> {
                // Substitutes a placeholder when a collection contains itself, so building its
                // string does not recurse without end.
                return if (o === target) "(this Collection)" else o.toString()
            }
            7 -> {
                // Formats one map entry as "key=value", using "(this Map)" for a key or value that
                // is the map itself. The entry 1 to "a" becomes "1=a".
                val entry = o as Map.Entry<*, *>
                val t = target as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                builder.append(if (key === t) "(this Map)" else key.toString())
                builder.append('=')
                val value = entry.value
                builder.append(if (value === t) "(this Map)" else value.toString())
                return builder.toString()
            }
            8 -> {
                val s1 = o as String
                (target as ArrayList<String>).add(s1)
                return Unit
            }
            9 -> {
                val range = o as IntRange
                // The range is inclusive at both ends, so "hello" with 1..3 gives "ell".
                return (target as CharSequence).substring(range)
            }
            else -> {
                // The Throwable argument is not read: onComplete runs whether it is null or not.
                val e = o as Throwable?
                (target as CompletionListener).onComplete()
                return Unit
            }
        }
    }
}
