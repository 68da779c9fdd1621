/*
 * Draws a fixed row of three icon-and-label badges, spaced evenly across the full width. It takes
 * no data, so only the modifier changes how it looks.
 */
package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

/** Authentic, delivery and secure-payment badges under a product. */
@Composable
fun TrustBadgeRow(modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
        // The pairs are laid out in list order, left to right, and each one becomes an icon
        // stacked over its label.
        listOf(
            Icons.Filled.Verified to "Authentic",
            Icons.Filled.LocalShipping to "Fast delivery",
            Icons.Filled.Lock to "Secure payment",
        ).forEach { (icon, label) ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The icon has a null content description, so accessibility services skip it and
                // read only the label under it.
                Icon(icon, null, tint = TkGreen)
                Text(label, color = TkTextSecondary, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
