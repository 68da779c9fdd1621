/*
 * Shows the logistics More tab. A header displays an avatar, the name and the email, followed by a
 * card of four rows, each forwarding its tap to one callback. The screen holds no state. Its
 * private AccountRow differs from the group version: it takes an optional icon tint that defaults
 * to LgBlue and leaves the label in the default text colour. Only Log Out overrides the tint,
 * which makes it red.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.ui.logistics.components.LgTopBar
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgRed
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary
import com.rallezo.customer.ui.logistics.theme.LgWhite

/** The More tab: who is signed in, their shipments and details, help, and log out. */
@Composable
fun LgAccountScreen(
    fullName: String?,
    email: String?,
    onMyShipments: () -> Unit,
    onHelpCenter: () -> Unit,
    onMyDetails: () -> Unit,
    onLogout: () -> Unit,
) {
    // The Scaffold padding is applied before the 16dp inset so the content clears the top bar.
    Scaffold(topBar = { LgTopBar("Account") }) { pad ->
        Column(Modifier.fillMaxSize().padding(pad).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // clip comes before background so the blue fill is drawn as a circle.
                Box(Modifier.size(56.dp).clip(CircleShape).background(LgBlue), contentAlignment = Alignment.Center) {
                    Icon(Icons.Filled.Person, null, tint = Color.White)
                }
                Column(Modifier.padding(start = 12.dp)) {
                    // A null name or email renders as empty text, which keeps the header's layout
                    // the same.
                    Text(fullName.orEmpty(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                    Text(email.orEmpty(), style = MaterialTheme.typography.bodyMedium, color = LgTextSecondary)
                }
            }
            // Clipping before the white background gives the card rounded corners and bounds the
            // rows' ripples.
            Column(Modifier.padding(top = 24.dp).clip(RoundedCornerShape(12.dp)).background(LgWhite)) {
                AccountRow(Icons.Filled.LocalShipping, "My Shipments", onMyShipments)
                HorizontalDivider()
                AccountRow(Icons.Filled.Person, "My Details", onMyDetails)
                HorizontalDivider()
                AccountRow(Icons.AutoMirrored.Filled.HelpOutline, "Help Center", onHelpCenter)
                HorizontalDivider()
                // The only row that passes a tint; LgRed marks the action that ends the session.
                AccountRow(Icons.AutoMirrored.Filled.Logout, "Log Out", onLogout, LgRed)
            }
        }
    }
}

/**
 * The tint colours only the leading icon; the chevron always uses LgTextSecondary.
 */
@Composable
private fun AccountRow(icon: ImageVector, label: String, onClick: () -> Unit, tint: Color = LgBlue) {
    // clickable comes before padding, so the full padded row is the touch target.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, tint = tint)
        // weight(1f) pushes the chevron to the row's end.
        Text(label, Modifier.weight(1f).padding(start = 12.dp))
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = LgTextSecondary)
    }
}
