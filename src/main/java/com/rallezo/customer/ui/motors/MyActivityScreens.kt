/*
 * Renders two Compose list screens, one for enquiries and one for reservations, from lists the
 * caller has already loaded. Each screen shows an empty-state panel when its list is empty and
 * otherwise a lazily built column of cards. Each card is filled from one summary row: a vehicle
 * label from vehicleLabel, a status badge marked done by an exact status string, and an optional
 * detail line. The screens hold no state of their own.
 */
package com.rallezo.customer.ui.motors

import androidx.compose.foundation.background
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
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.network.EnquirySummary
import com.rallezo.customer.network.ReservationSummary
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.motors.components.MtEmptyState
import com.rallezo.customer.ui.motors.theme.MtBorder
import com.rallezo.customer.ui.motors.theme.MtGreen
import com.rallezo.customer.ui.motors.theme.MtNavy
import com.rallezo.customer.ui.motors.theme.MtTextSecondary

// A customer's enquiries and reservations, one ActivityCard each.

// Builds "make model year", using only the part of the model after the first "-".
private fun vehicleLabel(make: String?, model: String?, year: Int?, fallback: String): String {
    // listOfNotNull drops null parts, and substringAfter keeps the whole model when it has no "-".
    // For example, "Ford", "X-Focus" and 2019 give "Ford Focus 2019", while a null model gives
    // "Ford 2019".
    val name = listOfNotNull(make, model?.substringAfter("-"), year?.toString()).joinToString(" ")
    // When every part is null, the joined string is empty, so the fallback vehicle text is used.
    return name.ifBlank { fallback }
}

@Composable
fun MyEnquiriesScreen(enquiries: List<EnquirySummary>) {
    // The early return keeps the empty state from being drawn alongside an empty LazyColumn.
    if (enquiries.isEmpty()) {
        MtEmptyState("No enquiries yet", "Ask about a car and it'll show up here.", Icons.Filled.Assignment)
        return
    }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Keys must be unique, because Compose rejects duplicate item keys, so each enquiry name
        // has to be distinct within the list.
        items(enquiries, key = { it.name }) { e ->
            ActivityCard(
                title = vehicleLabel(e.vehicle_make, e.vehicle_model, e.vehicle_year, e.vehicle),
                status = e.status,
                statusDone = e.status == "Closed",
                detail = e.message,
            )
        }
    }
}

@Composable
fun MyReservationsScreen(reservations: List<ReservationSummary>) {
    if (reservations.isEmpty()) {
        MtEmptyState("No reservations yet", "Reserve a car and it'll show up here.", Icons.Filled.Assignment)
        return
    }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp)) {
        items(reservations, key = { it.name }) { r ->
            ActivityCard(
                title = vehicleLabel(r.vehicle_make, r.vehicle_model, r.vehicle_year, r.vehicle),
                status = r.status,
                statusDone = r.status == "Completed",
                detail = r.deposit_amount?.let { "Deposit: ${gbp(it)}" },
            )
        }
    }
}

/**
 * Adds no behaviour of its own. Both screens reach their look and their done-or-pending badge only
 * through these four arguments.
 */
@Composable
private fun ActivityCard(title: String, status: String, statusDone: Boolean, detail: String?) {
    // The first padding spaces the cards apart. The clip comes before the background so the
    // surface colour is rounded, and the last padding insets the content.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(14.dp),
    ) {
        // Top alignment keeps the badge level with the first line of a title that wraps; weight(1f)
        // lets a long title wrap while the badge keeps its space.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
            Box(
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(if (statusDone) MtGreen.copy(alpha = 0.15f) else MtBorder)
                    .padding(horizontal = 8.dp, vertical = 3.dp),
            ) {
                Text(status, color = if (statusDone) MtGreen else MtNavy, style = MaterialTheme.typography.labelSmall)
            }
        }
        // This skips both null and whitespace-only details. The null check also smart-casts detail
        // to String for Text.
        if (!detail.isNullOrBlank()) {
            Text(detail, Modifier.padding(top = 6.dp), color = MtTextSecondary, style = MaterialTheme.typography.bodySmall)
        }
    }
}
