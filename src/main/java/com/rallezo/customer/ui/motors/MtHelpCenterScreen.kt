/*
 * Shows a help screen: a lazy list of fixed questions whose answers expand one at a time, followed
 * by a contact card that opens a mail app. A single remembered integer records which question is
 * open and drives both the arrow icon and whether the answer is composed. Tapping a question
 * writes that integer, which recomposes the list, so the tapped card grows and any previously open
 * card collapses.
 */
package com.rallezo.customer.ui.motors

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
import com.rallezo.customer.ui.motors.components.MtTopBar
import com.rallezo.customer.ui.motors.theme.MtNavy
import com.rallezo.customer.ui.motors.theme.MtTextSecondary

/**
 * Question and answer pair; as a data class, two entries with the same text compare equal.
 */
private data class Faq(val question: String, val answer: String)

/**
 * The order of this list sets each question's index, and that index is what the expansion state
 * stores.
 */
private val faqs = listOf(
    Faq("How do I reserve a car?", "Open any vehicle's page and tap Reserve - you can add an optional deposit amount and our team will confirm it with you directly."),
    Faq("Can I view a car before buying?", "Yes - send a Quick Enquiry from the vehicle's page and our team will arrange a viewing."),
    Faq("Do you offer financing?", "Contact us about a specific vehicle and we'll let you know what financing options are available."),
    Faq("How do I sell my car to you?", "Use \"Sell Your Car\" in your Account tab to get in touch with our team.")
)

@Composable
fun MtHelpCenterScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    /**
     * -1 means no question is open, and any other value is one list position, so at most one
     * answer shows at once; plain remember keeps it across recompositions but not across activity
     * recreation.
     */
    var expandedIndex by remember { mutableIntStateOf(-1) }

    Scaffold(topBar = { MtTopBar("Help Center", onBack) }) { padding ->
        LazyColumn(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            item {
                Text("Frequently Asked Questions", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 12.dp))
            }
            items(faqs) { faq ->
                val i = faqs.indexOf(faq)
                // clip comes before background so the surface colour gets rounded corners, and
                // clickable comes before padding so the padded area is tappable too. Tapping the
                // open card sets -1, closing it; tapping another card replaces the index, for
                // example 0 becomes 2. animateContentSize animates the height change.
                Column(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                        .clickable { expandedIndex = if (expandedIndex == i) -1 else i }
                        .padding(14.dp).animateContentSize()
                ) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        Text(faq.question, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                        // The arrow reads the same state as the answer below, so it points up only
                        // while that answer is shown.
                        Icon(if (expandedIndex == i) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, null, tint = MtTextSecondary)
                    }
                    // The answer is composed only for the open index, and its appearance is what
                    // animateContentSize animates.
                    if (expandedIndex == i) Text(faq.answer, color = MtTextSecondary, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 8.dp))
                }
            }
            item {
                Text("Need more help?", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 24.dp, bottom = 8.dp))
                // The whole padded row is the tap target for the mail intent built below.
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surface)
                        .clickable {
                            // ACTION_SENDTO with a mailto: URI offers only apps that handle
                            // mailto: links, with the subject filled in. With no such app it
                            // throws, and the user is told so.
                            context.startMailApp(Intent(Intent.ACTION_SENDTO).apply {
                                // The mailto URI sets the recipient; it must stay in step with the
                                // address shown in the card text.
                                data = Uri.parse("mailto:contact@sampleautos.example")
                                putExtra(Intent.EXTRA_SUBJECT, "Sample Autos enquiry")
                            })
                        }
                        .padding(14.dp), verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Filled.Email, null, tint = MtNavy)
                    Column(Modifier.padding(start = 12.dp)) {
                        Text("Contact Us", fontWeight = FontWeight.Bold)
                        // Display only; the address actually mailed comes from the URI in the
                        // click handler.
                        Text("contact@sampleautos.example", color = MtTextSecondary, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
