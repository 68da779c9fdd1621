/*
 * Filters catalogue items by price and sorts them, and draws the bottom sheet where those filters
 * are chosen. The sheet copies the incoming ProductFilters into local sort and range state, and
 * its chips and range slider edit only that copy. Only Apply builds a new ProductFilters and
 * passes it to onApply, so dismissing the sheet drops the edits. applyFilters is a pure function
 * that turns a list plus a ProductFilters into the list to show.
 */
package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.ui.common.gbp

/** Keeps the items within the price range, then sorts them; Relevance keeps the server's order. */
fun List<CatalogItem>.applyFilters(f: ProductFilters): List<CatalogItem> {
    // Both bounds are inclusive and a null bound is open. The rate is compared as a Float, so with
    // minPrice 10 an item at 10.0 stays and one at 9.99 is dropped.
    val inRange = filter { item ->
        val rate = item.rate.toFloat()
        (f.minPrice == null || rate >= f.minPrice) && (f.maxPrice == null || rate <= f.maxPrice)
    }
    // Kotlin's sortedBy and sortedByDescending are stable, so items with equal keys keep their
    // incoming order.
    return when (f.sort) {
        SortOption.Relevance -> inRange
        SortOption.PriceLowHigh -> inRange.sortedBy { it.rate }
        SortOption.PriceHighLow -> inRange.sortedByDescending { it.rate }
        // Items with no rating sort as 0.0, so they end up last, among any items rated zero.
        SortOption.TopRated -> inRange.sortedByDescending { it.avg_rating ?: 0.0 }
    }
}

/**
 * Without a distinct JVM name, this function and the extension above would both compile to a
 * static applyFilters(List, ProductFilters) in the same file class and clash.
 */
@JvmName("applyFiltersTo")
fun applyFilters(products: List<CatalogItem>, f: ProductFilters): List<CatalogItem> = products.applyFilters(f)

@Composable
internal fun CircleThumb(color: Color) {
    Box(Modifier.size(22.dp).background(color, CircleShape))
}

/** Sort chips and a price range; Apply hands the chosen filters back. */
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
fun FilterSheet(
    filters: ProductFilters,
    priceRange: ClosedFloatingPointRange<Float>,
    onDismiss: () -> Unit,
    onApply: (ProductFilters) -> Unit,
) {
    // remember has no keys, so a new filters or priceRange passed while the sheet stays composed
    // does not reset the local edits.
    var sort by remember { mutableStateOf(filters.sort) }
    // A missing bound starts at its end of priceRange, and a stored bound is clamped into
    // priceRange. For example, a stored maxPrice of 80 with priceRange 5..50 puts the end thumb at
    // 50.
    var range by remember {
        mutableStateOf(
            (filters.minPrice ?: priceRange.start).coerceIn(priceRange)..
                (filters.maxPrice ?: priceRange.endInclusive).coerceIn(priceRange),
        )
    }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text("Filters", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                IconButton(onClick = onDismiss, content = FilterSheetSlots.closeIcon)
            }
            Text("Sort by", fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 12.dp, bottom = 4.dp))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // There is one chip per enum entry, in declaration order, and only the chip equal
                // to the local sort shows as selected.
                SortOption.entries.forEach { option ->
                    FilterChip(selected = sort == option, onClick = { sort = option }, label = { Text(option.label) })
                }
            }
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), Arrangement.SpaceBetween) {
                Text("Price range", fontWeight = FontWeight.Bold)
                Text("${gbp(range.start)} - ${gbp(range.endInclusive)}")
            }
            RangeSlider(
                value = range,
                onValueChange = { range = it },
                valueRange = priceRange,
                startThumb = FilterSheetSlots.startThumb,
                endThumb = FilterSheetSlots.endThumb,
            )
            // With priceRange 0..100 and thumbs at 0 and 60, Apply sends minPrice null and
            // maxPrice 60. The sheet does not call onDismiss after Apply.
            Button(
                onClick = {
                    // A thumb left at its end of the range sets no bound.
                    onApply(
                        ProductFilters(
                            sort,
                            range.start.takeIf { it > priceRange.start },
                            range.endInclusive.takeIf { it < priceRange.endInclusive },
                        ),
                    )
                },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 16.dp),
                content = FilterSheetSlots.applyFiltersLabel,
            )
        }
    }
}
