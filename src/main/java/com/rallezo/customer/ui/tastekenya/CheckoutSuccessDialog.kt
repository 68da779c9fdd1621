/*
 * Shows a modal order-confirmation card with a green check icon, a heading, a message naming the
 * order and a full-width button. The caller owns visibility through two callbacks: the button
 * reports onTrackOrder, while outside taps or back presses report onDismiss.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

@Composable
fun CheckoutSuccessDialog(orderName: String, onTrackOrder: () -> Unit, onDismiss: () -> Unit) {
    // onDismissRequest fires on back press or outside tap, but the dialog stays on screen until
    // the caller stops composing it.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(20.dp))
                .padding(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description marks the icon as decorative, so screen readers announce
            // the heading text instead.
            Icon(Icons.Filled.CheckCircle, null, Modifier.size(64.dp), tint = TkGreen)
            Text("Congratulations!", fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(top = 16.dp))
            Text("Your order $orderName has been placed.",
                color = TkTextSecondary, textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 6.dp))
            // Clicking calls only onTrackOrder and never onDismiss, so the caller must hide the
            // dialog there if it should close.
            Button(
                onClick = onTrackOrder,
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            ) { Text("Track your order") }
        }
    }
}
