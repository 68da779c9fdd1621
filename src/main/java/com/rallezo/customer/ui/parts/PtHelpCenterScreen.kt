/*
 * Builds a help screen: a scaffold whose top bar receives the back callback hosts a shared FAQ
 * list, which gets this file's questions, contact details and this section's navy and
 * secondary-text colours.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallezo.customer.ui.common.Faq
import com.rallezo.customer.ui.common.HelpCenterList
import com.rallezo.customer.ui.parts.components.PtTopBar
import com.rallezo.customer.ui.parts.theme.PtNavy
import com.rallezo.customer.ui.parts.theme.PtTextSecondary

/**
 * Fixed question-and-answer pairs built once when the file loads and handed unchanged to the
 * shared list on every composition, so changing help copy means editing these strings.
 */
private val faqs = listOf(
    Faq("How do I find the right part for my car?", "Use Vehicle Lookup on the Home tab to search by Make/Model/Year or by VIN, and we'll show parts compatible with your vehicle."),
    Faq("Are these genuine parts?", "Yes - every part we sell is genuine and sourced from trusted brands and suppliers."),
    Faq("What's your return policy?", "Most parts can be returned within 14 days of delivery if unused and in original packaging."),
    Faq("How long does delivery take?", "Delivery times vary by part and location - you'll see an estimate at checkout."),
)

@Composable
fun PtHelpCenterScreen(onBack: () -> Unit) {
    // The scaffold's inner padding is applied to the list's modifier so its content is laid out
    // below the top bar rather than under it.
    Scaffold(topBar = { PtTopBar("Help & Support", onBack) }) { padding ->
        HelpCenterList(faqs, "support@shop.example", "Example Store enquiry", PtNavy, PtTextSecondary, Modifier.padding(padding))
    }
}
