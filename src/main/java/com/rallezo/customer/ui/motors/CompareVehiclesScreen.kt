/*
 * Shows vehicle summaries side by side as fixed-width cards in a horizontally scrolling row, or an
 * empty-state message when the list is empty. The caller owns the list: tapping a card's close
 * button hands that vehicle to onRemove, and the screen changes only when the caller passes a new
 * list. Each card stacks an image, a title, a price and then label/value rows built by CompareRow,
 * leaving out any optional field that is null.
 */
package com.rallezo.customer.ui.motors

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CompareArrows
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.network.VehicleSummary
import com.rallezo.customer.network.absoluteFileUrl
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.common.km
import com.rallezo.customer.ui.motors.components.MtEmptyState
import com.rallezo.customer.ui.motors.components.VehicleImage
import com.rallezo.customer.ui.motors.theme.MtNavy
import com.rallezo.customer.ui.motors.theme.MtTextSecondary

/** Side-by-side specs for the vehicles being compared. */
@Composable
fun CompareVehiclesScreen(vehicles: List<VehicleSummary>, onRemove: (VehicleSummary) -> Unit) {
    // An empty list shows the empty state and returns early, so no scrolling row is laid out.
    if (vehicles.isEmpty()) {
        MtEmptyState(
            title = "No vehicles to compare",
            subtitle = "Tap \"Add to Compare\" on a vehicle's page to compare it here (up to 3 at a time).",
            icon = Icons.Filled.CompareArrows,
        )
        return
    }
    // Horizontal scrolling lets cards run past the screen edge, since three cards need 3×200dp
    // plus 2×12dp spacing plus 32dp padding, or 656dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Cards appear in list order, and removing one shifts the later ones left.
        vehicles.forEach { v ->
            Column(
                Modifier
                    .width(200.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(bottom = 12.dp),
            ) {
                // The Box draws the close button after the image, so the button sits on top of its
                // upper-right corner.
                Box {
                    VehicleImage(
                        absoluteFileUrl(v.image),
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(4f / 3f)
                            .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)),
                    )
                    // The button passes back the same VehicleSummary it renders, and removal is
                    // left to the caller.
                    IconButton(onClick = { onRemove(v) }, modifier = Modifier.align(Alignment.TopEnd)) {
                        Icon(Icons.Filled.Close, "Remove", tint = Color.White)
                    }
                }
                Column(Modifier.padding(12.dp)) {
                    // substringAfter keeps the text after the first hyphen: "a-b-c" gives "b-c",
                    // and a model with no hyphen is shown whole.
                    Text("${v.make} ${v.model.substringAfter("-")}", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                    Text(gbp(v.price, 0), color = MtNavy, fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 4.dp))
                    CompareRow("Year", v.year.toString())
                    // A null field drops its row entirely, so cards can differ in height, and top
                    // alignment keeps their headers level.
                    v.mileage_km?.let { CompareRow("Mileage", km(it)) }
                    v.transmission?.let { CompareRow("Transmission", it) }
                    v.fuel_type?.let { CompareRow("Fuel", it) }
                    v.color?.let { CompareRow("Colour", it) }
                }
            }
        }
    }
}

/**
 * Stacks a secondary-coloured label over its value, and the 8dp top padding spaces consecutive
 * rows apart.
 */
@Composable
private fun CompareRow(label: String, value: String) {
    Column(Modifier.padding(top = 8.dp)) {
        Text(label, color = MtTextSecondary, style = MaterialTheme.typography.labelSmall)
        Text(value, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
    }
}
