package com.selbevan.api.instagram;

import unnamed.AccountScreens;
import unnamed.Json;
import unnamed.JsonClass;
import unnamed.StringConcat;

/**
 * Holds the value of the "access_token" JSON field; the constructor parameter's annotation maps
 * that name onto token.
 */
@JsonClass(generateAdapter = true)
public final class InstagramTokenDTO {
    public final String token;

    public InstagramTokenDTO(@Json(name = "access_token") String token) {
        AccountScreens.checkNotNullParameter(token, "token");
        this.token = token;
    }

    public final InstagramTokenDTO copy(@Json(name = "access_token") String token) {
        AccountScreens.checkNotNullParameter(token, "token");
        return new InstagramTokenDTO(token);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof InstagramTokenDTO) && AccountScreens.areEqual(this.token, ((InstagramTokenDTO) other).token);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only the token.
        return this.token.hashCode();
    }

    @Override
    public String toString() {
        // The returned text contains the whole token value.
        return StringConcat.finish(new StringBuilder("InstagramTokenDTO(token="), this.token, ")");
    }
}
