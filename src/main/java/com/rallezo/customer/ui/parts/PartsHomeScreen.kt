/*
 * Draws the parts home screen. It holds no state of its own: the name, categories, popular parts
 * and loading flag come in as arguments, and every tap goes out through a callback. One LazyColumn
 * holds a header (back, greeting, notifications, a search row and three shortcuts), an optional
 * horizontal row of categories, and popular parts laid out two per row. `Shortcut` and
 * `SectionTitle` draw the repeated pieces.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.CategoryDto
import com.rallezo.customer.ui.parts.components.PartCard
import com.rallezo.customer.ui.parts.components.PartImage
import com.rallezo.customer.ui.parts.theme.PtNavy
import com.rallezo.customer.ui.parts.theme.PtTextSecondary
import com.rallezo.customer.ui.parts.theme.PtWhite

@Composable
fun PartsHomeScreen(
    fullName: String?,
    categories: List<CategoryDto>,
    popularParts: List<CatalogItem>,
    loading: Boolean,
    onSearchClick: () -> Unit,
    onViewAllCategories: () -> Unit,
    onBrandsClick: () -> Unit,
    onVehicleLookupClick: () -> Unit,
    onCategoryClick: (CategoryDto) -> Unit,
    onPartClick: (CatalogItem) -> Unit,
    onShopAll: () -> Unit,
    onNotificationsClick: () -> Unit,
    onBack: () -> Unit,
) {
    // The first name is the trimmed name up to its first space, or null when the name is null or
    // blank. "  Ana Lee " gives "Ana", while "   " gives an empty string and then null.
    val firstName = fullName?.trim()?.substringBefore(" ")?.takeIf { it.isNotBlank() }

    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 24.dp)) {
        item {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The negative offsets shift the back button and title left into the column's
                    // 16dp padding. Offsets move only the drawing, not the space the layout
                    // reserves.
                    IconButton(onClick = onBack, modifier = Modifier.offset(x = (-12).dp)) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                    Column(Modifier.weight(1f).offset(x = (-8).dp)) {
                        // With no usable first name, the greeting is just "Hello".
                        Text(
                            if (firstName != null) "Hello, $firstName" else "Hello",
                            fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall,
                        )
                        Text("Quality automotive parts for every journey.", color = PtTextSecondary, style = MaterialTheme.typography.bodyMedium)
                    }
                    IconButton(onClick = onNotificationsClick) {
                        Icon(Icons.Filled.Notifications, contentDescription = "Notifications")
                    }
                }
                // The search bar is a tappable row, not a text field. Typing happens wherever
                // `onSearchClick` leads.
                Row(
                    Modifier.fillMaxWidth().padding(top = 16.dp).clip(RoundedCornerShape(14.dp))
                        .background(PtWhite).clickable(onClick = onSearchClick).padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.Search, contentDescription = null, tint = PtTextSecondary)
                    Text("Search for parts...", Modifier.padding(start = 10.dp), color = PtTextSecondary)
                }
                // Each shortcut has weight 1, so the three share the width equally.
                Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Shortcut(Icons.Filled.DirectionsCar, "Vehicle Lookup", onVehicleLookupClick, Modifier.weight(1f))
                    Shortcut(Icons.Filled.Verified, "Brands", onBrandsClick, Modifier.weight(1f))
                    Shortcut(Icons.Filled.Storefront, "Shop All", onShopAll, Modifier.weight(1f))
                }
            }
        }
        // When there are no categories, both the section title and the row are left out.
        if (categories.isNotEmpty()) {
            item { SectionTitle("Categories", "View all", onViewAllCategories) }
            item {
                LazyRow(
                    Modifier.fillMaxWidth().padding(bottom = 8.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Each category cell has a fixed 76 by 96 size, and its name wraps to at most
                    // two lines.
                    items(categories) { category ->
                        Column(
                            Modifier.clickable { onCategoryClick(category) }.size(76.dp, 96.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            PartImage(category.image, Modifier.size(60.dp).clip(CircleShape))
                            Text(
                                category.name, Modifier.padding(top = 6.dp), textAlign = TextAlign.Center,
                                maxLines = 2, style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
        }
        // This title is shown whether or not there are any popular parts.
        item { SectionTitle("Popular Parts", "See all", onShopAll) }
        // The spinner shows only while loading with nothing to display yet. Parts already on
        // screen stay during a reload, with no spinner.
        if (loading && popularParts.isEmpty()) {
            item { CircularProgressIndicator(Modifier.padding(24.dp), color = PtNavy) }
        }
        // `chunked(2)` pairs the parts in order: five parts give rows of 2, 2 and 1.
        items(popularParts.chunked(2)) { pair ->
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                for (part in pair) PartCard(part, onClick = { onPartClick(part) }, Modifier.weight(1f))
                // A lone last card gets a weighted spacer beside it, so it keeps half the width
                // instead of stretching across the row.
                if (pair.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}

/**
 * A rounded white tile with a navy icon over a label. The whole tile, including its vertical
 * padding, is tappable.
 */
@Composable
private fun Shortcut(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier.clip(RoundedCornerShape(12.dp)).background(PtWhite).clickable(onClick = onClick).padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = null, tint = PtNavy)
        Text(label, Modifier.padding(top = 6.dp), style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Only the action text is clickable, not the whole row.
 */
@Composable
private fun SectionTitle(title: String, action: String, onAction: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text(action, Modifier.clickable(onClick = onAction), color = PtNavy, style = MaterialTheme.typography.labelLarge)
    }
}
