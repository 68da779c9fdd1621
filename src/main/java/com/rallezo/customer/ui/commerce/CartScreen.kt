/*
 * Shows the cart's lines with minus and plus buttons and a checkout button that opens a date
 * picker, then hands the picked day to the caller. The screen never changes the cart itself. Each
 * quantity tap only reports the wanted new quantity through onQtyChange, and the caller supplies
 * the updated cart. The only state kept here is whether the dialog is open. The picked day is
 * turned into a yyyy-MM-dd string by the shared UTC formatter before onCheckout runs.
 */
package com.rallezo.customer.ui.commerce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.CartDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Composable
fun CartScreen(
    cart: CartDto?,
    loading: Boolean,
    onQtyChange: (item: String, name: String, newQty: Double) -> Unit,
    onCheckout: (dueDateIso: String) -> Unit,
) {
    // A null cart is treated like an empty one, so it shows the empty message and no checkout
    // button.
    val items = cart?.items ?: emptyList()
    // Checkout sets this flag, and every dialog button or dismissal clears it.
    var showDate by remember { mutableStateOf(false) }

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        if (items.isEmpty()) {
            Text("Your cart is empty", style = MaterialTheme.typography.bodyMedium)
        } else {
            // Weight 1 makes the list take the leftover height, which keeps the checkout button
            // below it on screen.
            LazyColumn(Modifier.weight(1f)) {
                items(items.size) { i ->
                    val line = items[i]
                    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Row(
                            Modifier.fillMaxWidth().padding(12.dp),
                            Arrangement.SpaceBetween,
                            Alignment.CenterVertically,
                        ) {
                            Text(
                                line.item_name, Modifier.weight(1f),
                                style = MaterialTheme.typography.titleSmall,
                            )
                            // No lower bound is applied here. A quantity of 1 is reported as 0,
                            // and what zero or less means is left to the caller.
                            IconTextButton("−") { onQtyChange(line.item, line.item_name, line.qty - 1) }
                            // toInt drops any fraction, so 2.0 shows as 2 and 2.5 also shows as 2.
                            Text(
                                "${line.qty.toInt()}",
                                Modifier.padding(horizontal = 8.dp),
                            )
                            IconTextButton("+") { onQtyChange(line.item, line.item_name, line.qty + 1) }
                        }
                    }
                }
            }
            // The button is disabled while loading, so the dialog cannot reopen during an order,
            // and its label changes to match.
            Button(
                onClick = { showDate = true },
                enabled = !loading,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            ) { Text(if (loading) "Placing order..." else "Checkout") }
        }
    }

    if (showDate) {
        // This state exists only while the dialog is in the composition, so each opening starts
        // with no day selected.
        val state = rememberDatePickerState()
        DatePickerDialog(
            onDismissRequest = { showDate = false },
            confirmButton = {
                TextButton(onClick = {
                    showDate = false
                    state.selectedDateMillis?.let { ms ->
                        val iso = isoFormat.format(Date(ms))
                        // This runs only when a day is selected. Pressing OK with no day picked
                        // just closes the dialog without checking out.
                        onCheckout(iso)
                    }
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { showDate = false }) { Text("Cancel") }
            },
        ) { DatePicker(state = state) }
    }
}

@Composable
private fun IconTextButton(label: String, onClick: () -> Unit) {
    // The label text stands in for an icon inside the button's standard touch target.
    IconButton(onClick = onClick) {
        Text(label, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * A fixed locale keeps the digits the same whatever the device language. The zone is UTC because
 * the date picker gives the picked day as its midnight in UTC, so the day is kept in any time zone.
 */
private val isoFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }
