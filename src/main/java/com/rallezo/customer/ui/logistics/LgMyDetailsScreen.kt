package com.rallezo.customer.ui.logistics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.data.AccountRepository
import com.rallezo.customer.ui.logistics.components.LgTopBar
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary
import kotlinx.coroutines.launch

/** Profile editing: name and mobile; the sign-in e-mail is shown but can't be changed. */
@Composable
fun LgMyDetailsScreen(repository: AccountRepository, fullName: String?, email: String?, onBack: () -> Unit, onSaved: () -> Unit) {
    val name = remember { mutableStateOf(fullName.orEmpty()) }
    val mobile = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    Scaffold(topBar = { LgTopBar("My Details", onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text("Name") })
            OutlinedTextField(email.orEmpty(), {}, enabled = false, modifier = Modifier.fillMaxWidth().padding(top = 12.dp), singleLine = true, label = { Text("Email") })
            OutlinedTextField(mobile.value, { mobile.value = it }, Modifier.fillMaxWidth().padding(top = 12.dp), singleLine = true, label = { Text("Mobile") })
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp)) }
            Text(
                "Email can't be changed since it's used to sign in.",
                color = LgTextSecondary, style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(top = 8.dp),
            )
            Button(
                onClick = {
                    error.value = null; saving.value = true
                    scope.launch {
                        try {
                            repository.updateProfile(name.value.trim(), mobile.value.trim())
                            saving.value = false
                            onSaved()
                        } catch (e: Exception) {
                            saving.value = false
                            error.value = e.message
                        }
                    }
                },
                enabled = !saving.value && name.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                colors = ButtonDefaults.buttonColors(containerColor = LgBlue),
            ) { Text(if (saving.value) "Saving..." else "Save Changes", fontWeight = FontWeight.Bold) }
        }
    }
}
