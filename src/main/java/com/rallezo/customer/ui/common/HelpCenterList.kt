/*
 * Renders a help center body: a scrolling list of question cards, then a contact card. A single
 * remembered index (`expanded`) drives the accordion. Every card reads it to choose its icon and
 * whether to show its answer, and every tap writes it, so opening one card closes any other. The
 * contact card builds a mailto intent and passes it to `startMailApp`. That function starts the
 * mail app and turns a missing handler into a short toast instead of a crash.
 */
package com.rallezo.customer.ui.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * This is a data class, so equality is by question and answer. The list uses that equality to look
 * up each entry's position.
 */
data class Faq(val question: String, val answer: String)

/**
 * A business's help center body: questions that open one at a time, then a card that mails
 * [email] with [subject] prefilled. [accent] tints the mail icon, [secondary] the answers.
 */
@Composable
fun HelpCenterList(
    faqs: List<Faq>,
    email: String,
    subject: String,
    accent: Color,
    secondary: Color,
    modifier: Modifier = Modifier,
) {
    /**
     * The context is read here, during composition, because the click lambda below is not
     * composable and cannot read `LocalContext` itself.
     */
    val context = LocalContext.current
    // Index of the expanded FAQ, or -1 when all are collapsed
    var expanded by remember { mutableIntStateOf(-1) }
    LazyColumn(modifier.padding(horizontal = 16.dp)) {
        item { }
        // `indexOf` finds the first equal entry. Two entries with the same question and answer
        // therefore share one index and open and close together.
        items(faqs) { faq ->
            val index = faqs.indexOf(faq)
            // The tap toggles the shared index. With card 2 open, tapping card 0 sets 0 and closes
            // card 2, and tapping card 0 again sets -1. `clip` comes before `background` and
            // `clickable` so the fill and ripple get rounded corners. `animateContentSize`
            // animates the height change when the answer appears or goes.
            Column(
                Modifier.fillMaxWidth().padding(vertical = 4.dp)
                    .clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surface)
                    .clickable { expanded = if (expanded == index) -1 else index }
                    .padding(14.dp).animateContentSize()
            ) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Text(faq.question, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                    Icon(if (expanded == index) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, null, tint = secondary)
                }
                // The answer is composed only while this card's index is the expanded one.
                if (expanded == index) Text(faq.answer, Modifier.padding(top = 8.dp), color = secondary, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // This item follows all the questions and is shown even when `faqs` is empty.
        item {
            Text("Need more help?", Modifier.padding(top = 24.dp, bottom = 8.dp), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surface)
                    .clickable {
                        // ACTION_SENDTO with a mailto URI offers only apps that handle that
                        // scheme, with the subject prefilled; with none installed the user is told so.
                        context.startMailApp(Intent(Intent.ACTION_SENDTO).apply {
                            // The address is put into the mailto URI exactly as given.
                            data = Uri.parse("mailto:$email")
                            putExtra(Intent.EXTRA_SUBJECT, subject)
                        })
                    }.padding(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Filled.Email, null, tint = accent)
                Column(Modifier.padding(start = 12.dp)) {
                    Text("Contact Us", fontWeight = FontWeight.Bold)
                    Text(email, color = secondary, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** Starts a mail app with [intent]; on a device with none, the user is told so. */
fun Context.startMailApp(intent: Intent) {
    // Only `ActivityNotFoundException` is caught; any other failure from `startActivity` still
    // propagates.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // The toast uses the receiver context, so it works from any `Context` this is called on.
        Toast.makeText(this, "No email app found", Toast.LENGTH_SHORT).show()
    }
}
