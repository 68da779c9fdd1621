/*
 * Shows the wishlist as a product grid. The items and the loading flag belong to the caller, which
 * refreshes them through onRefresh.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.ui.tastekenya.components.EmptyState
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.components.productGrid

/** The wishlisted items; loads them each time it is shown, as nothing else does. */
@Composable
fun SavedItemsScreen(
    items: List<CatalogItem>,
    loading: Boolean,
    onRefresh: () -> Unit,
    onOpenItem: (CatalogItem) -> Unit,
    onToggleWishlist: (CatalogItem) -> Unit,
    showHeader: Boolean = true,
) {
    // Keyed on Unit, so recompositions with new items or a new loading value do not trigger
    // another refresh.
    LaunchedEffect(Unit) { onRefresh() }
    Column(Modifier.fillMaxSize()) {
        if (showHeader) TkTopBar("Saved Items")
        when {
            // The spinner appears only while there is nothing to show; a refresh with items
            // already present keeps the grid visible.
            loading && items.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            items.isEmpty() -> EmptyState(
                "No saved items yet",
                "Tap the heart on a product to save it here.",
                Icons.Outlined.FavoriteBorder,
            )
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // Every item listed here is saved, so the set of saved codes passed to productGrid
                // is simply all of their item codes.
                productGrid(items, items.map { it.item_code }.toSet(), onOpenItem, onToggleWishlist)
            }
        }
    }
}
