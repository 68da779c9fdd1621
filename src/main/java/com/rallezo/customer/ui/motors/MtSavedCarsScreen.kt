/*
 * Shows the user's saved vehicles as a two-column grid, a centred spinner, or an empty-state
 * message, chosen from the list and loading flag the caller passes in. The screen calls onLoad
 * once when it first appears and expects the caller to update vehicles and loading in response.
 * Taps on a card are passed up through onVehicleClick with that card's vehicle.
 */
package com.rallezo.customer.ui.motors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.VehicleSummary
import com.rallezo.customer.ui.motors.components.MtEmptyState
import com.rallezo.customer.ui.motors.components.VehicleCard
import com.rallezo.customer.ui.motors.theme.MtNavy

@Composable
fun MtSavedCarsScreen(
    vehicles: List<VehicleSummary>,
    loading: Boolean,
    onLoad: () -> Unit,
    onVehicleClick: (VehicleSummary) -> Unit,
) {
    // Keyed on Unit, so onLoad runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { onLoad() }

    when {
        // The spinner shows only while nothing is on screen; a reload with vehicles already
        // present keeps the grid visible.
        loading && vehicles.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = MtNavy)
        }

        // Reached only when not loading and the list is empty.
        vehicles.isEmpty() -> MtEmptyState(
            title = "No saved cars yet",
            subtitle = "Tap the heart on any vehicle to save it here.",
            icon = Icons.Filled.FavoriteBorder,
        )

        else -> LazyColumn(
            Modifier
                .fillMaxSize()
                .padding(top = 8.dp),
        ) {
            // Two cards per row
            val rows = vehicles.chunked(2)
            // chunked(2) groups the list into pairs, so 5 vehicles give rows of 2, 2 and 1.
            items(rows) { pair ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    for (v in pair) {
                        // Equal weights split the row width evenly between the two cards, after
                        // the 12dp gap.
                        VehicleCard(v, onClick = { onVehicleClick(v) }, Modifier.weight(1f))
                    }
                    // On an odd last row, the spacer fills the empty half so the single card keeps
                    // the same width as the cards above.
                    if (pair.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
