/*
 * Shows one catalogue item as a rounded, clickable card: a square image with a wishlist heart over
 * it, then the name, the star rating and the price. The card holds no state. The heart's fill
 * comes from isWishlisted, and taps go out through the two callbacks.
 */
package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.absoluteFileUrl
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.tastekenya.theme.TkCard
import com.rallezo.customer.ui.tastekenya.theme.TkRed

@Composable
fun ProductCard(
    product: CatalogItem,
    isWishlisted: Boolean,
    onProductClick: () -> Unit,
    onToggleWishlist: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before background and clickable, so both the fill and the press ripple stay
    // inside the rounded corners.
    Column(
        modifier.clip(RoundedCornerShape(14.dp)).background(TkCard).clickable(onClick = onProductClick),
    ) {
        Box {
            // aspectRatio(1f) at full width keeps the image area square whatever the card's width.
            ProductImage(absoluteFileUrl(product.image), Modifier.fillMaxWidth().aspectRatio(1f))
            // The button is placed after the image in the Box, so it draws on top of it, and its
            // own clickable takes the tap instead of the card's onProductClick.
            IconButton(
                onClick = onToggleWishlist,
                modifier = Modifier.align(Alignment.TopEnd).padding(6.dp)
                    .background(Color.White.copy(alpha = .9f), CircleShape),
            ) {
                Icon(if (isWishlisted) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder, "Save item", tint = TkRed)
            }
        }
        Column(Modifier.padding(10.dp)) {
            // Long names are cut to two lines and end with an ellipsis.
            Text(product.item_name, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            StarRating(product.avg_rating, product.review_count, Modifier.padding(top = 2.dp))
            Text(gbp(product.rate), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(top = 4.dp))
        }
    }
}
