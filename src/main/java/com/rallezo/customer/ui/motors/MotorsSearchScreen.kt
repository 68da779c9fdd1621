/*
 * Runs vehicle search. A typed query and a VehicleFilters value are kept as saveable state. A
 * LaunchedEffect keyed on both waits 300 ms, then asks the repository for vehicles with the query
 * merged into the filters. Results or an error land in plain remembered state, which the body
 * turns into a spinner, an empty message or a two-column grid. The filter sheet edits only the
 * filters; applying or resetting it changes the key and so starts a new fetch.
 */
package com.rallezo.customer.ui.motors

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallezo.customer.data.MotorsRepository
import com.rallezo.customer.data.VehicleFilters
import com.rallezo.customer.network.VehicleMakeInfo
import com.rallezo.customer.network.VehicleSummary
import com.rallezo.customer.ui.motors.components.MtEmptyState
import com.rallezo.customer.ui.motors.components.MtFilterSheet
import com.rallezo.customer.ui.motors.components.VehicleCard
import com.rallezo.customer.ui.motors.theme.MtNavy
import com.rallezo.customer.ui.motors.theme.MtTextSecondary
import kotlinx.coroutines.delay

/**
 * Saves VehicleFilters as a positional list for rememberSaveable. The indices in restore must
 * follow both the save order and the constructor order, make at 0 through sort at 12, so adding a
 * field means changing save, restore and the casts together. Every value is a String, Double or
 * Int, types the saved-state bundle can hold.
 */
private val filtersSaver = listSaver<VehicleFilters, Any?>(
    save = {
        listOf(it.make, it.model, it.search, it.priceMin, it.priceMax, it.yearMin, it.yearMax, it.mileageMax,
            it.transmission, it.drivetrain, it.fuelType, it.condition, it.sort)
    },
    restore = {
        VehicleFilters(
            it[0] as String?, it[1] as String?, it[2] as String?, it[3] as Double?, it[4] as Double?, it[5] as Int?,
            it[6] as Int?, it[7] as Int?, it[8] as String?, it[9] as String?, it[10] as String?, it[11] as String?,
            it[12] as String,
        )
    },
)

/**
 * Vehicle search: a search text of its own, the filter sheet, and the matching vehicles.
 */
@Composable
fun MotorsSearchScreen(
    repository: MotorsRepository,
    makes: List<VehicleMakeInfo>,
    initialFilters: VehicleFilters,
    onMakesNeeded: () -> Unit,
    onVehicleClick: (VehicleSummary) -> Unit,
) {
    // The sheet's onApply drops search, so the text is kept here and added to every query. Both
    // are saved, so coming back from a vehicle's page finds them as they were.
    var query by rememberSaveable { mutableStateOf(initialFilters.search.orEmpty()) }
    // Keyed on initialFilters: if the caller passes a different value, the saved filters are
    // dropped and the new initial ones are used.
    var filters by rememberSaveable(initialFilters, stateSaver = filtersSaver) { mutableStateOf(initialFilters) }
    // Null means no answer yet, which shows the spinner. The value is not saved, so a recreated
    // screen loads again.
    var results by remember { mutableStateOf<List<VehicleSummary>?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // Not saved, so the sheet does not reopen after the screen is recreated.
    var showFilters by remember { mutableStateOf(false) }

    // Asks for makes once when the screen enters composition, and only if none were passed in; the
    // filter sheet lists these makes.
    LaunchedEffect(Unit) { if (makes.isEmpty()) onMakesNeeded() }
    // Each change to filters or query cancels the running block and starts it again, so the delay
    // works as a debounce. Typing several letters within 300 ms of each other sends one request,
    // 300 ms after the last letter.
    LaunchedEffect(filters, query) {
        delay(300)
        // Clears the old error but keeps the old results, so the previous list stays visible until
        // the new one replaces it.
        error = null
        try {
            // The typed query always replaces whatever search the filters hold.
            results = repository.getVehicles(filters.copy(search = query))
        } catch (e: Exception) {
            // Falls back to a fixed text when the exception has no message.
            error = e.message ?: "Couldn't load vehicles"
        }
    }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.weight(1f),
                singleLine = true,
                shape = RoundedCornerShape(14.dp),
                leadingIcon = { Icon(Icons.Filled.Search, null) },
                placeholder = { Text("Search make, model or keyword") },
            )
            IconButton(onClick = { showFilters = true }) {
                // The icon is tinted when filters.isActive, so active filters stay visible while
                // the sheet is closed.
                Icon(Icons.Filled.Tune, contentDescription = "Filters", tint = if (filters.isActive) MtNavy else MtTextSecondary)
            }
        }
        // Copied into a local val so the when below can smart-cast it from the delegated state.
        val list = results
        // Branch order sets priority: an error hides any earlier results, and the spinner shows
        // only before the first answer.
        when {
            error != null -> MtEmptyState("Something went wrong", error, Icons.Filled.DirectionsCar)
            list == null -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator(color = MtNavy) }
            list.isEmpty() -> MtEmptyState("No vehicles found", "Try other filters or search words.", Icons.Filled.DirectionsCar)
            else -> {
                // Singular for exactly one result: 1 gives "1 vehicle found", 7 gives "7 vehicles
                // found".
                Text(
                    if (list.size == 1) "1 vehicle found" else "${list.size} vehicles found",
                    color = MtTextSecondary,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                LazyColumn(Modifier.fillMaxSize().padding(top = 8.dp)) {
                    items(list.chunked(2)) { pair ->
                        Row(
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            for (v in pair) VehicleCard(v, onClick = { onVehicleClick(v) }, Modifier.weight(1f))
                            // Same filler as the home grid, so an odd last card keeps half the
                            // width.
                            if (pair.size == 1) Box(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }

    // The sheet is placed after the Column so it draws above the results. Apply replaces the
    // filters with the sheet's value, and reset restores the VehicleFilters() defaults. Neither
    // touches the typed query, and both close the sheet.
    if (showFilters) {
        MtFilterSheet(
            current = filters,
            makes = makes,
            onDismiss = { showFilters = false },
            onApply = {
                filters = it
                showFilters = false
            },
            onReset = {
                filters = VehicleFilters()
                showFilters = false
            },
        )
    }
}
