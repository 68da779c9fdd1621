/*
 * Shows the group-level account page inside a Scaffold with a back-arrow top bar. The page has a
 * header with an avatar icon, the name and the email, followed by a card of two rows. It holds no
 * state; each row only forwards its tap to onOpenMyDetails or onLogout. GroupTopBar is internal so
 * that GroupMyDetailsScreen can use the same bar.
 */
package com.rallezo.customer.ui.home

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.ui.theme.RealtimeBackground
import com.rallezo.customer.ui.theme.RealtimeNavy
import com.rallezo.customer.ui.theme.RealtimeTextSecondary

/**
 * The group account: who is signed in, a way to their details, and log out.
 * [email] is the account's sign-in name.
 */
@Composable
fun GroupAccountScreen(
    fullName: String?,
    email: String?,
    onBack: () -> Unit,
    onOpenMyDetails: () -> Unit,
    onLogout: () -> Unit,
) {
    // The Scaffold's inner padding is applied before the 16dp inset so the content clears the top
    // bar.
    Scaffold(topBar = { GroupTopBar("Account", onBack) }, containerColor = RealtimeBackground) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // clip comes before background so the navy fill is drawn as a circle.
                Box(
                    Modifier.size(56.dp).clip(CircleShape).background(RealtimeNavy),
                    contentAlignment = Alignment.Center,
                ) { Icon(Icons.Filled.Person, contentDescription = null, tint = Color.White) }
                Column(Modifier.padding(start = 12.dp)) {
                    // A null name or email renders as empty text, which keeps the header's layout
                    // the same.
                    Text(fullName.orEmpty(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = RealtimeNavy)
                    Text(email.orEmpty(), style = MaterialTheme.typography.bodyMedium, color = RealtimeTextSecondary)
                }
            }
            // Clipping before the white background rounds the card's corners and also bounds the
            // rows' click ripple.
            Column(Modifier.padding(top = 24.dp).clip(MaterialTheme.shapes.medium).background(Color.White)) {
                AccountRow(Icons.Filled.Person, "My Details", onOpenMyDetails)
                HorizontalDivider()
                // Logging out calls onLogout directly; this screen shows no confirmation.
                AccountRow(Icons.AutoMirrored.Filled.Logout, "Log Out", onLogout)
            }
        }
    }
}

/**
 * Private to this file, so it does not clash with the AccountRow in the logistics package.
 */
@Composable
private fun AccountRow(icon: ImageVector, label: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row is the touch target.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = RealtimeNavy)
        // weight(1f) gives the label the remaining width and pushes the chevron to the end.
        Text(label, Modifier.weight(1f).padding(start = 12.dp), color = RealtimeNavy)
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = RealtimeTextSecondary)
    }
}

/**
 * Shared by both group account screens so their bars look alike.
 */
@Composable
internal fun GroupTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold, color = RealtimeNavy) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The arrow is the button's only content, so it carries the "Back" description;
                // the other icons here are decorative.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = RealtimeNavy)
            }
        },
    )
}
