/*
 * Loads one order from CommerceRepository and shows it as a scrolling list of status and dates,
 * line rows, then the total and a button. The result lives in two local state values, order and
 * loading, which together choose between a spinner, an error message and the list. Reviews and
 * tracking are not handled here; the row link and the button only call their callbacks, the link
 * passing the item code.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.network.OrderDetail
import com.rallezo.customer.network.absoluteFileUrl
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.tastekenya.components.EmptyState
import com.rallezo.customer.ui.tastekenya.components.ProductImage
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

/** One order: its lines (each can be reviewed), total, and a way to its tracking. */
@Composable
fun OrderDetailScreen(
    orderName: String,
    repository: CommerceRepository,
    onBack: () -> Unit,
    onOpenTracking: () -> Unit,
    onOpenItemReview: (String) -> Unit,
) {
    var order by remember { mutableStateOf<OrderDetail?>(null) }
    var loading by remember { mutableStateOf(true) }
    // Keyed on orderName, so the fetch runs when the screen first composes and again if the name
    // changes; leaving the screen cancels it.
    LaunchedEffect(orderName) {
        // Any exception becomes a null order, which the when below turns into the error message;
        // there is no retry.
        order = try { repository.getOrder(orderName) } catch (e: Exception) { null }
        // Set after both success and failure, so the spinner ends once the single attempt
        // finishes.
        loading = false
    }
    Scaffold(topBar = { TkTopBar(orderName, onBack) }) { padding ->
        val o = order
        // loading is checked first, so the order being null at the start shows the spinner rather
        // than the error.
        when {
            loading -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            o == null -> EmptyState("Couldn't load this order.", modifier = Modifier.padding(padding))
            else -> LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
                item {
                    Text(o.status, color = TkGreen, fontWeight = FontWeight.Bold)
                    // A missing delivery date is shown as "Delivery TBC".
                    Text("Ordered ${o.transaction_date} · Delivery ${o.delivery_date ?: "TBC"}",
                        color = TkTextSecondary, style = MaterialTheme.typography.bodySmall)
                }
                items(o.items) { line ->
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 6.dp).clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.surface).padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ProductImage(absoluteFileUrl(line.image), Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)))
                        Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
                            Text(line.item_name, fontWeight = FontWeight.SemiBold)
                            // qty is a Double cut down to an integer for display, so 2.0 shows as
                            // 2 and 1.5 shows as 1.
                            Text("${line.qty.toInt()} × ${gbp(line.rate)}", color = TkTextSecondary,
                                style = MaterialTheme.typography.bodySmall)
                            // Only this text is clickable, and it passes the line's item_code, not
                            // its name.
                            Text("Write a review", color = TkGreen, style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier.clickable { onOpenItemReview(line.item_code) })
                        }
                        // The line amount is shown as the server gave it, not recomputed from qty
                        // and rate.
                        Text(gbp(line.amount), fontWeight = FontWeight.Bold)
                    }
                }
                item {
                    HorizontalDivider(Modifier.padding(vertical = 8.dp))
                    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
                        Text("Total", fontWeight = FontWeight.Bold)
                        // grand_total also comes straight from the order; it is not summed from
                        // the line rows here.
                        Text(gbp(o.grand_total), fontWeight = FontWeight.Bold)
                    }
                    Button(onClick = onOpenTracking, modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                        Text("Track Order")
                    }
                }
            }
        }
    }
}
