/*
 * Renders a category page: the sub-categories of categoryName are loaded once for the chip row,
 * and the products of the selected group are loaded and shown in a grid after the locally held
 * filters are applied. Tapping a chip changes selectedGroup, which starts a new product load. The
 * filter sheet only edits filters and never refetches. A failed load falls back to an empty list,
 * so errors look the same as an empty group.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.unit.dp
import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.CategoryDto
import com.rallezo.customer.ui.tastekenya.components.EmptyState
import com.rallezo.customer.ui.tastekenya.components.FilterSheet
import com.rallezo.customer.ui.tastekenya.components.ProductFilters
import com.rallezo.customer.ui.tastekenya.components.productGrid
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.components.applyFilters

/**
 * Shows a chip row of sub-group filters (via getCategories) over a
 * products grid. Passing `title` overrides the text shown in the top bar.
 */
@Composable
fun CategoryListingScreen(
    categoryName: String,
    repo: CommerceRepository,
    wishlistedCodes: Set<String>,
    onBack: () -> Unit,
    onToggleWishlist: (CatalogItem) -> Unit,
    onProductClick: (CatalogItem) -> Unit,
    title: String = categoryName,
) {
    var subCategories by remember { mutableStateOf<List<CategoryDto>>(emptyList()) }
    // The starting value is categoryName itself, which is what the "All" chip selects. A
    // sub-category chip replaces it with that sub-category's name, and getCatalogByGroup receives
    // whichever name is current.
    var selectedGroup by remember { mutableStateOf(categoryName) }
    var products by remember { mutableStateOf<List<CatalogItem>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    // This state is not keyed, so it survives chip changes: a newly loaded group is filtered with
    // the settings already chosen.
    var filters by remember { mutableStateOf(ProductFilters()) }
    var showFilterSheet by remember { mutableStateOf(false) }

    // This is keyed on categoryName, so the chip list reloads only when the screen is shown for a
    // different category, not when a chip is tapped.
    LaunchedEffect(categoryName) {
        subCategories = try { repo.getCategories(categoryName) } catch (e: Exception) { emptyList() }
    }
    // Each change of selectedGroup cancels the running effect and starts a new one. Loading is set
    // first so the spinner replaces the previous grid while the new group loads.
    LaunchedEffect(selectedGroup) {
        loading = true
        products = try { repo.getCatalogByGroup(selectedGroup) } catch (e: Exception) { emptyList() }
        loading = false
    }

    Scaffold(topBar = { TkTopBar(title, onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Sub-category filter chips + a filter-sheet trigger.
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                LazyRow(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    item {
                        FilterChip(
                            selected = selectedGroup == categoryName,
                            onClick = { selectedGroup = categoryName },
                            label = { Text("All") },
                        )
                    }
                    // Selection compares names, so a sub-category whose name equals categoryName
                    // would highlight together with "All".
                    items(subCategories) { c ->
                        FilterChip(
                            selected = selectedGroup == c.name,
                            onClick = { selectedGroup = c.name },
                            label = { Text(c.name) },
                        )
                    }
                }
                IconButton(onClick = { showFilterSheet = true }) {
                    Icon(Icons.Default.FilterList, null)
                }
            }
            // The empty state depends on the fetched list, not the filtered one, so filters that
            // match nothing do not bring up this message.
            if (loading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else if (products.isEmpty()) {
                EmptyState("No products here yet", "Check back soon.")
            } else {
                val visible = applyFilters(products, filters)
                LazyColumn(Modifier.fillMaxSize()) {
                    productGrid(visible, wishlistedCodes, onProductClick, onToggleWishlist)
                }
            }
        }
    }

    if (showFilterSheet) {
        // The price bounds come from all fetched products, not the filtered ones. For example,
        // rates 250 and 400 give 250f..400f, and a single rate of 300 gives 300f..301f because the
        // max is raised to at least min + 1. With no products the range is 0f..100f.
        val rates = products.map { it.rate.toFloat() }
        val priceRange = if (rates.isEmpty()) 0f..100f else rates.min()..rates.max().coerceAtLeast(rates.min() + 1f)
        // Applying replaces filters as a whole and closes the sheet, while dismissing closes it
        // and keeps the previous filters.
        FilterSheet(
            filters = filters,
            priceRange = priceRange,
            onDismiss = { showFilterSheet = false },
            onApply = { filters = it; showFilterSheet = false },
        )
    }
}
