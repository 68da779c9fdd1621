/*
 * Fills the screen with a centred title, a fixed "Coming soon" line and a Back button that hands
 * control to the caller.
 */
package com.rallezo.customer.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PlaceholderScreen(title: String, onBack: () -> Unit) {
    // Center arrangement keeps the three items together in the vertical middle, inside 24 dp of
    // padding on every side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        Text("Coming soon", style = MaterialTheme.typography.bodyMedium)
        // The button only invokes onBack, so the caller decides where it goes.
        TextButton(onClick = onBack) { Text("Back") }
    }
}
