/*
 * Renders the detail view for one parcel as a single composable. A top bar holds back and share
 * actions, and below it a scrolling column shows the status pill, issue and customs banners, a
 * fragile-item insurance card, info rows, the ship-or-consolidate choice and the status timeline.
 * The screen stores no parcel data of its own. Every user choice leaves through a callback, so the
 * caller must supply an updated parcel for the screen to reflect a decision. The only local state
 * is a remembered flag that moves the insurance card between its offer buttons and a liability
 * confirmation step.
 */
package com.rallezo.customer.ui.logistics

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Warehouse
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.ParcelDetail
import com.rallezo.customer.ui.logistics.components.LgInfoRow
import com.rallezo.customer.ui.logistics.components.LgStatusPill
import com.rallezo.customer.ui.logistics.components.ShipmentTimeline
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgBlueDark
import com.rallezo.customer.ui.logistics.theme.LgRed
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary
import com.rallezo.customer.ui.logistics.theme.LgWhite

/**
 * Draws everything from the given parcel on each recomposition. onDecide receives the button label
 * ("Ship Now" or "Wait to Consolidate") as its value. onInsuranceDecision receives true for insure
 * and false for accepted liability. The false value is sent only after the user confirms the
 * warning. onBack and onViewDocuments are wired directly to their controls.
 */
@Composable
fun ParcelDetailScreen(
    parcel: ParcelDetail,
    onDecide: (String) -> Unit,
    onInsuranceDecision: (Boolean) -> Unit,
    onBack: () -> Unit,
    onViewDocuments: () -> Unit,
) {
    // Captured during composition so the share button's click lambda can start the chooser
    // activity later.
    val context = LocalContext.current
    // Action buttons appear only when the status is not exactly "Expected" and no ship decision is
    // stored yet. The comparison is case-sensitive, so "expected" would still show them. For
    // example, status "Arrived" with ship_decision null shows the buttons, while any non-blank
    // decision hides them.
    val showActions = parcel.status != "Expected" && parcel.ship_decision.isNullOrBlank()
    // Lowercased so the substring checks below ignore case. For example, "Delivery Failed" becomes
    // "delivery failed", matches "fail", and shows the issue banner.
    val status = parcel.status.lowercase()
    val hasIssue = status.contains("exception") || status.contains("fail")
    // Remembered without a key, so the flag survives recompositions even if a different parcel is
    // passed in. Because plain remember is used rather than a saveable variant, a configuration
    // change resets it to false.
    val showLiabilityWarning = remember { mutableStateOf(false) }

    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(LgWhite)
                .padding(horizontal = 4.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                Text(parcel.name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            }
            // Sends a plain-text tracking message built from the current name and status. It is
            // wrapped in a chooser so the user picks the target app each time.
            IconButton(onClick = {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "Track my Real-Time Logistics parcel ${parcel.name} - status: ${parcel.status}"
                    )
                }
                context.startActivity(Intent.createChooser(intent, "Share tracking"))
            }) { Icon(Icons.Filled.Share, "Share tracking") }
        }
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            LgStatusPill(parcel.status)

            // A red notice is shown in addition to the status pill when the lowercased status
            // contains "exception" or "fail".
            if (hasIssue) {
                Row(
                    Modifier.fillMaxWidth().padding(top = 12.dp)
                        .clip(RoundedCornerShape(12.dp)).background(LgRed.copy(0.08f)).padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.ErrorOutline, null, tint = LgRed)
                    Column(Modifier.padding(start = 10.dp)) {
                        Text("There's an issue with this parcel", style = MaterialTheme.typography.titleSmall,
                            fontWeight = FontWeight.Bold, color = LgRed)
                        Text("Get in touch and we'll sort it out.", style = MaterialTheme.typography.bodySmall,
                            color = LgTextSecondary)
                    }
                }
            }

            // Customs flag notice
            if (parcel.customs_flag == 1) {
                // Shown only when customs_flag equals exactly 1. Any other value shows no customs
                // notice.
                Row(
                    Modifier.fillMaxWidth().padding(top = 12.dp)
                        .clip(RoundedCornerShape(12.dp)).background(LgRed.copy(0.08f)).padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.WarningAmber, null, tint = LgRed)
                    Column(Modifier.padding(start = 10.dp)) {
                        Text("Flagged for customs attention", style = MaterialTheme.typography.titleSmall,
                            fontWeight = FontWeight.Bold, color = LgRed)
                        // The optional note line is added only when the note has non-whitespace
                        // text. Otherwise the banner shows just its title.
                        if (!parcel.customs_note.isNullOrBlank()) {
                            Text(parcel.customs_note, style = MaterialTheme.typography.bodySmall,
                                color = LgTextSecondary, modifier = Modifier.padding(top = 2.dp))
                        }
                    }
                }
            }

            // Insurance offer for fragile items
            if (parcel.insurance_offered == 1) {
                // Buttons are offered only while both flags are exactly 0. Once either flag
                // becomes 1 in a refreshed parcel, the card shows only the outcome text.
                val needsDecision = parcel.insurance_accepted == 0 && parcel.liability_accepted == 0
                Column(
                    Modifier.fillMaxWidth().padding(top = 12.dp)
                        .clip(RoundedCornerShape(12.dp)).background(LgBlue.copy(0.06f)).padding(12.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Filled.Shield, null, tint = LgBlue)
                        Column(Modifier.padding(start = 10.dp)) {
                            Text("Fragile item insurance", style = MaterialTheme.typography.titleSmall,
                                fontWeight = FontWeight.Bold)
                            // insurance_accepted is checked first, so it wins if both flags are 1.
                            // The premium suffix appears only for a non-null positive value. A
                            // premium of 12.5 gives "Insured - £12.5", while 0 or null gives just
                            // "Insured".
                            val decisionText = when {
                                parcel.insurance_accepted == 1 ->
                                    "Insured" + (parcel.insurance_premium?.takeIf { it > 0 }?.let { " - £$it" } ?: "")
                                parcel.liability_accepted == 1 ->
                                    "Declined - you've accepted liability for this item"
                                else -> "Not yet decided"
                            }
                            Text(decisionText, style = MaterialTheme.typography.bodySmall, color = LgTextSecondary)
                        }
                    }
                    if (needsDecision) {
                        if (!showLiabilityWarning.value) {
                            Row(
                                Modifier.fillMaxWidth().padding(top = 10.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Insuring needs no confirmation and reports true immediately.
                                Button(
                                    onClick = { onInsuranceDecision(true) },
                                    modifier = Modifier.weight(1f),
                                    colors = ButtonDefaults.buttonColors(containerColor = LgBlueDark)
                                ) { Text("Yes, insure") }
                                OutlinedButton(
                                    onClick = { showLiabilityWarning.value = true },
                                    modifier = Modifier.weight(1f),
                                ) { Text("Accept liability") }
                            }
                        } else {
                            Text(
                                "Without insurance, you accept full liability for loss or damage to this item during transit.",
                                color = LgRed, style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier.padding(top = 10.dp)
                            )
                            Row(
                                Modifier.fillMaxWidth().padding(top = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // This is the only path that calls onInsuranceDecision(false).
                                Button(
                                    onClick = { onInsuranceDecision(false) },
                                    modifier = Modifier.weight(1f),
                                    colors = ButtonDefaults.buttonColors(containerColor = LgRed)
                                ) { Text("I understand, proceed") }
                                OutlinedButton(
                                    onClick = { showLiabilityWarning.value = false },
                                    modifier = Modifier.weight(1f),
                                ) { Text("Go back") }
                            }
                        }
                    }
                }
            }

            // The supplier name falls back to "Not specified". The subtitle is present only when
            // external_tracking is non-null.
            LgInfoRow(Icons.Filled.LocalShipping, "From", parcel.supplier_name ?: "Not specified",
                parcel.external_tracking?.let { "Their tracking: $it" }, modifier = Modifier.padding(top = 16.dp))
            // The destination hub and city are fixed text, not taken from the parcel.
            LgInfoRow(Icons.Filled.Warehouse, "To", "Real-Time Logistics Hub", "Manchester, United Kingdom",
                modifier = Modifier.padding(top = 12.dp))
            // listOfNotNull drops missing values, so a size of 3 means all three dimensions are
            // present. Any zero or negative value also yields null. Example: 30, 20, 10 gives "30
            // x 20 x 10 cm", while 30, null, 10 leaves only two entries and no dimensions line
            // appears.
            val dims = listOfNotNull(parcel.length_cm, parcel.width_cm, parcel.height_cm)
                .takeIf { it.size == 3 && it.all { d -> d > 0 } }
            // Weight is shown only when positive, so 0 or null reads "Weight not specified".
            LgInfoRow(
                Icons.Filled.Inventory2, "Package",
                parcel.weight_kg?.takeIf { it > 0 }?.let { "${it}kg" } ?: "Weight not specified",
                dims?.let { "${it[0]} x ${it[1]} x ${it[2]} cm" },
                modifier = Modifier.padding(top = 12.dp),
            )
            // This is the one info row given a click handler. It opens documents through the
            // caller.
            LgInfoRow(Icons.Filled.Description, "Documents", "Invoices, customs paperwork",
                onClick = onViewDocuments, modifier = Modifier.padding(top = 12.dp))

            // Exactly one of three outcomes applies. The choice buttons appear while undecided and
            // not "Expected". A stored decision is shown as a row. An "Expected" parcel with no
            // decision shows neither.
            if (showActions) {
                Column(
                    Modifier.fillMaxWidth().padding(top = 16.dp)
                        .clip(RoundedCornerShape(14.dp)).background(LgBlue.copy(0.06f)).padding(14.dp)
                ) {
                    Text("Your parcel has reached Manchester!", style = MaterialTheme.typography.titleSmall,
                        fontWeight = FontWeight.Bold)
                    Text("Ship it now, or wait for it to be consolidated with other parcels to save on cost.",
                        style = MaterialTheme.typography.bodySmall, color = LgTextSecondary,
                        modifier = Modifier.padding(top = 4.dp))
                    Row(
                        Modifier.fillMaxWidth().padding(top = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The label string itself is what onDecide receives. Changing the text
                        // therefore changes the value the caller gets.
                        Button(
                            onClick = { onDecide("Ship Now") },
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(containerColor = LgBlueDark)
                        ) { Text("Ship Now") }
                        OutlinedButton(
                            onClick = { onDecide("Wait to Consolidate") },
                            modifier = Modifier.weight(1f),
                        ) { Text("Wait to Consolidate") }
                    }
                }
            } else if (!parcel.ship_decision.isNullOrBlank()) {
                // Shows the stored decision text as returned in the parcel, such as whichever
                // label was previously sent through onDecide.
                LgInfoRow(Icons.Filled.LocalShipping, "Ship decision", parcel.ship_decision,
                    modifier = Modifier.padding(top = 12.dp))
            }

            Text("Shipment Timeline",
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            // An empty event list shows a placeholder instead of an empty timeline.
            if (parcel.status_events.isEmpty()) {
                Text("No updates yet.", color = LgTextSecondary, style = MaterialTheme.typography.bodyMedium)
            } else {
                ShipmentTimeline(parcel.status_events)
            }
        }
    }
}
