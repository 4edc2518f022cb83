/*
 * Immutable holder for one birthday string, tied to the JSON key "birthday"; the constructor and
 * copy both reject null, and equality, hashing and the text form all rest on that single field.
 */
package com.selbevan.api.account;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 *
 * Represents a birthday
 *
 *
 */
@JsonClass(generateAdapter = true)
public final class BirthdayDTO {
    public final String birthday;

    public BirthdayDTO(@Json(name = "birthday") String birthday) {
        // Rejecting null here lets equals and hashCode use the field without their own null
        // checks.
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        this.birthday = birthday;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BirthdayDTO(birthday=").append(birthday).append(")").toString();
    }

    /**
     * The current value is ignored; the result is built only from the argument.
     */
    public final BirthdayDTO copy(@Json(name = "birthday") String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        return new BirthdayDTO(birthday);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BirthdayDTO)) {
            return false;
        }
        BirthdayDTO other = (BirthdayDTO) o;
        if (!Intrinsics.areEqual(birthday, other.birthday)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return birthday.hashCode();
    }
}
