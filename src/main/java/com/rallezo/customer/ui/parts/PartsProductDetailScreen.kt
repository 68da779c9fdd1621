/*
 * Shows one catalogue part, fetched by its code from the repository, with a spinner while the
 * fetch runs and a scrollable page of image, name, group, rating, price, badges, description and
 * two action buttons once it succeeds. The fetch fills local state that the Scaffold body reads to
 * pick between spinner, nothing or the full page. Saved status, cart and compare are owned by the
 * caller: this screen only reports clicks through the callbacks and keeps a local "added" flag for
 * the cart button label.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.ItemDetail
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.parts.components.PartImage
import com.rallezo.customer.ui.parts.components.PtTopBar
import com.rallezo.customer.ui.parts.theme.PtGreen
import com.rallezo.customer.ui.parts.theme.PtNavy
import com.rallezo.customer.ui.parts.theme.PtRed
import com.rallezo.customer.ui.parts.theme.PtStar
import com.rallezo.customer.ui.parts.theme.PtTextSecondary

@Composable
fun PartsProductDetailScreen(
    itemCode: String,
    repo: CommerceRepository,
    saved: Boolean = false,
    onToggleSaved: () -> Unit = {},
    onBack: () -> Unit,
    onAddToCart: (String) -> Unit,
    onAddToCompare: (CatalogItem) -> Unit = {},
) {
    // Stays null both before the fetch ends and when it fails, so the body cannot tell the two
    // apart except through loading.
    var item by remember { mutableStateOf<ItemDetail?>(null) }
    var loading by remember { mutableStateOf(true) }
    // Not keyed on itemCode, so once set it stays true for the life of this composition, even if a
    // new code is loaded.
    var added by remember { mutableStateOf(false) }

    // Keyed on itemCode, so a new code cancels the running fetch and starts another; loading is
    // set true first so the spinner returns during a reload.
    LaunchedEffect(itemCode) {
        loading = true
        // Any Exception from getItem becomes null rather than propagating.
        item = try { repo.getItem(itemCode) } catch (_: Exception) { null }
        loading = false
    }

    Scaffold(topBar = {
        PtTopBar(
            "Part Details", onBack,
            actions = {
                IconButton(onClick = onToggleSaved) {
                    // The heart icon and tint come only from the saved parameter, so the icon
                    // changes only after the caller passes a new value in response to
                    // onToggleSaved.
                    Icon(
                        if (saved) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        "Save",
                        tint = if (saved) PtRed else PtTextSecondary,
                    )
                }
            },
        )
    }) { padding ->
        if (loading) {
            Box(Modifier.padding(padding).fillMaxSize(), Alignment.Center) {
                CircularProgressIndicator(color = PtNavy)
            }
            // Leaves the content lambda early so no detail content is composed under the spinner.
            return@Scaffold
        }
        // A failed fetch leaves the body empty under the top bar, with no error text.
        val detail = item ?: return@Scaffold
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
            PartImage(detail.image, Modifier.fillMaxWidth().aspectRatio(1.3f))
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(detail.item_name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                Text(detail.item_group, color = PtTextSecondary, style = MaterialTheme.typography.bodyMedium)
                // The rating row appears only with a non-null average; for example 4.5 and 12
                // render as "4.5 (12 reviews)".
                if (detail.avg_rating != null) {
                    Row(Modifier.padding(top = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Filled.Star, null, tint = PtStar)
                        Text(
                            "${detail.avg_rating} (${detail.review_count} reviews)",
                            Modifier.padding(start = 4.dp),
                            color = PtTextSecondary,
                        )
                    }
                }
                Text(gbp(detail.rate), color = PtNavy, style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 10.dp))

                // These three labels are fixed text and do not depend on the loaded item.
                Row(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Badge("Genuine Parts")
                    Badge("Fast Delivery")
                    Badge("14 Days Return")
                }

                // The null check also smart-casts description to a non-null String for the Text
                // below, and a blank description hides the whole section, heading included.
                if (!detail.description.isNullOrBlank()) {
                    Text("Description", style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 20.dp))
                    Text(detail.description, color = PtTextSecondary, modifier = Modifier.padding(top = 6.dp))
                }

                // Passes the itemCode parameter, not detail.item_code, and each click calls
                // onAddToCart again even after the label reads "Added to Cart".
                Button(
                    onClick = { onAddToCart(itemCode); added = true },
                    colors = ButtonDefaults.buttonColors(containerColor = PtNavy),
                    modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                ) { Text(if (added) "Added to Cart" else "Add to Cart") }
                // Copies nine fields of the loaded detail into a new CatalogItem so the compare
                // callback receives the list-item type rather than ItemDetail.
                Button(
                    onClick = {
                        onAddToCompare(
                            CatalogItem(
                                item_code = detail.item_code,
                                item_name = detail.item_name,
                                item_group = detail.item_group,
                                image = detail.image,
                                stock_uom = detail.stock_uom,
                                rate = detail.rate,
                                description = detail.description,
                                avg_rating = detail.avg_rating,
                                review_count = detail.review_count,
                            )
                        )
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = PtNavy),
                    modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                ) { Text("Compare") }
            }
        }
    }
}

/**
 * Renders a badge as plain green semibold text with no background or border.
 */
@Composable
private fun Badge(label: String) {
    Text(label, color = PtGreen, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.SemiBold)
}
