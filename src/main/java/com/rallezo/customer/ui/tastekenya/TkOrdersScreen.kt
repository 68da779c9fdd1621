/*
 * Shows a customer's orders in two tabs, Ongoing and Completed, and passes taps back to the
 * caller. TkOrdersScreen holds only the selected tab index. The caller supplies the order list,
 * and each recomposition splits it again by testing each status against the exact string
 * "Completed". The selected tab's rows go to a lazy list of OrderCard items, or to an empty state
 * when that tab has none. Each card and its button call the same callback with the card's order.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.network.OrderSummary
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.tastekenya.components.EmptyState
import com.rallezo.customer.ui.tastekenya.theme.TkBorder
import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

/**
 * Your Orders. Two tabs: **Ongoing** (everything not yet completed) and
 * **Completed**. An empty state shows on whichever tab has no rows.
 */
@Composable
fun TkOrdersScreen(
    orders: List<OrderSummary>,
    onOrderClick: (OrderSummary) -> Unit
) {
    // Index 0 is Ongoing and 1 is Completed. The value is held with remember, so it lasts only
    // while this composable stays in the composition.
    var tab by remember { mutableIntStateOf(0) }
    // Both filters use the same exact, case-sensitive test, so every order lands in exactly one
    // tab. For example, statuses "Completed", "Preparing" and "completed" give 2 ongoing orders
    // and 1 completed order.
    val ongoing = orders.filter { it.status != "Completed" }
    val completed = orders.filter { it.status == "Completed" }
    val shown = if (tab == 0) ongoing else completed
    Column(Modifier.fillMaxSize()) {
        // Two tabs: Ongoing / Completed, each with its row count.
        SecondaryTabRow(selectedTabIndex = tab, containerColor = MaterialTheme.colorScheme.background) {
            // Both counts come from the full partitions, so each tab label shows its size even
            // while the other tab is selected.
            Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text("Ongoing (${ongoing.size})") })
            Tab(selected = tab == 1, onClick = { tab = 1 }, text = { Text("Completed (${completed.size})") })
        }
        when {
            shown.isEmpty() -> {
                // The wording follows the selected tab, because shown can be empty only for the
                // tab being displayed.
                val title = if (tab == 0) "No ongoing orders" else "No completed orders yet"
                val body = if (tab == 0) "Your active orders will show up here." else "Orders show up here once delivered."
                EmptyState(title, body, icon = Icons.Filled.Receipt)
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)
            ) {
                // Order names are the item keys, so they must be unique within a tab, since
                // Compose's lazy list rejects duplicate keys.
                items(shown, key = { it.name }) { o ->
                    OrderCard(o) { onOrderClick(o) }
                }
            }
        }
    }
}

/**
 * Draws one order as a clickable card, with the name and a status pill on top, the delivery date
 * beneath, and the total and an action button at the bottom.
 */
@Composable
private fun OrderCard(o: OrderSummary, onClick: () -> Unit) {
    // Rounded surface card; the whole card is clickable.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onClick)
            .padding(14.dp)) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
            Text(o.name, fontWeight = FontWeight.Bold)
            // Status pill, tinted green once the order is completed
            Box(
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(
                        if (o.status == "Completed") TkGreen.copy(alpha = 0.15f)
                        else TkBorder
                    )
                    .padding(horizontal = 8.dp, vertical = 3.dp)) {
                Text(o.status,
                    color = if (o.status == "Completed") TkGreen else TkTextSecondary,
                    style = MaterialTheme.typography.labelSmall)
            }
        }
        // A null delivery date is shown as "TBC".
        Text("Delivery: ${o.delivery_date ?: "TBC"}", color = TkTextSecondary, style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(top = 4.dp))
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), Arrangement.SpaceBetween,
            Alignment.CenterVertically) {
            Text(gbp(o.grand_total), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            // The button reuses the card's onClick, so tapping either one makes the same
            // onOrderClick call for this order.
            Button(onClick = onClick) {
                // Only the label changes with the status, and the action stays the same.
                Text(if (o.status == "Completed") "View Order" else "Track Order")
            }
        }
    }
}
