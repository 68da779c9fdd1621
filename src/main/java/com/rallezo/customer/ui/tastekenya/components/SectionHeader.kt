/*
 * Lays out a full-width row with a bold title on the left and, only when an onSeeAll callback is
 * given, a green "See all" link on the right edge.
 */
package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.rallezo.customer.ui.tastekenya.theme.TkGreen

@Composable
fun SectionHeader(title: String, onSeeAll: (() -> Unit)? = null, modifier: Modifier = Modifier) {
    // SpaceBetween pushes the title to the start and the link to the end; with no link, the lone
    // title still sits at the start.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold
        )
        // The link text itself is the tap target; a null callback adds no clickable element at
        // all.
        if (onSeeAll != null) {
            Text(
                modifier = Modifier.clickable(onClick = onSeeAll),
                text = "See all",
                color = TkGreen,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
