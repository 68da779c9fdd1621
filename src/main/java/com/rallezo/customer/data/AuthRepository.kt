/*
 * Wraps the account API calls for login, signup and logout, and keeps the signed-in profile in a
 * state flow for observers. Login and signup send their request and rethrow an HTTP error as an
 * Exception carrying frappeMessage with a fallback. They then reload the profile and fail if it is
 * still null. Logout clears the client session and the profile whatever the server returns.
 */
package com.rallezo.customer.data

import com.rallezo.customer.network.ApiClient
import com.rallezo.customer.network.LoginBody
import com.rallezo.customer.network.ProfileMessage
import com.rallezo.customer.network.SignupBody
import com.rallezo.customer.network.frappeMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

class AuthRepository {

    /**
     * This getter reads ApiClient.api again on each access instead of holding one instance.
     */
    private val api get() = ApiClient.api

    /**
     * Null means no profile is loaded.
     */
    private val _profile = MutableStateFlow<ProfileMessage?>(null)
    val profile: StateFlow<ProfileMessage?> = _profile.asStateFlow()

    /** Loads the current session's profile from the server; any failure leaves it null. */
    suspend fun refreshProfile() {
        _profile.value = runCatching { api.getMyProfile().message }.getOrNull()
    }

    suspend fun login(email: String, password: String) {
        try {
            api.login(LoginBody(email.trim(), password))
        } catch (e: HttpException) {
            throw Exception(e.frappeMessage("Invalid email or password."))
        }
        // Confirm the new session by loading its profile.
        refreshProfile()
        // A session without a loadable profile counts as a failed login.
        if (_profile.value == null) {
            throw Exception("Login succeeded but your profile could not be loaded.")
        }
    }

    suspend fun signup(email: String, password: String, fullName: String, mobileNo: String?) {
        try {
            api.signup(
                SignupBody(
                    email.trim(),
                    password,
                    fullName.trim(),
                    mobileNo?.trim()?.ifBlank { null },
                )
            )
        } catch (e: HttpException) {
            throw Exception(e.frappeMessage("Signup failed."))
        }
        // Load the profile of the newly created account.
        refreshProfile()
        if (_profile.value == null) {
            throw Exception("Account created but your profile could not be loaded.")
        }
    }

    suspend fun logout() {
        // A failed server logout is ignored so the local session is still cleared.
        runCatching { api.logout() }
        ApiClient.clearSession()
        _profile.value = null
    }
}
