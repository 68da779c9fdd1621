/*
 * Draws the account tab as a scrolling column: a header with avatar, name and email, a grouped
 * card of navigation rows and a separate log-out card. It keeps no state; each row just calls the
 * callback it was given, so what a tap does is up to the caller. The private AccountRow gives
 * every entry the same layout of icon, label and chevron.
 */
package com.rallezo.customer.ui.motors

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
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Person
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
import com.rallezo.customer.ui.motors.theme.MtNavy
import com.rallezo.customer.ui.motors.theme.MtRed
import com.rallezo.customer.ui.motors.theme.MtTextSecondary

@Composable
fun MtAccountScreen(
    accountName: String?,
    email: String?,
    onMyActivityClick: () -> Unit,
    onSavedCarsClick: () -> Unit,
    onSellYourCarClick: () -> Unit,
    onHelpCenterClick: () -> Unit,
    onMyDetailsClick: () -> Unit,
    onLogout: () -> Unit,
) {
    // verticalScroll comes before padding, so the 16 dp inset scrolls with the content rather than
    // staying fixed.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("Account", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        Row(Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(56.dp).clip(CircleShape).background(MtNavy), contentAlignment = Alignment.Center) {
                // A generic person icon with no photo; it is decorative, so it has no description.
                Icon(Icons.Filled.Person, contentDescription = null, tint = Color.White)
            }
            Column(Modifier.padding(start = 12.dp)) {
                // A null name or email shows as empty text.
                Text(accountName.orEmpty(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Text(email.orEmpty(), color = MtTextSecondary, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // Clipping before the background gives the card its rounded shape. Dividers go only
        // between rows, so none follows the last.
        Column(Modifier.padding(top = 24.dp).clip(RoundedCornerShape(14.dp)).background(MaterialTheme.colorScheme.surface)) {
            AccountRow(Icons.Filled.Person, "My Details", onMyDetailsClick)
            HorizontalDivider()
            AccountRow(Icons.Filled.Assignment, "My Activity", onMyActivityClick)
            HorizontalDivider()
            AccountRow(Icons.Filled.Favorite, "Saved Cars", onSavedCarsClick)
            HorizontalDivider()
            AccountRow(Icons.Filled.DirectionsCar, "Sell Your Car", onSellYourCarClick)
            HorizontalDivider()
            AccountRow(Icons.AutoMirrored.Filled.HelpOutline, "Help Center", onHelpCenterClick)
        }
        Column(Modifier.padding(top = 16.dp).clip(RoundedCornerShape(14.dp)).background(MaterialTheme.colorScheme.surface)) {
            // Log out sits in its own card and is drawn in red through the tint parameter.
            AccountRow(Icons.AutoMirrored.Filled.Logout, "Log Out", onLogout, tint = MtRed)
        }
    }
}

/**
 * One tappable row. tint colours the leading icon and the label, while the trailing chevron always
 * uses the secondary colour.
 */
@Composable
private fun AccountRow(icon: ImageVector, label: String, onClick: () -> Unit, tint: Color = MtNavy) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no description because the label already names the row for screen readers.
        Icon(icon, contentDescription = null, tint = tint)
        // weight(1f) gives the label the free width and pushes the chevron to the end.
        Text(label, Modifier.weight(1f).padding(start = 12.dp), color = tint)
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = MtTextSecondary)
    }
}
