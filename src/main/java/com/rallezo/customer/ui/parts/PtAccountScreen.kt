/*
 * Draws the parts account page. It holds no state: the name and e-mail are shown as given, and
 * each row hands its tap to a callback. A header with a person avatar sits above two rounded white
 * cards. The first card holds four navigation rows separated by dividers; the second holds only
 * Log Out in red. Every row is built by `AccountRow`.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.ui.parts.components.PtTopBar
import com.rallezo.customer.ui.parts.theme.PtNavy
import com.rallezo.customer.ui.parts.theme.PtRed
import com.rallezo.customer.ui.parts.theme.PtTextSecondary
import com.rallezo.customer.ui.parts.theme.PtWhite

@Composable
fun PtAccountScreen(
    fullName: String?,
    email: String?,
    onOrdersClick: () -> Unit,
    onSavedPartsClick: () -> Unit,
    onHelpCenterClick: () -> Unit,
    onMyDetailsClick: () -> Unit,
    onLogout: () -> Unit,
) {
    // Vertical scrolling keeps every row reachable on short screens.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        PtTopBar("Account")
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The avatar is always a person icon on navy; no picture is loaded.
            Box(Modifier.size(56.dp).clip(CircleShape).background(PtNavy), contentAlignment = Alignment.Center) {
                Icon(Icons.Filled.Person, contentDescription = null, tint = PtWhite)
            }
            Column(Modifier.padding(start = 12.dp)) {
                // A null name or e-mail is shown as empty text.
                Text(fullName.orEmpty(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text(email.orEmpty(), style = MaterialTheme.typography.bodyMedium, color = PtTextSecondary)
            }
        }
        // `clip` comes before `background` so the card has rounded corners. Dividers go only
        // between rows, not after the last one.
        Column(Modifier.padding(horizontal = 16.dp).clip(RoundedCornerShape(12.dp)).background(PtWhite)) {
            AccountRow(Icons.Filled.Receipt, "My Orders", onOrdersClick)
            HorizontalDivider()
            AccountRow(Icons.Filled.Favorite, "Saved Parts", onSavedPartsClick)
            HorizontalDivider()
            AccountRow(Icons.Filled.Person, "My Details", onMyDetailsClick)
            HorizontalDivider()
            AccountRow(Icons.AutoMirrored.Filled.HelpOutline, "Help & Support", onHelpCenterClick)
        }
        // Log Out sits in its own card and is tinted red through `AccountRow`'s tint parameter.
        Column(Modifier.padding(16.dp).clip(RoundedCornerShape(12.dp)).background(PtWhite)) {
            AccountRow(Icons.AutoMirrored.Filled.Logout, "Log Out", onLogout, PtRed)
        }
    }
}

/**
 * The whole padded row is tappable. The tint colors the leading icon and the label, while the
 * trailing chevron always stays secondary.
 */
@Composable
private fun AccountRow(icon: ImageVector, label: String, onClick: () -> Unit, tint: androidx.compose.ui.graphics.Color = PtNavy) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = tint)
        // The label's weight fills the spare width, which pushes the chevron to the end of the
        // row.
        Text(label, Modifier.weight(1f).padding(start = 12.dp), color = tint)
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = PtTextSecondary)
    }
}
