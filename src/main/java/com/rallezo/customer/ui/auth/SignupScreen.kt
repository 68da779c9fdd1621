/*
 * Renders the account-creation form in the same way as the login screen and reuses its AuthColumn,
 * AuthError and authFieldColors. Four saveable fields hold the input, and the button hands them to
 * onSignup. uiState drives the loading label, the disabled state and the error line. Only the
 * mobile value is normalised before sending; all other fields go out exactly as typed.
 */
package com.rallezo.customer.ui.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.rallezo.customer.ui.common.RtGlobeLogo
import com.rallezo.customer.ui.theme.RealtimeBlue

/**
 * Creates the group account. The mobile number is optional and a blank one is sent as null.
 */
@Composable
fun SignupScreen(
    uiState: AuthUiState,
    onSignup: (email: String, password: String, fullName: String, mobileNo: String?) -> Unit,
    onGoToLogin: () -> Unit,
) {
    // Each field is saved across configuration changes independently of the others.
    var fullName by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    var mobile by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // The logo is smaller than on the login screen and there is no wordmark, which leaves room for
    // the extra fields.
    AuthColumn {
        RtGlobeLogo(size = 72.dp)
        Text(
            "Create your account",
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 12.dp),
        )
        OutlinedTextField(
            fullName, { fullName = it }, Modifier.fillMaxWidth().padding(top = 16.dp),
            label = { Text("Full name") }, singleLine = true, colors = authFieldColors(),
        )
        OutlinedTextField(
            email, { email = it }, Modifier.fillMaxWidth().padding(top = 12.dp),
            label = { Text("Email") }, singleLine = true, colors = authFieldColors(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        // The phone keyboard only changes the key layout; any text is accepted.
        OutlinedTextField(
            mobile, { mobile = it }, Modifier.fillMaxWidth().padding(top = 12.dp),
            label = { Text("Mobile (optional)") }, singleLine = true, colors = authFieldColors(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        OutlinedTextField(
            password, { password = it }, Modifier.fillMaxWidth().padding(top = 12.dp),
            label = { Text("Password") }, singleLine = true, colors = authFieldColors(),
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        // The error shows between the last field and the button, just as on the login screen.
        uiState.error?.let { AuthError(it) }
        // Mobile is optional and has no part in enabling the button. A blank mobile such as "   "
        // becomes null, while " 0712 " is sent untrimmed. Email and full name need a
        // non-whitespace character, and the password only needs to be non-empty.
        Button(
            onClick = { onSignup(email, password, fullName, mobile.ifBlank { null }) },
            enabled = !uiState.loading && email.isNotBlank() && password.isNotEmpty() && fullName.isNotBlank(),
            colors = ButtonDefaults.buttonColors(containerColor = RealtimeBlue),
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
        ) { Text(if (uiState.loading) "Creating account..." else "Create Account", fontWeight = FontWeight.Bold) }
        // Only forwards the tap to the caller.
        TextButton(onClick = onGoToLogin, modifier = Modifier.padding(top = 8.dp)) {
            Text("Already have an account? Log in")
        }
    }
}
