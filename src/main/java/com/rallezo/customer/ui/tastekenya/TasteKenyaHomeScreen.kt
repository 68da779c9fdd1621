/*
 * Builds the Taste Kenya home page as one vertical lazy list. From top to bottom it shows a header
 * block with a greeting, a search entry and a hero banner, then an optional scrolling row of
 * category chips. After that come a featured section header, a spinner during the first load, and
 * a grid of up to six catalog items. All data comes from the parameters, and every tap is passed
 * to a caller-supplied lambda, so the screen keeps no state of its own. CategoryChip draws each
 * category as a circular image above its name.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.rallezo.customer.R
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.CategoryDto
import com.rallezo.customer.network.absoluteFileUrl
import com.rallezo.customer.ui.commerce.CommerceUiState
import com.rallezo.customer.ui.common.RtHeroBanner
import com.rallezo.customer.ui.tastekenya.components.ProductImage
import com.rallezo.customer.ui.tastekenya.components.SectionHeader
import com.rallezo.customer.ui.tastekenya.components.productGrid
import com.rallezo.customer.ui.tastekenya.theme.TkGreenDark
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

/**
 * Stateless: it recomposes from commerceState, fullName and wishlistedCodes. onSeeAllFeatured is
 * wired to both the hero banner and the Featured Products header.
 */
@Composable
fun TasteKenyaHomeScreen(
    commerceState: CommerceUiState,
    fullName: String?,
    wishlistedCodes: Set<String>,
    onSearchClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onCategoryClick: (CategoryDto) -> Unit,
    onProductClick: (CatalogItem) -> Unit,
    onToggleWishlist: (CatalogItem) -> Unit,
    onSeeAllFeatured: () -> Unit,
    onExit: () -> Unit,
) {
    // Takes the first word of the trimmed name, e.g. "  Amina Otieno " becomes "Amina Otieno",
    // then "Amina". A null, empty or whitespace-only name yields null, and the greeting then omits
    // the name.
    val firstName = fullName?.trim()?.substringBefore(" ")?.takeIf { it.isNotBlank() }
    // Holds at most six items, fewer if the catalog is shorter, and is an empty list when the
    // catalog is empty.
    val previewItems = commerceState.catalog.take(6)

    // The bottom content padding keeps the last grid row clear of the screen edge when scrolled to
    // the end.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        // The greeting, search row and banner share one lazy item, so they scroll away together as
        // a single block.
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // Header: back, welcome, notifications
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The negative offset pulls the button's built-in touch padding left, so
                        // the arrow glyph lines up with the 16dp content edge. The greeting
                        // column's -8dp offset follows the shifted button.
                        IconButton(
                            onClick = onExit,
                            modifier = Modifier.offset(x = (-12).dp),
                        ) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                        }
                        // weight(1f) lets the greeting fill the width between the two icon
                        // buttons, which pushes the notifications button to the far end.
                        Column(modifier = Modifier.weight(1f).offset(x = (-8).dp)) {
                            Text(
                                when {
                                    firstName != null -> "Good day, $firstName 👋"
                                    else -> "Good day 👋"
                                },
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.headlineSmall,
                            )
                            Text(
                                "Great food brings people together.",
                                color = TkTextSecondary,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        IconButton(onClick = onNotificationsClick) {
                            Icon(Icons.Filled.Notifications, contentDescription = "Notifications")
                        }
                    }
                    // Search bar
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .background(Color.White)
                            .clickable(onClick = onSearchClick)
                            .padding(14.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The row is a tap target, not a text field, so tapping only calls
                        // onSearchClick. The icon has no description because the placeholder text
                        // beside it carries the meaning.
                        Icon(Icons.Filled.Search, contentDescription = null, tint = TkTextSecondary)
                        Text(
                            "Search for Kenyan foods...",
                            modifier = Modifier.padding(start = 10.dp),
                            color = TkTextSecondary,
                        )
                    }
                    // Hero banner
                    RtHeroBanner(
                        image = R.drawable.banner_taste_kenya,
                        title = "Authentic Kenyan Flavours",
                        subtitle = "Delivered worldwide.",
                        ctaLabel = "Shop Now",
                        scrimColor = TkGreenDark,
                        ctaColor = Color(0xFFF7801E),
                        onClick = onSeeAllFeatured,
                        modifier = Modifier.padding(top = 16.dp),
                    )
            }
        }
        // Categories
        if (commerceState.categories.isNotEmpty()) {
            // The categories item is added only when the list is non-empty, so an empty list
            // leaves no padded gap.
            item {
                LazyRow(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // remember is keyed on both the callback and the category, so each chip keeps
                    // the same click lambda across recompositions until either value changes.
                    items(commerceState.categories) { category ->
                        val onClick = remember(onCategoryClick, category) { { onCategoryClick(category) } }
                        CategoryChip(category = category, onClick = onClick)
                    }
                }
            }
        }
                    // Featured products (whole section scrolls)
                    item {
                        // The header is always shown, even when the catalog is empty.
                        SectionHeader(
                            "Featured Products",
                            onSeeAllFeatured,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        )
                    }
                    // The spinner appears only while loading with nothing to preview. Once items
                    // exist, a reload keeps showing them without the spinner. When the list is
                    // empty and not loading, only the header remains.
                    if (commerceState.loading && previewItems.isEmpty()) {
                        item { CircularProgressIndicator(modifier = Modifier.padding(24.dp)) }
                    }
                    // Called inside the list builder, so the grid's items join this same column
                    // and scroll with the page instead of nesting another scroller. The wishlist
                    // codes are passed through so the grid can mark items.
                    productGrid(
                        products = previewItems,
                        wishlistedCodes = wishlistedCodes,
                        onProductClick = onProductClick,
                        onToggleWishlist = onToggleWishlist,
                    )
    }
}

/**
 * Each chip is a fixed 72x88dp cell, so chips stay evenly spaced whatever the name length.
 */
@Composable
private fun CategoryChip(category: CategoryDto, onClick: () -> Unit) {
    // clickable comes before size, so the whole fixed cell, not just the image, responds to taps.
    Column(
        modifier = Modifier.clickable(onClick = onClick).size(72.dp, 88.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is clipped to a 60dp circle. category.image is resolved through
        // absoluteFileUrl before ProductImage loads it.
        Box(modifier = Modifier.size(60.dp).clip(CircleShape)) {
            ProductImage(absoluteFileUrl(category.image), Modifier.fillMaxSize())
        }
        // The label is capped at two centred lines so long names stay inside the fixed chip
        // height.
        Text(
            category.name,
            modifier = Modifier.padding(top = 6.dp),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
