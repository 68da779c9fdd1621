/*
 * Shows the saved parts as a two-column grid, a centred spinner or an empty state. The choice
 * comes from the items list and loading flag the caller passes in. onLoad runs once each time the
 * screen enters composition, and its results only show when the caller recomposes this screen with
 * new items and loading values.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.ui.parts.components.PartCard
import com.rallezo.customer.ui.parts.components.PtEmptyState
import com.rallezo.customer.ui.parts.theme.PtNavy

@Composable
fun PtSavedPartsScreen(
    items: List<CatalogItem>,
    loading: Boolean,
    onLoad: () -> Unit,
    onPartClick: (CatalogItem) -> Unit,
) {
    // Nothing else loads the saved parts, so they load each time the screen is shown.
    LaunchedEffect(Unit) { onLoad() }

    when {
        // The spinner shows only while nothing has been shown yet. A reload with items already
        // present keeps the grid on screen instead of blanking it.
        loading && items.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = PtNavy)
        }
        // This is reached with an empty list whenever loading is false, including before the
        // caller has raised the flag for the first load.
        items.isEmpty() -> PtEmptyState(
            title = "No saved parts yet",
            subtitle = "Tap the heart on any part to save it here.",
            icon = Icons.Filled.FavoriteBorder,
        )
        else -> LazyColumn(Modifier.fillMaxSize().padding(top = 8.dp)) {
            // chunked(2) makes rows of two, so five items give [a, b], [c, d] and [e]. Each pair
            // is one lazy item, so the list composes and scrolls a row at a time.
            items(items.chunked(2)) { pair ->
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Equal weights split the row's width evenly between the two cards.
                    for (part in pair) PartCard(part, onClick = { onPartClick(part) }, Modifier.weight(1f))
                    // A lone last card is paired with a spacer of the same weight. This keeps it
                    // at half width instead of stretching across the row.
                    if (pair.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
