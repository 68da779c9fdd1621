/*
 * Shows a scrollable help screen with a heading, a fixed list of question-and-answer rows and a
 * "Contact Us" row. Each question row is collapsed or expanded by tapping it. One remembered index
 * is shared by every row, so at most one answer is visible at a time. Tapping the contact row
 * builds a mail-compose intent and passes it to startMailApp. The back action goes straight to the
 * top bar.
 */
package com.rallezo.customer.ui.logistics

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.ui.common.startMailApp
import com.rallezo.customer.ui.logistics.components.LgTopBar
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary

/**
 * Being a data class, two entries are equal when both strings match, and the indexOf lookup in the
 * list below depends on that equality.
 */
private data class Faq(val question: String, val answer: String)

/**
 * List order is display order, and each entry's position is the value stored in openIndex when
 * that entry is expanded.
 */
private val faqs = listOf(
    Faq(
        "How do I send a parcel to Kenya?",
        "Declare it from the Ship tab with the sender's name and weight - we'll track it from the moment it arrives at our Manchester hub.",
    ),
    Faq(
        "What's the difference between \"Ship Now\" and \"Wait\"?",
        "Once your parcel reaches Manchester you can ship it straight away, or wait for it to be consolidated with other parcels to save on cost.",
    ),
    Faq(
        "How can I track my shipment?",
        "Open it from the Track tab to see its live status and full timeline, from Manchester receipt through to delivery in Kenya.",
    ),
    Faq(
        "How long does delivery take?",
        "It depends on your ship decision and flight schedules - your shipment's timeline will show each stage as it happens.",
    ),
)

@Composable
fun LgHelpCenterScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    /**
     * A value of -1 means every row is collapsed. remember keeps the value across recompositions
     * but, unlike rememberSaveable, does not restore it after the activity is recreated.
     */
    var openIndex by remember { mutableIntStateOf(-1) }

    Scaffold(topBar = { LgTopBar("Help Center", onBack) }) { pad ->
        LazyColumn(Modifier.padding(pad).padding(horizontal = 16.dp)) {
            item {
                Text("Frequently Asked Questions", Modifier.padding(vertical = 12.dp), fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium)
            }
            // indexOf returns the first equal element, so each distinct entry gets its own
            // position. Two identical entries would share one index and expand together.
            items(faqs) { faq ->
                val idx = faqs.indexOf(faq)
                // Tapping toggles the row: with row 0 open, tapping row 2 sets openIndex to 2 and
                // closes row 0, and tapping row 2 again sets it to -1. animateContentSize comes
                // after the inner padding, so the height change is animated when the answer
                // appears or disappears.
                Column(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                        .clickable { openIndex = if (openIndex == idx) -1 else idx }
                        .padding(14.dp).animateContentSize(),
                ) {
                    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(faq.question, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                        // The arrow checks the same condition as the answer below, so it always
                        // matches whether that answer is shown. A null content description gives
                        // the icon no accessibility label, and the question text carries the
                        // meaning.
                        Icon(if (openIndex == idx) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                            null, tint = LgTextSecondary)
                    }
                    // The answer is only composed while this row's index is the open one.
                    // Collapsed rows hold no answer text.
                    if (openIndex == idx) {
                        Text(faq.answer, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium,
                            color = LgTextSecondary)
                    }
                }
            }
            item {
                Text("Need more help?", Modifier.padding(top = 24.dp, bottom = 8.dp), fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium)
                // The whole row is the tap target, and clip comes before background and clickable,
                // so both the fill and the ripple follow the rounded corners.
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                        .clickable {
                            // Contact opens the device's mail app
                            val intent = Intent(Intent.ACTION_SENDTO).apply {
                                // ACTION_SENDTO with mailto: data restricts the choice to apps
                                // that handle the mailto scheme. The subject is supplied as an
                                // extra rather than in the URI.
                                data = Uri.parse("mailto:support@helpdesk.example")
                                putExtra(Intent.EXTRA_SUBJECT, "Acme Cargo enquiry")
                            }
                            // If no installed app handles mailto:, startActivity throws
                            // ActivityNotFoundException, and the user is told so.
                            context.startMailApp(intent)
                        }.padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Like the arrow icons, this icon has no content description, so screen
                    // readers rely on the "Contact Us" text beside it.
                    Icon(Icons.Filled.Email, null, tint = LgBlue)
                    Column(Modifier.padding(start = 12.dp)) {
                        Text("Contact Us", fontWeight = FontWeight.Bold)
                        Text("support@helpdesk.example", color = LgTextSecondary,
                            style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
