/*
 * Shows a fixed set of FAQs under a top bar with a back arrow. The list, a contact email, a
 * subject line and the green and secondary text colours are all passed to the shared
 * HelpCenterList.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallezo.customer.ui.common.Faq
import com.rallezo.customer.ui.common.HelpCenterList
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

/**
 * Static content: these four entries appear in this order and never come from the server.
 */
private val faqs = listOf(
    Faq("Where do you deliver?", "We deliver authentic Kenyan foods across the UK, and ship worldwide on selected items."),
    Faq("How long does delivery take?", "Most orders arrive on the delivery date you choose at checkout."),
    Faq("How can I pay?", "Pay by saved card, or on delivery with cash or card."),
    Faq("Can I return an item?", "Unopened, non-perishable items can be returned within 14 days of delivery."),
)

@Composable
fun HelpCenterScreen(onBack: () -> Unit) {
    // The Scaffold's padding keeps the list clear of the top bar.
    Scaffold(topBar = { TkTopBar("Help Center", onBack) }) { padding ->
        HelpCenterList(faqs, "support@tastekenya.example", "Taste Kenya enquiry", TkGreen, TkTextSecondary, Modifier.padding(padding))
    }
}
