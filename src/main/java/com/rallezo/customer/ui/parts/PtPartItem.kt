/*
 * Shows one compatible part as a white rounded card. A text column holds the part's name, its
 * group, a fit line with an optional year range, optional notes and an optional price, and a
 * button beside it hands the whole part back through onAddToCart. The composable keeps no state,
 * so what adding to the cart does is left to the caller.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.CompatiblePart
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.parts.theme.PtNavy
import com.rallezo.customer.ui.parts.theme.PtTextSecondary
import com.rallezo.customer.ui.parts.theme.PtWhite

/** One part that fits the looked-up vehicle, with the years it fits and an Add to Cart button. */
@Composable
fun PtPartItem(part: CompatiblePart, onAddToCart: (CompatiblePart) -> Unit) {
    // Both ends give a suffix such as " 2015–2019", and year_from alone gives " 2015+". Without
    // year_from there is no suffix, even when year_to is set.
    val years = when {
        part.year_from != null && part.year_to != null -> " ${part.year_from}–${part.year_to}"
        part.year_from != null -> " ${part.year_from}+"
        else -> ""
    }
    // The first padding, before the clip, makes the gap between rows. The second, after the
    // background, pads inside the white card.
    Row(
        Modifier.fillMaxWidth().padding(vertical = 6.dp).clip(RoundedCornerShape(12.dp)).background(PtWhite).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column whatever width the button leaves, so long names wrap
        // instead of pushing the button off the row.
        Column(Modifier.weight(1f)) {
            Text(part.item_name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            Text(part.item_group, color = PtTextSecondary, style = MaterialTheme.typography.bodySmall)
            // trimEnd drops the trailing space left when vehicle_model is null, before the years
            // are added. So make Ford with no model and year_from 2015 reads "Fits Ford 2015+",
            // not "Fits Ford  2015+".
            Text(
                "Fits ${part.vehicle_make} ${part.vehicle_model.orEmpty()}".trimEnd() + years,
                color = PtTextSecondary, style = MaterialTheme.typography.bodySmall,
            )
            // Notes that are null, empty or only whitespace add no line.
            part.notes?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = PtTextSecondary, style = MaterialTheme.typography.bodySmall)
            }
            // A null selling_rate shows no price line at all, rather than a zero.
            part.selling_rate?.let {
                Text(gbp(it), color = PtNavy, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 4.dp))
            }
        }
        Button(
            onClick = { onAddToCart(part) },
            colors = ButtonDefaults.buttonColors(containerColor = PtNavy),
            modifier = Modifier.padding(start = 8.dp),
        ) { Text("Add to Cart") }
    }
}
