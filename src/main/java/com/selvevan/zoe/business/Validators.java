/*
 * Stateless checks for sign-up input: a birth date at least 18 years back, a well-formed email,
 * and a password of at least six characters.
 */
package com.selvevan.zoe.business;

import android.util.Patterns;

import java.util.Calendar;
import java.util.Date;

import kotlin.text.StringsKt;

public final class Validators {

    public final boolean isBirthDateValid(Date birthDate) {
        Calendar calendar = Calendar.getInstance();
        // The cutoff is the current instant minus 18 years, and before() is strict, so a birth
        // date exactly at the cutoff fails.
        calendar.add(Calendar.YEAR, -18);
        // A null date yields null here, and the next line turns that into false.
        Boolean result = birthDate != null ? birthDate.before(calendar.getTime()) : null;
        return result != null ? result : false;
    }

    public final boolean isEmailValid(String email) {
        return email != null && !StringsKt.isBlank(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public final boolean isPasswordValid(String password) {
        // A password of six spaces has length 6 but is blank, so it fails.
        return password != null && !StringsKt.isBlank(password) && password.length() >= 6;
    }

}
