/*
 * Renders a checkout page that shows the delivery address, a fixed pay-on-delivery method, a
 * chosen delivery date and an order total, then passes the chosen date out through onPlaceOrder.
 * The subtotal comes from pricing each cart line against catalogLookup. The screen keeps just two
 * pieces of local state: whether the date dialog is open, and the chosen date as a yyyy-MM-dd
 * string. A date flows from the dialog's OK button through isoFormat into that string, and
 * displayFormat turns it back into readable text. Address and payment changes go to the caller's
 * callbacks, and SectionCard gives each section the same header with a Change link.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.network.AddressDto
import com.rallezo.customer.network.CartDto
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Both formats are pinned to Locale.UK, so month and weekday names stay English on any device, and
 * to UTC, as the picker's millis are UTC midnight of the picked day.
 * isoFormat both writes and reads selectedDate, so the two always round-trip.
 */
private val isoFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }
private val displayFormat = SimpleDateFormat("EEE, d MMM yyyy", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }

/**
 * A null cart shows zero items and a zero total and keeps Place Order disabled. While loading is
 * true the button is also disabled and its label changes.
 */
@Composable
fun TkCheckoutScreen(
    cart: CartDto?,
    catalogLookup: Map<String, CatalogItem>,
    selectedAddress: AddressDto?,
    loading: Boolean,
    onBack: () -> Unit,
    onChangeAddress: () -> Unit,
    onChangePayment: () -> Unit,
    onPlaceOrder: (String) -> Unit,
) {
    // A missing cart becomes an empty list, so itemCount and subtotal both drop to zero instead of
    // needing null checks.
    val items = cart?.items ?: emptyList()
    val itemCount = items.size
    // Each line adds rate times qty, and an item missing from catalogLookup adds zero. For
    // example, a line at rate 2.5 with qty 3 plus an unknown item with qty 2 gives 7.5.
    val subtotal = items.fold(0.0) { acc, it ->
        acc + (catalogLookup[it.item]?.rate ?: 0.0) * it.qty
    }
    // The total is the subtotal as it stands; no fee or discount is added on this screen.
    val total = subtotal

    val showDatePicker = remember { mutableStateOf(false) }
    // The date is stored in ISO form so that the same string can go straight to onPlaceOrder.
    val selectedDate = remember { mutableStateOf<String?>(null) }

    Scaffold(topBar = { TkTopBar(title = "Checkout", onBack = onBack) }) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp)
        ) {
            // Delivery Address section
            SectionCard(
                icon = Icons.Filled.LocationOn,
                title = "Delivery Address",
                onChange = onChangeAddress
            ) {
                if (selectedAddress == null) {
                    Text("Add a delivery address to continue", color = TkTextSecondary)
                } else {
                    Text(selectedAddress.address_title, fontWeight = FontWeight.Bold)
                    // Joins the address parts with commas and adds line2 only when it is present.
                    // Parts A, B, city C and pincode P give "A, B, C P", and "A, C P" when line2
                    // is null.
                    Text(
                        selectedAddress.address_line1 +
                            (selectedAddress.address_line2?.let { ", $it" } ?: "") +
                            ", ${selectedAddress.city} ${selectedAddress.pincode}",
                        color = TkTextSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // Payment method section
            SectionCard(
                icon = Icons.Filled.CreditCard,
                title = "Payment Method",
                onChange = onChangePayment,
                modifier = Modifier.padding(top = 12.dp)
            ) {
                // This text is fixed; onChangePayment only tells the caller, and nothing here
                // switches the shown method.
                Text(
                    "\uD83D\uDCB7 Pay on Delivery",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    "Cash or card accepted at your door",
                    color = TkTextSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Delivery date section
            SectionCard(
                icon = Icons.Filled.LocalShipping,
                title = "Delivery Date",
                onChange = { showDatePicker.value = true },
                modifier = Modifier.padding(top = 12.dp)
            ) {
                // The !! depends on selectedDate only ever being written by isoFormat.format, so
                // parsing it back with the same UTC format always succeeds.
                val shown = selectedDate.value?.let {
                    displayFormat.format(isoFormat.parse(it)!!)
                } ?: "Choose a delivery date"
                Text(
                    shown,
                    color = if (selectedDate.value == null) TkTextSecondary else MaterialTheme.colorScheme.onSurface,
                    fontWeight = if (selectedDate.value != null) FontWeight.Bold else FontWeight.Normal
                )
            }

            // Order Summary
            Column(modifier = Modifier.padding(top = 16.dp)) {
                Text("Order Summary", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Counts cart lines, not quantities, so one line with qty 3 reads "1 item" and
                    // an empty cart reads "0 items".
                    Text("Subtotal (${itemCount} ${if (itemCount == 1) "item" else "items"})", color = TkTextSecondary)
                    Text(gbp(subtotal))
                }
                Divider(modifier = Modifier.padding(vertical = 10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text("Total", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    Text(gbp(total), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                }
            }

            // The weighted spacer takes up the leftover height of the full-size column, pushing
            // the button to the bottom.
            Spacer(Modifier.weight(1f))

            // The let still guards against a null date, even though the enabled rule already
            // blocks clicks without one.
            Button(
                onClick = { selectedDate.value?.let(onPlaceOrder) },
                enabled = !loading && selectedDate.value != null && cart != null,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(if (loading) "Placing order..." else "Place Order")
            }
        }
    }

    // Because rememberDatePickerState sits inside this branch, each opening of the dialog starts
    // with fresh picker state and does not preselect the earlier date.
    if (showDatePicker.value) {
        val pickerState = rememberDatePickerState()
        // OK always closes the dialog but changes selectedDate only when a day was actually
        // picked. Cancel and dismissing outside the dialog just close it.
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showDatePicker.value = false
                    pickerState.selectedDateMillis?.let { millis ->
                        selectedDate.value = isoFormat.format(Date(millis))
                    }
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker.value = false }) { Text("Cancel") }
            }
        ) {
            DatePicker(state = pickerState)
        }
    }
}

/**
 * Draws a rounded surface card with an icon and title on the left and a Change link on the right,
 * and places the caller's content below it, indented.
 */
@Composable
private fun SectionCard(
    icon: ImageVector,
    title: String,
    onChange: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(14.dp)
    ) {
        Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 6.dp), tint = TkGreen)
                Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            }
            // Only this text is clickable; tapping elsewhere on the card does nothing.
            Text("Change", color = TkGreen, modifier = Modifier.clickable(onClick = onChange))
        }
        // The start padding lines the content up under the title instead of under the icon.
        Column(modifier = Modifier.padding(start = 26.dp, top = 8.dp)) { content() }
    }
}
