/*
 * Builds the logistics dashboard as a single LazyColumn in a fixed order: a header, three quick
 * actions, a Recent Shipments heading, and then either up to five parcels or a loading or empty
 * placeholder. The screen keeps no state, and every tap goes to a callback. The header icons and
 * the placeholder items are composable lambdas read from LogisticsHomeScreenSlots instead of being
 * written inline. The loading flag matters only while the parcel list is empty.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddLocationAlt
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.PinDrop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.network.ParcelSummary
import com.rallezo.customer.ui.logistics.components.ShipmentCard
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgBlueDark
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary
import com.rallezo.customer.ui.logistics.theme.LgWhite

/** The Logistics dashboard: greeting, quick actions and the most recent shipments. */
@Composable
fun LogisticsHomeScreen(
    fullName: String?,
    parcels: List<ParcelSummary>,
    loading: Boolean,
    onShipTab: () -> Unit,
    onTrackTab: () -> Unit,
    onOpenParcel: (ParcelSummary) -> Unit,
    onAddPickup: () -> Unit,
    onAllNotifications: () -> Unit,
    onBack: () -> Unit,
) {
    // The icon and placeholder lambdas used below come from this object.
    val singletons = LogisticsHomeScreenSlots
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp)) {
        item {
            Column(Modifier.fillMaxWidth().background(LgBlueDark).padding(8.dp)) {
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    // The back button sits at the start of the row and notifications at the end,
                    // because of SpaceBetween.
                    IconButton(onClick = onBack, content = singletons.backToGroupIcon)
                    IconButton(onClick = onAllNotifications, content = singletons.notificationsIcon)
                }
                // Greets the user by the text before the first space. For example, "Sam Lee" gives
                // "Hello, Sam", and "Sam" stays "Sam". A null name gives "Hello, there".
                Text("Hello, ${fullName?.substringBefore(' ') ?: "there"}", Modifier.padding(horizontal = 12.dp),
                    color = LgWhite, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                // 0.8 alpha makes the subtitle quieter than the greeting on the same dark
                // background.
                Text("Real-Time Logistics - UK to Kenya", Modifier.padding(start = 12.dp, bottom = 12.dp),
                    color = LgWhite.copy(alpha = 0.8f), style = MaterialTheme.typography.bodyMedium)
            }
        }
        item {
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each tile has weight(1f), so the three tiles split the width left after the two
                // 8dp gaps.
                QuickAction(Icons.Filled.LocalShipping, "Ship a Parcel", onShipTab, Modifier.weight(1f))
                QuickAction(Icons.Filled.PinDrop, "Track Parcel", onTrackTab, Modifier.weight(1f))
                QuickAction(Icons.Filled.AddLocationAlt, "Add Pickup", onAddPickup, Modifier.weight(1f))
            }
        }
        item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text("Recent Shipments", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                // See all goes to the same callback as the Track Parcel tile.
                TextButton(onClick = onTrackTab) { Text("See all", color = LgBlue) }
            }
        }
        when {
            // The loading check comes first. The spinner shows only while nothing is loaded yet,
            // so parcels already present stay visible during a refresh. If the branches were
            // swapped, loading would show the empty message instead.
            loading && parcels.isEmpty() -> item(content = singletons.loadingItem)
            // Reached only when the list is empty and nothing is loading.
            parcels.isEmpty() -> item(content = singletons.noShipmentsItem)
            else -> items(parcels.take(5), key = { it.name }) { parcel ->
                ShipmentCard(parcel, onClick = { onOpenParcel(parcel) },
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp))
            }
        }
    }
}

/**
 * Renders one dashboard tile as an icon above a label.
 */
@Composable
private fun QuickAction(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier) {
    // Clip comes before background and clickable, which rounds both the fill and the ripple.
    // Padding comes after clickable, so the whole tile responds to taps. Only vertical padding is
    // set because the width comes from the caller's weight.
    Column(
        modifier.clip(RoundedCornerShape(14.dp)).background(LgWhite).clickable(onClick = onClick).padding(vertical = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, null, tint = LgBlue)
        Text(label, Modifier.padding(top = 6.dp), color = LgTextSecondary, style = MaterialTheme.typography.labelLarge)
    }
}
