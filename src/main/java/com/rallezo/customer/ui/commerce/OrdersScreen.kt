/*
 * Displays the order summaries it is given, either as cards in a lazy list or as a single
 * placeholder line when the list is empty. It holds no state and takes no actions. Each card shows
 * the order name and status on one row, then the delivery date and the formatted grand total.
 */
package com.rallezo.customer.ui.commerce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.OrderSummary
import com.rallezo.customer.ui.common.gbp

@Composable
fun OrdersScreen(orders: List<OrderSummary>) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The screen has no loading flag, so an empty list always reads as "No orders yet".
        if (orders.isEmpty()) {
            Text("No orders yet", style = MaterialTheme.typography.bodyMedium)
        } else {
            LazyColumn {
                // Order names are the item keys, so they must be unique within the list; they keep
                // each card tied to its order when the list changes.
                items(orders, key = { it.name }) { order ->
                    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Column(Modifier.padding(12.dp)) {
                            // SpaceBetween pushes the status to the row's far end, opposite the
                            // name.
                            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
                                Text(order.name, style = MaterialTheme.typography.titleSmall)
                                Text(order.status, style = MaterialTheme.typography.labelMedium)
                            }
                            // A null delivery date shows as "TBC".
                            Text("Delivery: ${order.delivery_date ?: "TBC"}", style = MaterialTheme.typography.bodySmall)
                            Text(gbp(order.grand_total), style = MaterialTheme.typography.titleSmall)
                        }
                    }
                }
            }
        }
    }
}
