/*
 * Draws the account tab: a header with a placeholder avatar, the name and the email, then a
 * rounded card of navigation rows. Each row is a private AccountRow that only calls the callback
 * it is given, so the caller decides all navigation and what logging out does. The only state held
 * here is the scroll position.
 */
package com.rallezo.customer.ui.tastekenya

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
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material.icons.filled.LocationOn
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

@Composable
fun AccountScreen(
    fullName: String?,
    email: String?,
    onOpenOrders: () -> Unit,
    onOpenAddresses: () -> Unit,
    onOpenPaymentMethods: () -> Unit,
    onOpenWishlist: () -> Unit,
    onOpenHelpCenter: () -> Unit,
    onOpenMyDetails: () -> Unit,
    onLogout: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TkTopBar("Account")
        // verticalScroll comes before padding, so the 16dp inset scrolls with the content instead
        // of staying fixed at the edges.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A fixed Person icon on a green circle; no user picture is loaded.
                Box(Modifier.size(56.dp).clip(CircleShape).background(TkGreen), contentAlignment = Alignment.Center) {
                    Icon(Icons.Filled.Person, contentDescription = null, tint = Color.White)
                }
                Column(Modifier.padding(start = 12.dp)) {
                    // A null name or email shows as an empty line; the Text is still drawn, not
                    // skipped.
                    Text(fullName.orEmpty(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                    Text(email.orEmpty(), color = TkTextSecondary, style = MaterialTheme.typography.bodyMedium)
                }
            }
            // Clipping before the background gives the card rounded corners, and the rows inside
            // share that clip, so their ripples are rounded at the ends too.
            Column(Modifier.padding(top = 24.dp).clip(RoundedCornerShape(14.dp)).background(MaterialTheme.colorScheme.surface)) {
                AccountRow(Icons.Filled.Receipt, "My Orders", onOpenOrders)
                // There is one divider between each pair of rows and none after the last row.
                HorizontalDivider()
                AccountRow(Icons.Filled.Person, "My Details", onOpenMyDetails)
                HorizontalDivider()
                AccountRow(Icons.Filled.LocationOn, "Addresses", onOpenAddresses)
                HorizontalDivider()
                AccountRow(Icons.Filled.CreditCard, "Payment Methods", onOpenPaymentMethods)
                HorizontalDivider()
                AccountRow(Icons.Filled.Favorite, "Wishlist", onOpenWishlist)
                HorizontalDivider()
                AccountRow(Icons.Filled.HelpOutline, "Help Center", onOpenHelpCenter)
                HorizontalDivider()
                // Log Out is an ordinary row here; any confirmation or clearing of the session is
                // up to onLogout.
                AccountRow(Icons.AutoMirrored.Filled.Logout, "Log Out", onLogout)
            }
        }
    }
}

@Composable
private fun AccountRow(icon: ImageVector, label: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icons have no content description because the label beside them names the row.
        Icon(icon, contentDescription = null, tint = TkGreen)
        // weight(1f) takes the leftover width, which pushes the chevron to the end of the row
        // however short the label is.
        Text(label, Modifier.weight(1f).padding(start = 12.dp))
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = TkTextSecondary)
    }
}
