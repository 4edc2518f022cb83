package com.selbevan.core

import android.util.Patterns
import com.selbevan.featureflags.FeatureFlags
import java.util.Calendar
import java.util.Date
import kotlin.text.Regex

class Validators(private val remoteConfig: FeatureFlags) {

    fun isNameValid(name: String?): Boolean {
        // Whitespace-only names fail, and the length limit counts UTF-16 chars.
        return name != null && !name.isBlank() && name.length <= 20
    }

    fun isPasswordValid(password: String?): Boolean {
        return password != null && !password.isBlank() && password.length >= 6
    }

    fun isEmailValid(email: String?): Boolean {
        return email != null && !email.isBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isBirthDateValid(birthDate: Date?): Boolean {
        val now = Calendar.getInstance()
        // The cutoff is today minus minimumAge years, so with 18, a date exactly 18 years back to
        // the millisecond still fails.
        now.add(Calendar.YEAR, -remoteConfig.minimumAge.toInt())

        // A null date is always invalid.
        return birthDate != null && birthDate.before(now.time)
    }

    /**
     * Snapchat username rules:
     * - Must be between 3 and 15 characters.
     * - Must start with a letter.
     * - Can contain letters, numbers, dots (.), underscores (_), and hyphens (-).
     * - Must not end with an underscore, hyphen, or dot.
     */
    fun isSnapchatUsernameValid(username: String?): Boolean {
        if (username == null) return false
        // There is one leading letter, 1 to 13 middle chars and one final letter or digit, giving
        // a total of 3 to 15.
        return Regex("^[a-zA-Z][a-zA-Z0-9._-]{1,13}[a-zA-Z0-9]$").matches(username)
    }

    /**
     * Instagram username rules:
     * - Must be between 1 and 30 characters.
     * - Can contain letters, numbers, periods (.), and underscores (_).
     */
    fun isInstagramUsernameValid(username: String?): Boolean {
        if (username == null) return false
        val regex = "^[a-zA-Z0-9._]{1,30}$"
        return Regex(regex).matches(username)
    }

    /**
     * Kik username rules:
     * - Must be between 1 and 50 characters.
     * - Can contain letters, numbers, underscore (_), and period (.).
     */
    fun isKikUsernameValid(username: String?): Boolean {
        if (username == null) return false
        val regex = "^[a-zA-Z0-9_.]{1,50}$"
        return Regex(regex).matches(username)
    }
}
