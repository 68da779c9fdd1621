/*
 * Provides a profile form shared by the business screens. It keeps four pieces of remembered
 * state: the editable name, the mobile, a saving flag and the last error. The Save button clears
 * the error, sets saving, and launches a coroutine that calls `repository.updateProfile` with the
 * trimmed name and mobile. On success it clears saving and calls `onSaved`; on failure it clears
 * saving and shows the exception's message.
 */
package com.rallezo.customer.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.data.AccountRepository
import kotlinx.coroutines.launch

/**
 * A business's My Details body: name and mobile to edit, and the e-mail, which signs in and so is
 * shown only. onSaved runs once the server has saved them.
 */
@Composable
fun MyDetailsForm(
    repository: AccountRepository,
    fullName: String?,
    email: String?,
    hintColor: Color,
    onSaved: () -> Unit,
    modifier: Modifier = Modifier,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(),
) {
    // `remember` has no key, so the name is seeded from `fullName` only once. A later change to
    // `fullName` does not reset what the user has typed.
    val name = remember { mutableStateOf(fullName.orEmpty()) }
    // The mobile starts empty and is never prefilled; saving sends whatever has been typed,
    // trimmed.
    val mobile = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Work launched in this scope is cancelled when the form leaves composition.
    val scope = rememberCoroutineScope()

    Column(modifier.fillMaxSize().padding(16.dp)) {
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text("Name") })
        // Disabled with a no-op change handler, so the e-mail is displayed but cannot be edited.
        OutlinedTextField(email.orEmpty(), {}, enabled = false, modifier = Modifier.fillMaxWidth().padding(top = 12.dp), singleLine = true, label = { Text("Email") })
        OutlinedTextField(mobile.value, { mobile.value = it }, Modifier.fillMaxWidth().padding(top = 12.dp), singleLine = true, label = { Text("Mobile") })
        // Shown only while `error` is non-null. An exception with a null message therefore shows
        // no text at all.
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp)) }
        Text(
            "Email can't be changed since it's used to sign in.",
            color = hintColor, style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(top = 8.dp),
        )
        // The button is disabled while a save runs and while the name is blank. Since blank counts
        // whitespace, the trimmed name sent is never empty.
        Button(
            onClick = {
                error.value = null; saving.value = true
                scope.launch {
                    try {
                        repository.updateProfile(name.value.trim(), mobile.value.trim())
                        // Saving is cleared before `onSaved` runs, so the button is usable again
                        // if the screen stays.
                        saving.value = false
                        onSaved()
                    } catch (e: Exception) {
                        // Any exception ends the save and leaves the typed values in place, so the
                        // user can retry.
                        saving.value = false
                        error.value = e.message
                    }
                }
            },
            enabled = !saving.value && name.value.isNotBlank(),
            colors = buttonColors,
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
        ) { Text(if (saving.value) "Saving..." else "Save Changes", fontWeight = FontWeight.Bold) }
    }
}
