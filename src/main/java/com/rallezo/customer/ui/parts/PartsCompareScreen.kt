/*
 * Shows a side-by-side comparison of catalog items as fixed-width cards in a horizontally
 * scrolling row, or an empty-state message when the list is empty. Each card shows the part's
 * image, name, price, category and, when present, its rating. The remove and add-to-cart buttons
 * only pass the item back through the callbacks. The screen keeps no state of its own, so the
 * caller owns the list and must supply an updated one for a removal to show. CompareRow lays out
 * each labelled attribute.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddShoppingCart
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CompareArrows
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.parts.components.PartImage
import com.rallezo.customer.ui.parts.components.PtEmptyState
import com.rallezo.customer.ui.parts.theme.PtNavy
import com.rallezo.customer.ui.parts.theme.PtTextSecondary

@Composable
fun PartsCompareScreen(
    parts: List<CatalogItem>,
    onRemove: (CatalogItem) -> Unit,
    onAddToCart: (CatalogItem) -> Unit,
) {
    // The empty state replaces the whole layout, and the return stops an empty scrolling row from
    // also being composed.
    if (parts.isEmpty()) {
        PtEmptyState("No parts to compare", "Tap \"Add to Compare\" on a part's page to compare it here (up to 3 at a time).", Icons.Filled.CompareArrows)
        return
    }
    // Cards keep their 200dp width instead of shrinking, so the row scrolls: three cards take
    // 3×200 + 2×12 = 624dp, plus 32dp of outer padding, 656dp in all.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        parts.forEach { item ->
            Column(Modifier.width(200.dp).clip(RoundedCornerShape(14.dp)).background(MaterialTheme.colorScheme.surface).padding(bottom = 12.dp)) {
                // The Box stacks the close button on top of the image, pinned to its top-end
                // corner.
                Box {
                    PartImage(item.image, Modifier.fillMaxWidth().aspectRatio(4f / 3f).clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)))
                    IconButton(onClick = { onRemove(item) }, modifier = Modifier.align(Alignment.TopEnd)) {
                        // The translucent black circle behind the white glyph keeps it visible on
                        // both light and dark images; 2dp of padding inside the 18dp size leaves a
                        // thin ring.
                        Icon(Icons.Filled.Close, contentDescription = "Remove", tint = Color.White, modifier = Modifier.size(18.dp).background(Color.Black.copy(alpha = 0.45f), CircleShape).padding(2.dp))
                    }
                }
                Column(Modifier.padding(12.dp)) {
                    Text(item.item_name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                    Text(gbp(item.rate), color = PtNavy, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 4.dp))
                    CompareRow("Category", item.item_group)
                    // The rating row appears only when avg_rating is set; for example, 4.5 with a
                    // review_count of 12 reads "4.5 (12)".
                    if (item.avg_rating != null) CompareRow("Rating", "${item.avg_rating} (${item.review_count})")
                    Button(onClick = { onAddToCart(item) }, colors = ButtonDefaults.buttonColors(containerColor = PtNavy), modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) {
                        // The icon has no content description because the "Add to Cart" text
                        // beside it already labels the button.
                        Icon(Icons.Filled.AddShoppingCart, contentDescription = null, modifier = Modifier.size(16.dp))
                        Spacer(Modifier.width(6.dp))
                        Text("Add to Cart")
                    }
                }
            }
        }
    }
}

@Composable
private fun CompareRow(label: String, value: String) {
    // The top padding spaces each attribute from the text above it.
    Column(Modifier.padding(top = 8.dp)) {
        Text(label, color = PtTextSecondary, style = MaterialTheme.typography.labelSmall)
        Text(value, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
    }
}
