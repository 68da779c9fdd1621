/*
 * Fetches an order's tracking once per order name and shows a header above a vertical list of
 * stages. As on the order detail screen, the result and a loading flag live in local state. A
 * failed fetch becomes null, which shows an error naming the order. Each stage row shows the done
 * flag and the date exactly as the server sends them; nothing is computed locally.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.network.OrderTracking
import com.rallezo.customer.ui.tastekenya.components.EmptyState
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.theme.TkBorder
import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

/** The order's stages, each ticked once done, with the date it was reached. */
@Composable
fun OrderTrackingScreen(orderName: String, repository: CommerceRepository, onBack: () -> Unit) {
    var tracking by remember { mutableStateOf<OrderTracking?>(null) }
    var loading by remember { mutableStateOf(true) }
    // Re-runs only when orderName changes; any exception thrown leaves tracking null.
    LaunchedEffect(orderName) {
        tracking = try { repository.getOrderTracking(orderName) } catch (e: Exception) { null }
        // Cleared on both outcomes, so the when below can move past the spinner.
        loading = false
    }
    Scaffold(topBar = { TkTopBar("Track Order", onBack) }) { padding ->
        val t = tracking
        when {
            loading -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            // The message uses the requested orderName, because there is no tracking data to read
            // a name from.
            t == null -> EmptyState("Couldn't load tracking for $orderName.", modifier = Modifier.padding(padding))
            else -> LazyColumn(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                item {
                    // The heading is the order field from the response, not the orderName
                    // argument.
                    Text(t.order, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                    Text("${t.status} · Delivery ${t.delivery_date ?: "TBC"}", color = TkTextSecondary,
                        modifier = Modifier.padding(bottom = 12.dp))
                }
                // Stages appear in the order the server returns them; nothing sorts them here.
                items(t.stages) { stage ->
                    Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Only done equal to 1 counts as complete and gets a green circle with a
                        // tick. Any other value gives a border-coloured circle with no icon.
                        Box(
                            Modifier.size(24.dp).background(if (stage.done == 1) TkGreen else TkBorder, CircleShape),
                            contentAlignment = Alignment.Center,
                        ) { if (stage.done == 1) Icon(Icons.Filled.Check, "Done", tint = Color.White) }
                        Column(Modifier.padding(start = 12.dp)) {
                            // The same done check makes the label bold, so finished stages stand
                            // out.
                            Text(stage.label, fontWeight = if (stage.done == 1) FontWeight.Bold else FontWeight.Normal)
                            // The date line is left out when date is null.
                            stage.date?.let { Text(it, color = TkTextSecondary, style = MaterialTheme.typography.bodySmall) }
                        }
                    }
                }
            }
        }
    }
}
