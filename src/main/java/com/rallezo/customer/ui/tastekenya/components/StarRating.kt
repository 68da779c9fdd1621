/*
 * Shows a compact rating: a star, the average to one decimal place, and the review count in
 * brackets when there is at least one review; a null average renders nothing.
 */
package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallezo.customer.ui.tastekenya.theme.TkStar
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary
import java.util.Locale

@Composable
fun StarRating(avgRating: Double?, reviewCount: Int, modifier: Modifier = Modifier) {
    // Nothing is shown when there is no rating yet
    if (avgRating == null) return
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Text("★", color = TkStar, style = MaterialTheme.typography.bodySmall)
        // Locale.UK forces a dot as decimal separator whatever the device locale; for example 3.96
        // prints as 4.0.
        Text(String.format(Locale.UK,"%.1f", avgRating), style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(start = 2.dp))
        // Zero or negative counts are hidden; the leading space in the text gives output such as
        // 4.0 (12).
        if ( reviewCount > 0)
            Text(" ($reviewCount)", color = TkTextSecondary, style = MaterialTheme.typography.bodySmall)
    }
}
