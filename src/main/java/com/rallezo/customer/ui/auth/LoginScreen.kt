/*
 * Renders the sign-in form and passes the user's intent upward without doing any network work
 * itself. Email and password live in local saveable state and go to onLogin only when the button
 * is pressed. The outcome comes back through uiState: its loading flag disables the button and
 * swaps the label, and its error text appears above the button. AuthColumn and AuthError are the
 * shared layout and error line, and SignupScreen reuses both. onGoToSignup only forwards the tap
 * to the caller.
 */
package com.rallezo.customer.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.rallezo.customer.ui.common.RtGlobeLogo
import com.rallezo.customer.ui.common.RtWordmark
import com.rallezo.customer.ui.theme.RealtimeBackground
import com.rallezo.customer.ui.theme.RealtimeBlue

/**
 * One sign-in for all four businesses. The error slot shows the server's message.
 */
@Composable
fun LoginScreen(
    uiState: AuthUiState,
    onLogin: (email: String, password: String) -> Unit,
    onGoToSignup: () -> Unit,
) {
    // rememberSaveable keeps the typed text across configuration changes such as rotation, so the
    // form is not cleared.
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    AuthColumn {
        RtGlobeLogo(size = 96.dp)
        RtWordmark(modifier = Modifier.padding(top = 12.dp, bottom = 24.dp))
        Text("Welcome back", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        OutlinedTextField(
            email, { email = it }, Modifier.fillMaxWidth().padding(top = 16.dp),
            label = { Text("Email") }, singleLine = true, colors = authFieldColors(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        OutlinedTextField(
            password, { password = it }, Modifier.fillMaxWidth().padding(top = 12.dp),
            label = { Text("Password") }, singleLine = true, colors = authFieldColors(),
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        // A null error adds nothing to the column, so the button sits directly under the password
        // field.
        uiState.error?.let { AuthError(it) }
        // The email must contain a non-whitespace character, while the password only has to be
        // non-empty. For example, an email of "  " keeps the button disabled, but a password of "
        // " enables it. Both values are passed on untrimmed.
        Button(
            onClick = { onLogin(email, password) },
            enabled = !uiState.loading && email.isNotBlank() && password.isNotEmpty(),
            colors = ButtonDefaults.buttonColors(containerColor = RealtimeBlue),
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
        ) { Text(if (uiState.loading) "Logging in..." else "Log In", fontWeight = FontWeight.Bold) }
        // Navigation is left to the caller; any typed text stays in this screen's saved state.
        TextButton(onClick = onGoToSignup, modifier = Modifier.padding(top = 8.dp)) {
            Text("Don't have an account? Sign up")
        }
    }
}

/** The scrolling, centred column that both auth screens share. */
@Composable
internal fun AuthColumn(content: @Composable () -> Unit) {
    // background comes before statusBarsPadding so the colour fills behind the status bar.
    // imePadding comes before verticalScroll so the scroll viewport shrinks above the keyboard.
    // The 24dp padding comes last so it lies inside the scrolling content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RealtimeBackground)
            .statusBarsPadding()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) { content() }
}

/**
 * Shows a failure message in the theme's error colour.
 */
@Composable
internal fun AuthError(message: String) {
    // fillMaxWidth makes the message span the column, so it lines up with the full-width fields
    // instead of being centred under them.
    Text(
        message,
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
    )
}
