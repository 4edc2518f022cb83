/*
 * Immutable wrapper around one boolean sent under the JSON key "enabled", with value-based
 * equality, hashing and text form.
 */
package com.selbevan.api.account;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 *
 * Boolean wrapper DTO
 *
 *
 */
@JsonClass(generateAdapter = true)
public final class EnabledWrapperDTO {
    public final boolean enabled;

    public EnabledWrapperDTO(@Json(name = "enabled") boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return new StringBuilder("EnabledWrapperDTO(enabled=").append(enabled).append(")").toString();
    }

    /**
     * Builds a fresh instance from the argument alone.
     */
    public final EnabledWrapperDTO copy(@Json(name = "enabled") boolean enabled) {
        return new EnabledWrapperDTO(enabled);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnabledWrapperDTO)) {
            return false;
        }
        EnabledWrapperDTO other = (EnabledWrapperDTO) o;
        return enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0; the following ternary leaves those values unchanged, so
        // the two states hash differently.
        int hash = this.enabled ? 1 : 0;
        return hash != 0 ? 1 : hash;
    }
}
