package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.CatalogItem

/**
 * Adds a 2-column grid of [ProductCard] items to the receiver LazyListScope.
 *
 * Items are grouped into pairs, so each lazy item is a single Row with up to two cards.
 */
fun androidx.compose.foundation.lazy.LazyListScope.productGrid(
    products: List<CatalogItem>,
    wishlistedCodes: Set<String>,
    onProductClick: (CatalogItem) -> Unit,
    onToggleWishlist: (CatalogItem) -> Unit
) {
    // Chunk into rows of 2
    val rows = products.chunked(2)
    // With 5 products this gives rows [2, 2, 1]. An empty list emits no items. Rows have no key,
    // so they are identified by position.
    items(rows) { rowItems ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights split the width left after the 12dp gap evenly between the two cards.
            rowItems.forEach { item ->
                ProductCard(
                    product = item,
                    isWishlisted = wishlistedCodes.contains(item.item_code),
                    onProductClick = { onProductClick(item) },
                    onToggleWishlist = { onToggleWishlist(item) },
                    modifier = Modifier.weight(1f)
                )
            }
            // Fill empty slot if odd count on last row
            if (rowItems.size == 1) {
                // The spacer takes the second half, so a lone last card stays the same width as
                // the cards above it instead of stretching across the row.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Full product grid screen – LazyColumn wrapper with optional header.
 */
@Composable
fun ProductGridScreen(
    products: List<CatalogItem>,
    wishlistedCodes: Set<String>,
    onProductClick: (CatalogItem) -> Unit,
    onToggleWishlist: (CatalogItem) -> Unit,
    modifier: Modifier = Modifier,
    header: (androidx.compose.foundation.lazy.LazyListScope.() -> Unit)? = null
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        // The header's items are added first, so they sit above the grid. A null header adds
        // nothing.
        header?.invoke(this)
        productGrid(
            products = products,
            wishlistedCodes = wishlistedCodes,
            onProductClick = onProductClick,
            onToggleWishlist = onToggleWishlist
        )
    }
}
