/*
 * Shows the caller's part categories, or an empty-state message when the list is empty. Each
 * category is a tappable white rounded card showing its image, name and an arrow. Tapping a card
 * hands that category to onCategoryClick, and the top bar's back action calls onBack.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.network.CategoryDto
import com.rallezo.customer.ui.parts.components.PartImage
import com.rallezo.customer.ui.parts.components.PtEmptyState
import com.rallezo.customer.ui.parts.components.PtTopBar
import com.rallezo.customer.ui.parts.theme.PtTextSecondary
import com.rallezo.customer.ui.parts.theme.PtWhite

@Composable
fun PartsCategoryListScreen(
    categories: List<CategoryDto>,
    onBack: () -> Unit,
    onCategoryClick: (CategoryDto) -> Unit,
) {
    Scaffold(topBar = { PtTopBar(title = "Categories", onBack = onBack) }) { padding ->
        if (categories.isEmpty()) {
            // The Scaffold padding keeps the empty-state message from sitting under the top bar.
            PtEmptyState("No categories yet", "Check back soon as we add more part categories.", modifier = Modifier.padding(padding))
        } else {
            // The Scaffold padding comes first and then a 16dp margin, so the rows clear both the
            // top bar and the screen edges.
            LazyColumn(Modifier.padding(padding).padding(16.dp)) {
                // Modifier order matters here: the 6dp vertical padding is spacing outside the
                // card, clip comes before background and clickable so the fill and ripple stay
                // rounded, and the last 12dp is inner padding.
                items(categories) { category ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 6.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(PtWhite)
                            .clickable { onCategoryClick(category) }
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PartImage(category.image, Modifier.size(48.dp).clip(CircleShape))
                        // weight(1f) gives the name all the leftover row width, which pushes the
                        // arrow to the right edge.
                        Text(
                            category.name,
                            style = MaterialTheme.typography.titleSmall,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.weight(1f).padding(start = 14.dp),
                        )
                        // A null content description marks the arrow as decorative, since the
                        // whole row carries the click.
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = PtTextSecondary)
                    }
                }
            }
        }
    }
}
