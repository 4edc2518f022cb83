// Part of the stand-in for the app's own REST server (stubs/backend): sign-up, logins, tokens, the Firebase
// custom token and passwords (AuthApi, SignUpApi, SignInApi, FirebaseApi, PasswordApi).
package stubs.backend

import org.json.JSONObject

internal object AuthRoutes {

    const val MINIMUM_AGE = 18
    const val MINIMUM_PASSWORD = 6

    private fun signedIn(state: BackendState, a: Account, newAccount: Boolean): Reply = Reply.json(
        state.issueTokens(a).put("id", a.id).put("uid", "user-${a.id}").put("name", a.name ?: JSONObject.NULL)
            .put("is_new_account", newAccount).put("admin", false).put("age", a.age ?: JSONObject.NULL)
            .put("has_photo", a.photos.isNotEmpty()).put("has_name", !a.name.isNullOrBlank())
            .put("has_birthday", a.birthday != null).put("has_email", a.email != null)
    )

    private fun checkBirthday(birthday: String) {
        val age = BackendState.age(birthday) ?: throw ApiError(400, "E_VALIDATION", "The birthday $birthday is not a date.")
        if (age < MINIMUM_AGE) throw ApiError(403, "E_USER_UNDERAGE", "You must be at least $MINIMUM_AGE years old.")
    }

    private fun checkEmail(email: String) {
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(400, "E_VALIDATION", "The email $email is not valid.")
    }

    /** Facebook and Google logins: the token names the account; an unknown token makes a new account. */
    private fun tokenLogin(call: Call, field: String, get: (Account) -> String?, set: (Account, String) -> Unit): Reply {
        val token = call.string(field)
        val state = call.state
        val existing = state.accounts.values.firstOrNull { get(it) == token }
        val account = existing ?: state.newAccount().also { set(it, token) }
        state.publish(account)
        return signedIn(state, account, existing == null)
    }

    fun register(routes: MutableList<Route>) {
        routes.route("POST", "sign-up/email", signedIn = false) { call ->
            val state = call.state
            val email = call.string("email").trim()
            checkEmail(email)
            if (state.byEmail(email) != null) throw ApiError(409, "E_EMAIL_ALREADY_EXISTS", "An account with this email already exists.")
            val password = call.string("password")
            if (password.length < MINIMUM_PASSWORD) throw ApiError(400, "E_INVALID_PASSWORD", "The password must have at least $MINIMUM_PASSWORD characters.")
            val birthday = call.string("birthday")
            checkBirthday(birthday)
            val account = state.newAccount().apply {
                this.email = email
                passwordHash = BackendState.hash(password)
                name = call.string("name")
                this.birthday = birthday.take(10)
                metadata.put("locale", call.json.optString("locale")).put("device_id", call.json.optString("device_id"))
            }
            state.publish(account)
            signedIn(state, account, true)
        }
        routes.route("POST", "login/email", signedIn = false) { call ->
            val state = call.state
            val account = state.byEmail(call.string("email").trim())
            if (account == null || account.passwordHash != BackendState.hash(call.string("password")))
                throw ApiError(401, "E_UNAUTHORIZED", "Invalid credentials provided.")
            signedIn(state, account, false)
        }
        routes.route("POST", "login/facebook", signedIn = false) { call ->
            tokenLogin(call, "facebook_access_token", { it.facebookToken }) { a, t -> a.facebookToken = t }
        }
        routes.route("POST", "login/google", signedIn = false) { call ->
            tokenLogin(call, "id_token", { it.googleToken }) { a, t -> a.googleToken = t }
        }
        routes.route("POST", "refresh-token", signedIn = false) { call ->
            val account = call.state.takeRefreshToken(call.string("refresh_token"))
                ?: throw ApiError(401, "E_UNKNOWN_REFRESH_TOKEN", "Refresh token not found or expired.")
            Reply.json(call.state.issueTokens(account))
        }
        routes.route("POST", "logout") { call ->
            call.account.notificationTokens.remove(call.json.optString("device_id"))
            call.state.revokeTokens(call.account)
            Reply.empty
        }
        routes.route("GET", "firebase") { call -> Reply.json(JSONObject().put("token", call.state.issueCustomToken(call.account))) }
        // Sign-up details added after a Facebook or Google login: name, birthday, email.
        routes.route("PUT", "account") { call ->
            val a = call.account
            val state = call.state
            call.json.text("birthday")?.let { checkBirthday(it); a.birthday = it.take(10) }
            call.json.text("name")?.let { a.name = it }
            call.json.text("email")?.let { email ->
                checkEmail(email)
                if (state.byEmail(email)?.let { it !== a } == true) throw ApiError(409, "E_EMAIL_ALREADY_EXISTS", "An account with this email already exists.")
                a.email = email
            }
            state.publish(a)
            Reply.empty
        }
        routes.route("PUT", "password") { call ->
            val a = call.account
            if (a.passwordHash != null && a.passwordHash != BackendState.hash(call.string("old_password")))
                throw ApiError(401, "E_UNAUTHORIZED", "Invalid credentials provided.")
            val password = call.string("new_password")
            if (password.length < MINIMUM_PASSWORD) throw ApiError(400, "E_INVALID_PASSWORD", "The password must have at least $MINIMUM_PASSWORD characters.")
            a.passwordHash = BackendState.hash(password)
            Reply.empty
        }
        // A reset sends a link by email; there is no mail here, so the request is only checked.
        routes.route("PUT", "password/reset") { call -> call.account.email ?: throw ApiError(404, "E_NOT_FOUND", "No email on this account."); Reply.empty }
        routes.route("PUT", "password/reset/email", signedIn = false) { call ->
            call.state.byEmail(call.string("email").trim()) ?: throw ApiError(404, "E_NOT_FOUND", "No account with this email.")
            Reply.empty
        }
    }
}

