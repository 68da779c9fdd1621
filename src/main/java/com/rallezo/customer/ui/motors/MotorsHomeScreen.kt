/*
 * Builds the motors landing screen as one LazyColumn of stacked items: a header with a greeting, a
 * search entry and New/Used tiles, an optional row of makes, a trending row and a two-column grid
 * of the latest vehicles. It holds no state of its own. All data arrive as parameters and every
 * tap is passed up through a callback, so the caller decides navigation and loading. The loading
 * flag only matters while both vehicle lists are empty.
 */
package com.rallezo.customer.ui.motors

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.VehicleMakeInfo
import com.rallezo.customer.network.VehicleSummary
import com.rallezo.customer.network.absoluteFileUrl
import com.rallezo.customer.ui.motors.components.VehicleCard
import com.rallezo.customer.ui.motors.components.VehicleImage
import com.rallezo.customer.ui.motors.theme.MtGreen
import com.rallezo.customer.ui.motors.theme.MtNavy
import com.rallezo.customer.ui.motors.theme.MtTextSecondary

/** Motors landing tab: search bar, makes, New/Used, trending and latest vehicles. */
@Composable
fun MotorsHomeScreen(
    fullName: String?,
    vehicles: List<VehicleSummary>,
    popularVehicles: List<VehicleSummary>,
    makes: List<VehicleMakeInfo>,
    loading: Boolean,
    onSearchClick: () -> Unit,
    onViewAllTrending: () -> Unit,
    onVehicleClick: (VehicleSummary) -> Unit,
    onBrandClick: (String) -> Unit,
    onCategoryClick: (String) -> Unit,
    onNotificationsClick: () -> Unit,
    onBack: () -> Unit,
) {
    // The greeting name is the first word of the trimmed full name: "A B" gives "A", and a name
    // without spaces is used whole. A null or blank name gives null, which shows a plain "Hello".
    val firstName = fullName?.trim()?.substringBefore(" ")?.takeIf { it.isNotBlank() }
    // Bottom content padding keeps the last grid row off the screen edge when the list is scrolled
    // to the end.
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 24.dp)) {
        item {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                    Column(Modifier.weight(1f)) {
                        Text(if (firstName != null) "Hello, $firstName" else "Hello", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                        Text("Find your next car.", color = MtTextSecondary, style = MaterialTheme.typography.bodyMedium)
                    }
                    IconButton(onClick = onNotificationsClick) { Icon(Icons.Filled.Notifications, contentDescription = "Notifications") }
                }
                // A tappable box styled like a search field; it opens search through onSearchClick
                // and takes no text here. clickable comes before the inner padding, so the whole
                // box reacts to taps.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(Color.White)
                        .clickable(onClick = onSearchClick)
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Decorative: the placeholder text beside it already says what the box is for.
                    Icon(Icons.Filled.Search, contentDescription = null, tint = MtTextSecondary)
                    Text("Search make, model or keyword", Modifier.padding(start = 10.dp), color = MtTextSecondary)
                }
                Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Each tile passes its raw label, "New" or "Used", to onCategoryClick.
                    // weight(1f) splits the row into two equal halves.
                    listOf("New" to MtGreen, "Used" to MtNavy).forEach { (condition, colour) ->
                        Box(
                            Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(14.dp))
                                .background(colour)
                                .clickable { onCategoryClick(condition) }
                                .padding(vertical = 18.dp),
                            contentAlignment = Alignment.Center,
                        ) { Text("$condition cars", color = Color.White, fontWeight = FontWeight.Bold) }
                    }
                }
            }
        }
        // The whole make section, title included, is left out while no makes are known.
        if (makes.isNotEmpty()) {
            item { SectionTitle("Browse by make") }
            item {
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                    // Each make is a 72 dp wide column, and a tap passes the make's name, not its
                    // logo or index.
                    items(makes) { make ->
                        Column(Modifier.clickable { onBrandClick(make.name) }.width(72.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            VehicleImage(absoluteFileUrl(make.logo), Modifier.size(56.dp).clip(CircleShape))
                            Text(make.name, style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(top = 6.dp))
                        }
                    }
                }
            }
        }
        // The trending header and its View all button are always shown, even when the trending
        // list is empty.
        item {
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Trending now", Modifier.weight(1f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = onViewAllTrending) { Text("View all", color = MtNavy) }
            }
        }
        // The spinner shows only while loading with nothing to display yet. A refresh over
        // existing data keeps the lists visible and shows no spinner.
        if (loading && vehicles.isEmpty() && popularVehicles.isEmpty()) {
            item { Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) { CircularProgressIndicator(color = MtNavy) } }
        }
        item {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // At most six trending cards, each fixed at 200 dp wide, so the row scrolls
                // sideways.
                items(popularVehicles.take(6)) { v -> VehicleCard(v, onClick = { onVehicleClick(v) }, Modifier.width(200.dp)) }
            }
        }
        item { SectionTitle("Latest arrivals") }
        // Latest arrivals form a two-column grid: chunked(2) turns five vehicles into rows of 2, 2
        // and 1.
        items(vehicles.chunked(2)) { pair ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                for (v in pair) VehicleCard(v, onClick = { onVehicleClick(v) }, Modifier.weight(1f))
                // A lone last card gets an empty weighted Box beside it, so it keeps half the
                // width instead of stretching across the row.
                if (pair.size == 1) Box(Modifier.weight(1f))
            }
        }
    }
}

/**
 * Section heading with the same 16 dp side inset as the rows below it.
 */
@Composable
private fun SectionTitle(title: String) {
    Text(
        title,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
    )
}
