/*
 * Shows the parts brand list in one of three states, chosen from the inputs each time it composes:
 * a spinner, an empty message, or a three-column grid of tappable brand tiles. It holds no state
 * of its own. Taps leave only through the two callbacks: the back arrow in the top bar calls
 * onBack, and a tile calls onBrandClick with that tile's brand string.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.ui.parts.components.PtEmptyState
import com.rallezo.customer.ui.parts.components.PtTopBar
import com.rallezo.customer.ui.parts.theme.PtNavy
import com.rallezo.customer.ui.parts.theme.PtWhite

@Composable
fun PartsBrandListScreen(
    brands: List<String>,
    loading: Boolean,
    onBack: () -> Unit,
    onBrandClick: (String) -> Unit
) {
    // The Scaffold padding p is applied in every branch so the content sits below the top bar.
    Scaffold(topBar = { PtTopBar("Brands", onBack) }) { p ->
        if (loading && brands.isEmpty()) {
            Box(Modifier.padding(p).fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = PtNavy)
            }
        } else if (brands.isEmpty()) {
            PtEmptyState(
                title = "No brands yet",
                subtitle = "Check back soon as we add compatibility data for more makes.",
                modifier = Modifier.padding(p)
            )
        } else {
            // Three fixed columns, so 7 brands make 3 rows with one tile in the last row; the
            // bottom content padding keeps the last row clear of the screen edge.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(p).padding(16.dp),
                contentPadding = PaddingValues(bottom = 24.dp)
            ) {
                // No key is given, so tiles are tracked by position, and duplicate names show up
                // as separate tiles.
                items(brands) { brand ->
                    Box(
                        modifier = Modifier
                            .padding(6.dp)
                            .height(84.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(PtWhite)
                            .clickable { onBrandClick(brand) },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = brand,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}
