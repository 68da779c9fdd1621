/*
 * Renders a customer's parcel list that can be searched and narrowed by status, entirely over the
 * list passed in. ParcelListScreen keeps the search text and the chosen status in remembered
 * state. On every recomposition it derives the visible subset from that state. Each visible parcel
 * goes to ParcelSummaryRow, which hands the parcel's name back through onSelect. ParcelStatusChip
 * draws one chip, and its click toggles the screen's status state. The empty view tells apart
 * having no parcels from having none that match.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.network.ParcelSummary
import com.rallezo.customer.ui.logistics.components.LgEmptyState
import com.rallezo.customer.ui.logistics.components.ShipmentCard
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgWhite

/**
 * The customer's shipment history. Lists the given parcels, each tappable
 * through [onSelect], with a search field and status filter chips above.
 */
@Composable
fun ParcelListScreen(
    parcels: List<ParcelSummary>,
    onSelect: (String) -> Unit,
    title: String = "Shipment History",
    showTitle: Boolean = true,
) {
    // --- live search + status filter (both client-side, over the given list) ---
    var searchQuery by remember { mutableStateOf("") }
    // Null means no status filter. Because the value is remembered rather than saved, it resets if
    // the composable leaves the composition.
    var statusFilter by remember { mutableStateOf<String?>(null) }

    // The status values actually present in these shipments — drives which
    // filter chips get shown.
    val statuses = remember(parcels) { parcels.map { it.status }.distinct() }
    // Recomputed on every recomposition, not remembered. A parcel must pass both the status test
    // and the search test. A blank query (empty or whitespace only) matches everything. Otherwise
    // the query is matched case-insensitively against the name or supplier_name. The `== true`
    // makes a null supplier_name count as no match. For example, the query "acme" keeps a parcel
    // whose supplier is "ACME Ltd".
    val filtered = parcels.filter { (statusFilter == null || it.status == statusFilter) &&
            (searchQuery.isBlank() ||
                    it.name.contains(searchQuery, ignoreCase = true) ||
                    (it.supplier_name?.contains(searchQuery, ignoreCase = true) == true)) }

    Column(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (showTitle) {
                Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            }
            OutlinedTextField(
                value = searchQuery,
                onValueChange = { searchQuery = it },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                singleLine = true,
                placeholder = { Text("Search shipments") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = "Search") },
                colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = LgBlue, cursorColor = LgBlue),
            )
            // Statuses is empty only when parcels is empty, so the chip row is hidden exactly when
            // there is nothing to filter.
            if (statuses.isNotEmpty()) {
                // Tapping the chip that is already selected clears the filter. Tapping "All"
                // (null) always sets null. For example, with "Delivered" active, tapping
                // "Delivered" again yields null and shows every parcel.
                LazyRow(
                    modifier = Modifier.padding(top = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The leading null entry is the "all statuses" chip.
                    items(listOf<String?>(null) + statuses) { status ->
                        ParcelStatusChip(status, statusFilter) { statusFilter = if (statusFilter == status) null else status }
                    }
                }
            }
        }

        // The wording depends on the source list, not the filtered one. An empty input reads "No
        // shipments yet", while an input emptied by search or filter reads "No matches".
        if (filtered.isEmpty()) {
            LgEmptyState(
                title = if (parcels.isEmpty()) "No shipments yet" else "No matches",
                subtitle = if (parcels.isEmpty()) "Declare your first parcel to see it here." else "Try a different search or filter.",
                icon = Icons.Filled.LocalShipping,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        } else {
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            ) {
                // No key is supplied, so rows are identified by their position in the filtered
                // list.
                items(filtered) { parcel ->
                    ParcelSummaryRow(parcel, onSelect)
                }
            }
        }
    }
}

/** A status filter chip; the null status is the "All" chip. */
@Composable
fun ParcelStatusChip(status: String?, selected: String?, onClick: () -> Unit) {
    // Selection is plain equality with the current filter, so the "All" chip (null) shows as
    // selected exactly when no status is chosen.
    FilterChip(
        selected = status == selected,
        onClick = onClick,
        label = { Text(status ?: "All") },
        colors = FilterChipDefaults.filterChipColors(selectedContainerColor = LgBlue, selectedLabelColor = LgWhite),
    )
}

/**
 * Wraps ShipmentCard so that a tap reports parcel.name to onSelect as the parcel's identifier.
 */
@Composable
fun ParcelSummaryRow(parcel: ParcelSummary, onSelect: (String) -> Unit) {
    ShipmentCard(parcel, onClick = { onSelect(parcel.name) }, modifier = Modifier.padding(vertical = 6.dp))
}
