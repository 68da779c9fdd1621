package com.rallezo.customer.ui.parts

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
import com.rallezo.customer.ui.parts.components.PtTopBar
import com.rallezo.customer.ui.parts.theme.PtNavy
import com.rallezo.customer.ui.parts.theme.PtTextSecondary

private val faqs = listOf(
    Faq("How do I find the right part for my car?", "Use Vehicle Lookup on the Home tab to search by Make/Model/Year or by VIN, and we'll show parts compatible with your vehicle."),
    Faq("Are these genuine parts?", "Yes - every part we sell is genuine and sourced from trusted brands and suppliers."),
    Faq("What's your return policy?", "Most parts can be returned within 14 days of delivery if unused and in original packaging."),
    Faq("How long does delivery take?", "Delivery times vary by part and location - you'll see an estimate at checkout."),
)

@Composable
fun PtHelpCenterScreen(onBack: () -> Unit) {
    // Read here during composition because the click lambda below is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    // Index of the expanded FAQ, or -1 when all are collapsed
    var expanded by remember { mutableIntStateOf(-1) }
    // The Scaffold's padding keeps the list clear of the top bar.
    Scaffold(topBar = { PtTopBar("Help & Support", onBack) }) { padding ->
        LazyColumn(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            item { }
            items(faqs) { faq ->
                val index = faqs.indexOf(faq)
                // Clip comes before background so the fill gets rounded corners, and clickable
                // comes before the inner padding so the whole card is the touch target.
                Column(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp)
                        .clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surface)
                        .clickable { expanded = if (expanded == index) -1 else index }
                        .padding(14.dp).animateContentSize()
                ) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        // Weight gives the question the width left over by the icon, so long
                        // questions wrap instead of pushing the chevron off the card.
                        Text(faq.question, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                        Icon(if (expanded == index) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, null, tint = PtTextSecondary)
                    }
                    if (expanded == index) Text(faq.answer, Modifier.padding(top = 8.dp), color = PtTextSecondary, style = MaterialTheme.typography.bodyMedium)
                }
            }
            item {
                Text("Need more help?", Modifier.padding(top = 24.dp, bottom = 8.dp), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surface)
                        .clickable {
                            // ACTION_SENDTO with a mailto URI offers only apps that handle that
                            // scheme, with the subject prefilled.
                            context.startActivity(Intent(Intent.ACTION_SENDTO).apply {
                                data = Uri.parse("mailto:support@shop.example")
                                putExtra(Intent.EXTRA_SUBJECT, "Example Store enquiry")
                            })
                        }.padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Filled.Email, null, tint = PtNavy)
                    Column(Modifier.padding(start = 12.dp)) {
                        Text("Contact Us", fontWeight = FontWeight.Bold)
                        Text("support@shop.example", color = PtTextSecondary, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

private data class Faq(val question: String, val answer: String)
