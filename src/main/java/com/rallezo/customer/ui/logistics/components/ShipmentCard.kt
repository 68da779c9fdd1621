/*
 * Draws one parcel from a ParcelSummary as a tappable card with rounded corners. The card stacks a
 * header row, a supplier line, an optional red insurance notice and a footer row. The header holds
 * the parcel name, an optional customs icon and the status pill. The footer holds a detail text
 * and the creation date formatted by serverDate. The composable keeps no state, and its only
 * output is the onClick callback, which the whole card triggers.
 */
package com.rallezo.customer.ui.logistics.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.network.ParcelSummary
import com.rallezo.customer.ui.common.serverDate
import com.rallezo.customer.ui.logistics.theme.LgBorder
import com.rallezo.customer.ui.logistics.theme.LgRed
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary
import com.rallezo.customer.ui.logistics.theme.LgWhite

@Composable
fun ShipmentCard(
    parcel: ParcelSummary,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping comes before background and clickable so the fill and the ripple both stay inside
    // the 14dp corners. Padding comes after clickable, so taps on the inner spacing still count.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(LgWhite)
            .border(1.dp, LgBorder, RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(text = parcel.name, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                // Only the exact value 1 shows the warning icon; 0 or any other number hides it.
                if (parcel.customs_flag == 1) {
                    Icon(
                        imageVector = Icons.Filled.WarningAmber,
                        contentDescription = "Flagged for customs attention",
                        modifier = Modifier.padding(start = 6.dp),
                        tint = LgRed
                    )
                }
            }
            LgStatusPill(parcel.status)
        }

        // A null supplier_name shows the word "Parcel" instead.
        Text(
            text = parcel.supplier_name ?: "Parcel",
            modifier = Modifier.padding(top = 4.dp),
            color = LgTextSecondary,
            style = MaterialTheme.typography.bodyMedium
        )

        // The notice needs all three integer flags to match. For example, offered=1, accepted=0,
        // liability=0 shows it, while offered=1, accepted=0, liability=1 hides it.
        if (parcel.insurance_offered == 1 && parcel.insurance_accepted == 0 && parcel.liability_accepted == 0) {
            Text("Insurance decision pending", modifier = Modifier.padding(top = 4.dp), color = LgRed, style = MaterialTheme.typography.bodySmall)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Shows the shipping decision if present, otherwise a positive weight
            val detail = when {
                // A null or blank decision falls through to the weight. For example, 2.5 gives
                // "2.5kg", while a null, zero or negative weight gives an empty string.
                !parcel.ship_decision.isNullOrBlank() -> "Decision: ${parcel.ship_decision}"
                else -> parcel.weight_kg?.takeIf { it > 0.0 }?.let { "${it}kg" } ?: ""
            }
            Text(
                text = detail,
                color = LgTextSecondary,
                style = MaterialTheme.typography.bodySmall
            )
            // SpaceBetween keeps the date at the right edge even when the detail text is empty.
            Text(
                text = serverDate(parcel.creation),
                color = LgTextSecondary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
