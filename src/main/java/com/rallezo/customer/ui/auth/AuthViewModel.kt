/*
 * Runs login and signup on the repository inside the ViewModel's coroutine scope and publishes
 * their progress as Compose state. Each action first marks loading and clears the old error, then
 * replaces the whole state when it finishes. Profile, logout and refresh just pass through to the
 * repository.
 */
package com.rallezo.customer.ui.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallezo.customer.data.AuthRepository
import com.rallezo.customer.network.ProfileMessage
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AuthViewModel(private val repo: AuthRepository) : ViewModel() {
    val profile: StateFlow<ProfileMessage?> = repo.profile
    /**
     * Screens reading this recompose on each assignment, and only this class can write it.
     */
    var uiState by mutableStateOf(AuthUiState())
        private set

    fun login(email: String, password: String) {
        // Set before launching, so the UI shows progress at once.
        uiState = uiState.copy(loading = true, error = null)
        viewModelScope.launch {
            uiState = try {
                repo.login(email, password)
                AuthUiState()
            } catch (e: Exception) {
                // Both branches build a fresh state, so loading ends either way; a null message
                // falls back to fixed text.
                AuthUiState(error = e.message ?: "Login failed")
            }
        }
    }

    fun signup(email: String, password: String, fullName: String, mobileNo: String?) {
        uiState = uiState.copy(loading = true, error = null)
        viewModelScope.launch {
            uiState = try {
                repo.signup(email, password, fullName, mobileNo)
                AuthUiState()
            } catch (e: Exception) {
                AuthUiState(error = e.message ?: "Signup failed")
            }
        }
    }

    fun logout() {
        // Does not touch uiState.
        viewModelScope.launch { repo.logout() }
    }

    fun refreshProfile() {
        viewModelScope.launch { repo.refreshProfile() }
    }
}
