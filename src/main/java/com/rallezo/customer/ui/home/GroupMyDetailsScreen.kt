package com.rallezo.customer.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
import com.rallezo.customer.ui.theme.RealtimeBackground
import kotlinx.coroutines.launch

/**
 * Edits the group profile's name and mobile; the e-mail signs in, so it is shown only.
 * onProfileSaved runs once the server has saved them.
 */
@Composable
fun GroupMyDetailsScreen(
    accountRepository: AccountRepository,
    fullName: String?,
    tenantName: String?,
    onBack: () -> Unit,
    onProfileSaved: () -> Unit,
) {
    val name = remember { mutableStateOf(fullName.orEmpty()) }
    val mobile = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    Scaffold(topBar = { GroupTopBar("My Details", onBack) }, containerColor = RealtimeBackground) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text("Name") })
            OutlinedTextField(tenantName.orEmpty(), {}, enabled = false, modifier = Modifier.fillMaxWidth().padding(top = 12.dp), singleLine = true, label = { Text("Email") })
            OutlinedTextField(mobile.value, { mobile.value = it }, Modifier.fillMaxWidth().padding(top = 12.dp), singleLine = true, label = { Text("Mobile") })
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp)) }
            Button(
                onClick = {
                    error.value = null; saving.value = true
                    scope.launch {
                        try {
                            accountRepository.updateProfile(name.value.trim(), mobile.value.trim())
                            saving.value = false
                            onProfileSaved()
                        } catch (e: Exception) {
                            saving.value = false
                            error.value = e.message
                        }
                    }
                },
                enabled = !saving.value && name.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            ) { Text(if (saving.value) "Saving..." else "Save Changes", fontWeight = FontWeight.Bold) }
        }
    }
}
