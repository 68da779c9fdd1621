/*
 * Loads one item's detail from the repository and renders it as a scrolling product page. The
 * screen holds three pieces of remembered state: the loaded detail, a loading flag and the chosen
 * quantity. A LaunchedEffect keyed on the item code fills the first two. Composition then takes
 * one of three branches: a spinner, an error message, or a LazyColumn with an image pager followed
 * by the item's text and buttons. Wishlist state, cart adding and review navigation belong to the
 * caller through the parameters and callbacks; only the quantity lives here.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.network.ItemDetail
import com.rallezo.customer.network.absoluteFileUrl
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.tastekenya.components.ProductImage
import com.rallezo.customer.ui.tastekenya.components.StarRating
import com.rallezo.customer.ui.tastekenya.components.TrustBadgeRow
import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkRed
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary
import kotlinx.coroutines.CancellationException

/**
 * Product detail: hero carousel (multi-image when provided), name, supplier, rating,
 * price, quantity stepper and Add to cart. The wishlist heart toggles the item and
 * tapping the rating opens the reviews.
 */
@Composable
fun ProductDetailScreen(
    itemCode: String,
    repo: CommerceRepository,
    wishlisted: Boolean,
    onBack: () -> Unit,
    onToggleWishlist: () -> Unit,
    onAddToCart: (String, Double) -> Unit,
    onViewReviews: () -> Unit,
) {
    // A null here means either not yet loaded or a failed load; the loading flag is what tells the
    // two apart.
    var detail by remember { mutableStateOf<ItemDetail?>(null) }
    var loading by remember { mutableStateOf(true) }
    // Starts at 1 and is remembered without a key, so it carries over if the item code changes
    // while this screen stays composed.
    var qty by remember { mutableStateOf(1) }

    // A new item code cancels the running load and starts another. Setting loading first hides the
    // previous item's detail until the new result arrives.
    LaunchedEffect(itemCode) {
        loading = true
        // Any failure from the repository becomes null, which the screen shows as the load-error
        // message rather than crashing. A cancelled load sets nothing.
        detail = try { repo.getItem(itemCode) } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
        loading = false
    }

    // The loading check must come before the null check; otherwise the initial null detail would
    // briefly show as a load error.
    if (loading) { Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }; return }
    val d = detail ?: run { Box(Modifier.fillMaxSize(), Alignment.Center) { Text("Couldn't load this item.") }; return }

    LazyColumn(Modifier.fillMaxSize()) {
        item {
            // Builds the page list from each image's file_url. If the item has no images, it falls
            // back to the single main image, so the pager always has at least one page.
            val gallery = d.images.map { absoluteFileUrl(it.file_url) }.ifEmpty { listOf(absoluteFileUrl(d.image)) }
            // Pages are numbered 0 to gallery.size - 1, and those numbers index the gallery list
            // directly inside the pager.
            val pager = rememberPagerState(pageCount = { gallery.size })
            Box {
                HorizontalPager(state = pager) { page ->
                    ProductImage(gallery[page], Modifier.fillMaxWidth().aspectRatio(1f))
                }
                // Dots appear only for a real carousel. With three images, three 7dp dots are
                // drawn, and the one matching the current page is green.
                if (gallery.size > 1) {
                    Row(Modifier.align(Alignment.BottomCenter).padding(bottom = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        repeat(gallery.size) { i ->
                            Box(Modifier.size(7.dp).clip(CircleShape)
                                .background(if (i == pager.currentPage) TkGreen else Color.White.copy(alpha = 0.7f)))
                        }
                    }
                }
                // These buttons come after the pager inside the same Box, so they sit on top of
                // the image at its two top corners.
                IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart).padding(10.dp)
                    .background(Color.White.copy(alpha = .9f), CircleShape)) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                }
                IconButton(onClick = onToggleWishlist, modifier = Modifier.align(Alignment.TopEnd).padding(10.dp)
                    .background(Color.White.copy(alpha = .9f), CircleShape)) {
                    // The heart reflects the caller's wishlisted value. Tapping only calls
                    // onToggleWishlist, so the icon changes only when the caller passes a new
                    // value.
                    Icon(if (wishlisted) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder, "Save item", tint = TkRed)
                }
            }
        }
        item {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(d.item_name, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                // The supplier line is skipped entirely when brand is null or blank.
                if (!d.brand.isNullOrBlank()) Text("Supplied by ${d.brand}", color = TkTextSecondary,
                    style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 2.dp))
                // Tapping the rating opens the reviews.
                Row(Modifier.padding(top = 6.dp).clickable(onClick = onViewReviews), verticalAlignment = Alignment.CenterVertically) {
                    if (d.avg_rating != null) StarRating(d.avg_rating, d.review_count)
                    else Text("No reviews yet", style = MaterialTheme.typography.bodySmall)
                }
                // Shows the unit rate; it is not multiplied by the chosen quantity.
                Text(gbp(d.rate), style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 10.dp))
                if (!d.description.isNullOrBlank()) {
                    Text(d.description, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 8.dp))
                }
                Row(Modifier.fillMaxWidth().padding(top = 20.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The quantity floor is 1, for example 1 stays 1 when minus is pressed. The
                    // plus button has no upper limit.
                    OutlinedButton(onClick = { if (qty > 1) qty -= 1 }) { Text("−") }
                    Text("$qty", style = MaterialTheme.typography.titleMedium)
                    OutlinedButton(onClick = { qty += 1 }) { Text("+") }
                    // The quantity is sent as a Double and is not reset afterwards, so a second
                    // tap adds the same amount again.
                    Button(onClick = { onAddToCart(d.item_code, qty.toDouble()) }, modifier = Modifier.weight(1f)) {
                        Text("Add to cart")
                    }
                }
                TrustBadgeRow(Modifier.padding(top = 24.dp))
            }
        }
    }
}
