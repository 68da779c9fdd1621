/*
 * Shows a bottom sheet that adds a new address or edits an existing one. Each field is local
 * state, seeded from the given dto. Nothing is sent while the user types. Save passes the trimmed
 * values to onSave, and the caller decides what happens next, including whether to pass back an
 * error message, which appears above the button.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.AddressDto

/** Add (dto null) or edit an address, prefilled from [dto]. */
@Composable
fun AddressFormSheet(
    dto: AddressDto?,
    error: String?,
    onDismiss: () -> Unit,
    onSave: (title: String, line1: String, line2: String, city: String, pincode: String, isDefault: Boolean) -> Unit,
) {
    // remember has no key, so these values are read from dto once, when the sheet enters
    // composition. After that, only typing changes them.
    var title by remember { mutableStateOf(dto?.address_title.orEmpty()) }
    var line1 by remember { mutableStateOf(dto?.address_line1.orEmpty()) }
    var line2 by remember { mutableStateOf(dto?.address_line2.orEmpty()) }
    var city by remember { mutableStateOf(dto?.city.orEmpty()) }
    var pincode by remember { mutableStateOf(dto?.pincode.orEmpty()) }
    // Only is_primary_address equal to 1 ticks the box; a null dto or any other value leaves it
    // unticked.
    var isDefault by remember { mutableStateOf(dto?.is_primary_address == 1) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp)) {
            Text(if (dto == null) "Add address" else "Edit address",
                style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth(), label = { Text("Title") }, singleLine = true)
            OutlinedTextField(line1, { line1 = it }, Modifier.fillMaxWidth(), label = { Text("Address line 1") }, singleLine = true)
            OutlinedTextField(line2, { line2 = it }, Modifier.fillMaxWidth(), label = { Text("Address line 2") }, singleLine = true)
            OutlinedTextField(city, { city = it }, Modifier.fillMaxWidth(), label = { Text("City") }, singleLine = true)
            OutlinedTextField(pincode, { pincode = it }, Modifier.fillMaxWidth(), label = { Text("Postcode") }, singleLine = true)
            // The whole row is toggleable and the Checkbox gets a null callback. One tap anywhere
            // on the row flips isDefault exactly once, and the row is announced as a single
            // control.
            Row(Modifier.toggleable(isDefault, onValueChange = { isDefault = it }), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(isDefault, null)
                Text("Use as default address")
            }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = { onSave(title.trim(), line1.trim(), line2.trim(), city.trim(), pincode.trim(), isDefault) },
                enabled = title.isNotBlank() && line1.isNotBlank() && city.isNotBlank() && pincode.isNotBlank(),
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            ) { Text("Save address") }
        }
    }
}
