/*
 * Shows the user's saved delivery addresses and lets them add, edit or delete them, or pick one
 * when the screen is used as a picker. All screen state is held in remembered Compose state inside
 * AddressListScreen. Every change goes through AddressRepository in a coroutine and then calls
 * reload, which fetches the whole list again instead of patching the local copy. AddressFormSheet
 * serves both the create and the edit path, and both report failures through the shared saveError.
 * AddressCard draws one row, and reloadAddresses performs the same fetch but writes into state
 * holders that the caller passes in.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.data.AddressRepository
import com.rallezo.customer.network.AddressDto
import com.rallezo.customer.ui.tastekenya.components.EmptyState
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.theme.TkBorder
import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Saved addresses: list, add, edit and delete.
 * `selectable` turns the list into a picker (`onSelect`).
 */
@Composable
fun AddressListScreen(
    repo: AddressRepository,
    onBack: () -> Unit,
    selectable: Boolean = false,
    selectedName: String? = null,
    onSelect: ((AddressDto) -> Unit)? = null,
) {
    // Loading starts as true, so the first composition shows the spinner until the first fetch
    // from LaunchedEffect finishes.
    var addresses by remember { mutableStateOf<List<AddressDto>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    // A non-null editing opens the edit sheet for that address, while showForm opens the create
    // sheet. Both sheets share saveError, so every dismiss and every success clears it to keep an
    // old message from showing in the next sheet.
    var editing by remember { mutableStateOf<AddressDto?>(null) }
    var showForm by remember { mutableStateOf(false) }
    var loadFailed by remember { mutableStateOf(false) }
    var saveError by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    // The fetch runs in the screen's remembered scope, so it is cancelled when the screen leaves
    // composition. Each call sets loading back to true, which replaces the list with the spinner
    // until the fetch ends.
    fun reload() {
        scope.launch {
            loading = true
            // If loading fails, the list becomes empty and a load-error state is shown instead of
            // "No saved addresses".
            addresses = try {
                // The flag is cleared only after a successful fetch, so a later successful reload
                // removes the error state again.
                repo.getMyAddresses().also { loadFailed = false }
            } catch (e: Exception) {
                loadFailed = true
                emptyList()
            }
            loading = false
        }
    }
    // The Unit key runs the first load once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { reload() }

    Scaffold(topBar = { TkTopBar(title = "Addresses", onBack = onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The branches are checked in order, and loadFailed comes before isEmpty. A failed
            // load also leaves an empty list and would otherwise show "No saved addresses".
            when {
                loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                loadFailed -> EmptyState("Couldn't load your addresses.", icon = Icons.Filled.LocationOn, modifier = Modifier.weight(1f))
                addresses.isEmpty() -> EmptyState(
                    title = "No saved addresses",
                    subtitle = "Add a delivery address to check out faster.",
                    icon = Icons.Filled.LocationOn,
                    modifier = Modifier.weight(1f),
                )
                else -> LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
                    // Rows are keyed by the address name, so a row keeps its identity across
                    // reloads. Compose requires keys to be unique within a list. A tap on a row
                    // calls onSelect only in picker mode when a callback is given; in every other
                    // case it opens the edit sheet for that row.
                    items(addresses, key = { it.name }) { addr ->
                        AddressCard(
                            address = addr,
                            selectable = selectable,
                            selected = addr.name == selectedName,
                            onClick = {
                                if (selectable && onSelect != null) onSelect(addr) else editing = addr
                            },
                            onDelete = {
                                scope.launch {
                                    // A failed delete is swallowed. The reload runs either way, so
                                    // the list reflects whatever the repository returns
                                    // afterwards.
                                    runCatching { repo.delete(addr.name) }
                                    reload()
                                }
                            },
                        )
                    }
                }
            }
            // The button sits outside the when block. Tapping it only opens the create sheet and
            // leaves editing untouched.
            OutlinedButton(
                onClick = { showForm = true },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Icon(Icons.Filled.Add, contentDescription = null)
                Text("Add address", modifier = Modifier.padding(start = 6.dp))
            }
        }
    }

    if (showForm) {
        // Passing dto = null marks this sheet as a new address. The lambda receives the fields in
        // the order title, line1, line2, city, pincode, primary.
        AddressFormSheet(
            dto = null,
            error = saveError,
            onDismiss = { showForm = false; saveError = null },
            onSave = { title, l1, l2, city, pin, primary ->
                scope.launch {
                    // A failed create keeps the sheet open with the entered values and an error;
                    // the list reloads once the address is added.
                    runCatching {
                        // The arguments are passed by name, so line2 can follow pincode here
                        // without mixing up the values.
                        repo.create(
                            title = title,
                            line1 = l1,
                            city = city,
                            pincode = pin,
                            line2 = l2,
                            isDefault = primary,
                        )
                    }.onSuccess {
                        // The sheet closes and the error clears before the reload, so the
                        // refreshed list appears under a closed sheet.
                        showForm = false
                        saveError = null
                        reload()
                    }.onFailure { saveError = "Couldn't save this address." }
                }
            },
        )
    }

    // The edit sheet is shown whenever editing holds an address, independently of showForm.
    editing?.let { addr ->
        AddressFormSheet(
            dto = addr,
            error = saveError,
            onDismiss = { editing = null; saveError = null },
            onSave = { title, l1, l2, city, pin, primary ->
                scope.launch {
                    // As with create, a failed update keeps the sheet open with an error.
                    runCatching {
                        // The address is updated by the name captured when the sheet was opened.
                        // All other fields are replaced with the values from the form.
                        repo.update(
                            name = addr.name,
                            title = title,
                            line1 = l1,
                            city = city,
                            pincode = pin,
                            line2 = l2,
                            isDefault = primary,
                        )
                    }.onSuccess {
                        editing = null
                        saveError = null
                        reload()
                    }.onFailure { saveError = "Couldn't save this address." }
                }
            },
        )
    }
}

/**
 * Draws one address row. The whole row is clickable, and in picker mode the radio button uses the
 * same onClick, so tapping either one does the same thing. The delete button appears only when the
 * row is not selectable.
 */
@Composable
internal fun AddressCard(address: AddressDto, selectable: Boolean, selected: Boolean, onClick: () -> Unit, onDelete: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surface).clickable(onClick = onClick).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.LocationOn, contentDescription = null, tint = TkTextSecondary)
        Column(Modifier.weight(1f).padding(start = 10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(address.address_title, fontWeight = FontWeight.Bold)
                // The badge appears only when is_primary_address equals 1; any other value shows
                // no badge.
                if (address.is_primary_address == 1) {
                    Box(
                        modifier = Modifier.padding(start = 8.dp).clip(RoundedCornerShape(6.dp))
                            .background(TkBorder).padding(horizontal = 6.dp, vertical = 2.dp),
                    ) { Text("Default", style = MaterialTheme.typography.labelSmall) }
                }
            }
            // For example, line1 "12 Moi Ave", line2 null, city "Nairobi" and pincode "00100" give
            // "12 Moi Ave, Nairobi 00100". With line2 "Flat 3" the result is "12 Moi Ave, Flat 3,
            // Nairobi 00100".
            val parts = address.address_line1 + (address.address_line2?.let { ", $it" } ?: "") +
                ", " + address.city + " " + address.pincode
            // Long addresses are cut off after two lines.
            Text(parts, color = TkTextSecondary, maxLines = 2, style = MaterialTheme.typography.bodySmall)
        }
        if (selectable) {
            RadioButton(selected = selected, onClick = onClick, colors = RadioButtonDefaults.colors(selectedColor = TkGreen))
        } else {
            IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = "Delete") }
        }
    }
}

/** Loads the saved addresses into [addresses], as the list screen's own reload does. */
internal fun reloadAddresses(
    scope: CoroutineScope,
    repo: AddressRepository,
    loading: MutableState<Boolean>,
    addresses: MutableState<List<AddressDto>>,
) {
    // Runs the same fetch as the screen's reload, but the caller owns the state through the
    // MutableState holders. Any exception turns into an empty list and no failure flag is set, so
    // an error looks the same as having no addresses.
    scope.launch {
        loading.value = true
        addresses.value = try { repo.getMyAddresses() } catch (e: Exception) { emptyList() }
        loading.value = false
    }
}
