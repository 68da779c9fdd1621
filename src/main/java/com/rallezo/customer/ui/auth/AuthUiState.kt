/*
 * Holds the auth screens' loading flag and optional error message; the defaults mean idle, with no
 * error.
 */
package com.rallezo.customer.ui.auth

data class AuthUiState(val loading: Boolean = false, val error: String? = null)
