/*
 * Lets a user look up compatible parts either by choosing a make, model and year or by entering a
 * VIN, and shows the results in one list below both tabs. The screen keeps only local UI state:
 * the current tab, the typed year and VIN, and whether each dropdown is open. Every lookup goes
 * out through a callback, and what appears on screen comes entirely from the VehicleLookupUiState
 * passed back in. Brands are requested once when the screen is entered. Results come from
 * makeModelParts first and from the VIN result's parts otherwise.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.CompatiblePart
import com.rallezo.customer.ui.parts.components.PtTopBar
import com.rallezo.customer.ui.parts.theme.PtNavy
import com.rallezo.customer.ui.parts.theme.PtTextSecondary

@Composable
fun PartsVehicleLookupScreen(
    uiState: VehicleLookupUiState,
    onBack: () -> Unit,
    onLoadBrands: () -> Unit,
    onSelectMake: (String) -> Unit,
    onSelectModel: (String) -> Unit,
    onFindByVehicle: (String) -> Unit,
    onLookupVin: (String) -> Unit,
    onAddToCart: (CompatiblePart) -> Unit,
) {
    // Keyed on Unit, so this runs once when the screen enters composition and not on later
    // recompositions, even when uiState changes.
    LaunchedEffect(Unit) { onLoadBrands() }

    // Tab 0 is the make/model search and tab 1 is the VIN search; remember keeps this across
    // recompositions but not across configuration changes such as rotation.
    var selectedTab by remember { mutableIntStateOf(0) }
    // The year and VIN text are declared outside the tab branch, so text typed on one tab is still
    // there after switching away and back.
    var yearInput by remember { mutableStateOf("") }
    var vinInput by remember { mutableStateOf("") }

    Scaffold(
        topBar = { PtTopBar(title = "Vehicle Lookup", onBack = onBack) },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxWidth()) {
            TabRow(
                selectedTabIndex = selectedTab,
                contentColor = PtNavy,
            ) {
                Tab(selected = selectedTab == 0, onClick = { selectedTab = 0 }, text = { Text("Make / Model") })
                Tab(selected = selectedTab == 1, onClick = { selectedTab = 1 }, text = { Text("VIN") })
            }

            // Shown above whichever tab is active for as long as the state reports TecDoc as not
            // configured.
            if (!uiState.tecDocConfigured) {
                Text(
                    "Searching our own inventory - VIN decoding will expand once TecDoc is connected.",
                    modifier = Modifier.padding(16.dp),
                    color = PtTextSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            if (selectedTab == 0) {
                Column(Modifier.padding(16.dp)) {
                    // Remembered inside the tab 0 branch, so leaving this tab discards it and the
                    // menu starts closed when the tab is shown again.
                    var makeExpanded by remember { mutableStateOf(false) }
                    ExposedDropdownMenuBox(
                        expanded = makeExpanded,
                        onExpandedChange = { makeExpanded = it },
                    ) {
                        // The field is read-only and its change handler ignores input, so a make
                        // can be set only through the menu; it shows an empty string while
                        // selectedMake is null.
                        OutlinedTextField(
                            value = uiState.selectedMake ?: "",
                            onValueChange = {},
                            readOnly = true,
                            label = { Text("Make") },
                            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = makeExpanded) },
                            modifier = Modifier.fillMaxWidth().menuAnchor(),
                        )
                        ExposedDropdownMenu(
                            expanded = makeExpanded,
                            onDismissRequest = { makeExpanded = false },
                        ) {
                            // Each brand string goes to onSelectMake unchanged, and the menu
                            // closes right after.
                            uiState.brands.forEach { brand ->
                                DropdownMenuItem(
                                    text = { Text(brand) },
                                    onClick = { onSelectMake(brand); makeExpanded = false },
                                )
                            }
                        }
                    }

                    var modelExpanded by remember { mutableStateOf(false) }
                    ExposedDropdownMenuBox(
                        expanded = modelExpanded,
                        onExpandedChange = { if (uiState.selectedMake != null) modelExpanded = it },
                        modifier = Modifier.padding(top = 12.dp),
                    ) {
                        OutlinedTextField(
                            value = uiState.selectedModel?.let { modelLabel(it, uiState.selectedMake) } ?: "",
                            onValueChange = {},
                            readOnly = true,
                            enabled = uiState.selectedMake != null,
                            label = { Text("Model") },
                            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = modelExpanded) },
                            modifier = Modifier.fillMaxWidth().menuAnchor(),
                        )
                        ExposedDropdownMenu(
                            expanded = modelExpanded,
                            onDismissRequest = { modelExpanded = false },
                        ) {
                            uiState.models.forEach { model ->
                                DropdownMenuItem(
                                    text = { Text(modelLabel(model, uiState.selectedMake)) },
                                    onClick = { onSelectModel(model); modelExpanded = false },
                                )
                            }
                        }
                    }

                    OutlinedTextField(
                        value = yearInput,
                        // Digits only, at most four
                        onValueChange = { yearInput = it.filter(Char::isDigit).take(4) },
                        label = { Text("Year") },
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                    )
                    // The button needs a make and a model and no lookup in progress, but it does
                    // not need a year, so an empty string can reach onFindByVehicle.
                    Button(
                        onClick = { onFindByVehicle(yearInput) },
                        enabled = uiState.selectedMake != null && uiState.selectedModel != null && !uiState.loading,
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    ) { Text("Find Parts") }
                }
            } else {
                Column(Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The VIN is not filtered, so spaces and lowercase letters are passed to
                        // onLookupVin exactly as typed; the button only requires that it is not
                        // blank.
                        OutlinedTextField(
                            value = vinInput,
                            onValueChange = { vinInput = it },
                            label = { Text("Vehicle VIN") },
                            modifier = Modifier.weight(1f),
                        )
                        Button(
                            onClick = { onLookupVin(vinInput) },
                            enabled = vinInput.isNotBlank() && !uiState.loading,
                            modifier = Modifier.padding(start = 8.dp),
                        ) { Text("Lookup") }
                    }
                }
            }

            // The spinner and the error text sit below both tabs, so they show for whichever
            // search is running.
            if (uiState.loading) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(16.dp),
                    color = PtNavy,
                )
            }
            uiState.error?.let {
                Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
            }

            val vinVehicle = uiState.vinResult
            // Make/model parts take precedence: when both results are present, this list shows
            // makeModelParts, while the heading below still comes from vinResult.
            val parts = uiState.makeModelParts ?: uiState.vinResult?.parts
            // The heading is built only from a VIN result; a vehicle with make Ford, model Focus
            // and year 2015 reads "Ford Focus (2015)".
            val vehicleDisplay = vinVehicle?.let { "${it.vehicle.make} ${it.vehicle.model} (${it.vehicle.year})" }

            vehicleDisplay?.let {
                Text(
                    it,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
            }

            // A null list means no search has produced results yet, so nothing is drawn; an empty
            // list shows the "no compatible parts" message instead.
            if (parts != null) {
                if (parts.isEmpty()) {
                    Text("No compatible parts found for that vehicle yet.", modifier = Modifier.padding(16.dp), color = PtTextSecondary)
                } else {
                    // Each part is handed to PtPartItem together with the same onAddToCart
                    // callback.
                    LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
                        items(parts) { part ->
                            PtPartItem(part, onAddToCart)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Strips a leading "make-" from a model only when a make is known. With make "BMW", "BMW-X5"
 * becomes "X5", while "X5" and "BMWX5" stay unchanged. The match is case-sensitive, and a null
 * make returns the model as is.
 */
private fun modelLabel(model: String, make: String?): String {
    if (make != null && model.startsWith("$make-")) return model.removePrefix("$make-")
    return model
}
